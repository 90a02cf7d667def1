/*
 * Robolectric tests of adding a drug from AddDrugMethodActivity, by a photo of its barcode or by
 * the manual tile. tile builds the method screen, chooses a tile and its dialog's hint image, and
 * returns the next started intent. capture then runs CaptureActivity with that intent, writes the
 * test photo where the camera was told to save it, and delivers the camera result. The tests check
 * what Remember holds under "extra_ocr_text", whether the capture screen finishes, and the dialogs
 * and database rows that follow once the method screen resumes. tile stores the method screen in a
 * field, so it must run before capture.
 */
package com.example.udit.fotofarma;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.example.udit.fotofarma.datatable.DoctorDatabase;
import com.example.udit.fotofarma.ocr.CaptureActivity;
import com.example.udit.fotofarma.views.AddDrugActivity;
import com.example.udit.fotofarma.views.AddDrugMethodActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.tumblr.remember.Remember;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddDrugByScanTest extends AppTest {

    /**
     * Set by each call to tile and reused by capture and by the tests that resume the screen.
     */
    private ActivityController<AddDrugMethodActivity> method;

    /** Chooses a tile, taps its hint image; returns what that starts. */
    private Intent tile(int id) {
        method = Robolectric.buildActivity(AddDrugMethodActivity.class).setup();
        tap(method.get().findViewById(id));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.imageView));
        // The manual path needs no camera, so no permission prompt is answered on it.
        if (id == R.id.tvManually) {
            return nextStarted(AddDrugActivity.class);
        }
        // The photo path asks for camera and storage permissions before CaptureActivity starts.
        answerDexter(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return nextStarted(CaptureActivity.class);
    }

    /** Opens the capture screen over the method screen and plays the camera: this photo, this result. */
    private CaptureActivity capture(Intent intent, Bitmap photo, int result) throws Exception {
        // Pauses the method screen as if CaptureActivity covered it; the tests resume it later so
        // it can pick up the stored code.
        method.pause();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        Intent camera = shadowOf(capture).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // This must be the directory that getOutputMediaFile uses. Otherwise decodeFile in
        // CaptureActivity finds no photo and the run takes the no-code branch.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Fotofarma/" + output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the bars stay sharp enough to decode; the quality value of 100
            // is ignored for PNG.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The data intent is null, which is fine because CaptureActivity reads the photo from its
        // own imagePath and never from the result intent.
        shadowOf(capture).receiveResult(camera, result, null);
        return capture;
    }

    private static Bitmap barcode(String code) throws Exception {
        // A CODE_128 matrix of 400 by 120 cells, turned into black and white pixels below.
        BitMatrix bits = new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 400, 120);
        Bitmap bitmap = Bitmap.createBitmap(bits.getWidth(), bits.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < bits.getHeight(); y++) {
            for (int x = 0; x < bits.getWidth(); x++) {
                bitmap.setPixel(x, y, bits.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    private List<String> doctors() {
        return db(d -> d.getDoctorDbDao().getAllDoctorData()).stream()
                .map(DoctorDatabase::getDoctorName).collect(Collectors.toList());
    }

    @Test
    public void photoOfTheBarcodeAddsTheDrugAndRefreshesTheDoctors() throws Exception {
        // A doctor row stored before the add. The final check expects exactly three other names,
        // so the doctor list is replaced, not appended to.
        DoctorDatabase old = new DoctorDatabase();
        old.setDoctorName("Dott. Vecchio");
        db(d -> d.getDoctorDbDao().insert(old));

        CaptureActivity capture = capture(tile(R.id.tvFoto), barcode("041237015"), Activity.RESULT_OK);
        // The code was read, so the screen stores it and finishes without showing a dialog.
        assertTrue(capture.isFinishing());
        assertEquals("041237015", Remember.getString("extra_ocr_text", ""));

        method.resume();
        Dialog added = waitForDialog(null);
        assertEquals(app.getString(R.string.drug_added_successfully, "DOLORFEN 400 mg compresse rivestite, 20 compresse"),
                text(added, R.id.tvMessage));
        added.onBackPressed();
        // Back does not dismiss the success dialog; only its OK button moves the flow on.
        assertTrue(added.isShowing());
        click(added, R.id.btnOk);

        assertEquals(app.getString(R.string.want_to_add_therapy), text(waitForDialog(added), R.id.tvMessage));
        assertEquals(1, (int) db(d -> d.getDrugDbDao().checkDrugDataById("041237015")));
        // Waits until the three doctors have arrived before comparing the names.
        waitFor(() -> doctors().size() == 3);
        assertEquals(List.of("Dott. Marco Bianchi", "Dott.ssa Giulia Rossi", "Dott. Luca Ferrari"), doctors());
    }

    @Test
    public void photoWithoutACodeSaysSoAndLooksNothingUp() throws Exception {
        // An all-white photo has no barcode, so readCode gets NotFoundException and returns null.
        Bitmap white = Bitmap.createBitmap(400, 120, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        CaptureActivity capture = capture(tile(R.id.tvFoto), white, Activity.RESULT_OK);

        Dialog noCode = waitForDialog(null);
        assertEquals(app.getString(R.string.error_add_aic_code), text(noCode, R.id.tvMessage));
        assertEquals("", Remember.getString("extra_ocr_text", ""));
        click(noCode, R.id.btnOk);
        // OK on the no-code message finishes the capture screen, because the message was shown by
        // displayDialogWithFinish.
        assertTrue(capture.isFinishing());

        method.resume();
        // The absence of a snackbar on the resumed method screen shows that no look-up was started
        // for an empty code.
        assertNull(method.get().findViewById(R.id.snackbar_text));
    }

    @Test
    public void cancelledCameraClosesTheCaptureScreenWithNoCode() throws Exception {
        // The photo holds a valid barcode, but the result check comes first, so it is never
        // decoded.
        CaptureActivity capture = capture(tile(R.id.tvFoto), barcode("041237015"), Activity.RESULT_CANCELED);
        assertTrue(capture.isFinishing());
        assertEquals("", Remember.getString("extra_ocr_text", ""));
    }

    @Test
    public void manualTileOpensTheCodeForm() {
        // tile itself checks that AddDrugActivity starts next.
        tile(R.id.tvManually);
    }
}
