/*
 * Checks the medication details screen for a drug stored before each test. With a therapy plan, it
 * shows the plan's dates, course length and dose hours. The add button opens the camera with an
 * output URI; a cancelled photo stores nothing, and a taken one stores the file's path and then
 * replaces the button with the image. When the pictures subfolder cannot be made, no camera is
 * opened. A drug with no plan shows the no-data text.
 */
package com.example.udit.fotofarma;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.example.udit.fotofarma.datatable.DrugDatabase;
import com.example.udit.fotofarma.datatable.TherapyDatabase;
import com.example.udit.fotofarma.views.MedicationDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MedicationDetailsTest extends AppTest {

    private DrugDatabase drug;

    @Before
    public void storedDrug() throws Exception {
        drug = backendDrug();
        db(d -> d.getDrugDbDao().insert(drug));
    }

    /**
     * Passes the stored drug as extra_drug_model and runs the full setup, returning the controller
     * so a test can recreate, pause or resume the screen.
     */
    private ActivityController<MedicationDetailsActivity> open() {
        return Robolectric.buildActivity(MedicationDetailsActivity.class,
                new Intent(app, MedicationDetailsActivity.class).putExtra("extra_drug_model", drug)).setup();
    }

    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePlanAndStoresATakenPhoto() throws Exception {
        // The end date is ten days of milliseconds after the start.
        long start = System.currentTimeMillis(), end = start + 10 * 86400000L;
        TherapyDatabase plan = new TherapyDatabase();
        plan.setFDI_0001(drug.getFDI_0001());
        plan.setStart_date(start);
        plan.setEnd_date(end);
        plan.setCourse_range("10");
        // The doses are 8 and 20 hours from midnight and are shown as "8" and "20"; the unset
        // afternoon dose shows the n_a string.
        plan.setMorning(8 * 3600000L);
        plan.setEvening(20 * 3600000L);
        db(d -> d.getTherapyDbDao().insert(plan));
        ActivityController<MedicationDetailsActivity> controller = open();
        MedicationDetailsActivity screen = controller.get();
        waitFor(() -> screen.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy");
        assertEquals(day.format(new Date(start)), shown(screen, R.id.tvStartDate));
        assertEquals(day.format(new Date(end)), shown(screen, R.id.tvEndDate));
        assertEquals("10", shown(screen, R.id.tvCourseInterval));
        assertEquals("8", shown(screen, R.id.tvMorning));
        assertEquals(app.getString(R.string.n_a), shown(screen, R.id.tvAfternoon));
        assertEquals("20", shown(screen, R.id.tvEvening));

        tap(screen.findViewById(R.id.btnAdd));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A cancelled capture must leave the stored photo path as an empty string.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals("", db(d -> d.getDrugDbDao().getDrugPhotoById(drug.getFDI_0001())));
        tap(screen.findViewById(R.id.btnAdd));
        // The second camera intent is kept, because its EXTRA_OUTPUT is what the saved path must
        // match.
        camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The system may recreate the screen while the camera is open.
        MedicationDetailsActivity again = controller.recreate().get();
        // The result, with request code 1, goes to the recreated instance. The path still matches
        // the file chosen before recreation, so the screen must carry that choice across.
        shadowOf(again).callOnActivityResult(1, Activity.RESULT_OK, null);

        // Any shown dialog other than the progress dialog counts as the confirmation.
        assertEquals(app.getString(R.string.photo_added), text(waitForDialog(null), R.id.tvMessage));
        String path = db(d -> d.getDrugDbDao().getDrugPhotoById(drug.getFDI_0001()));
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The stored path ends in the Pictures/Fotofarma folder and has the output URI's file
        // name.
        assertTrue(path, path.endsWith("/Pictures/Fotofarma/" + output.getLastPathSegment()));
        // The controller now holds the recreated instance, so on resume that screen reloads and
        // swaps the add button for the photo.
        controller.pause().resume();
        waitFor(() -> again.findViewById(R.id.imgMedicine).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.btnAdd).getVisibility());
    }

    @Test
    public void withoutAPicturesFolderNoCameraIsOpened() throws Exception {
        // A link to nowhere takes the folder's name, so the folder cannot be made.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The link points to a target that does not exist; tapping add must then start no activity
        // for a result.
        Files.createSymbolicLink(new File(pictures, "Fotofarma").toPath(), new File(pictures, "gone").toPath());
        MedicationDetailsActivity screen = open().get();
        tap(screen.findViewById(R.id.btnAdd));
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    @Test
    public void aDrugWithoutPlanShowsNoData() {
        // No therapy is inserted for this drug.
        MedicationDetailsActivity screen = open().get();
        waitFor(() -> screen.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.scrollView).getVisibility());
    }
}
