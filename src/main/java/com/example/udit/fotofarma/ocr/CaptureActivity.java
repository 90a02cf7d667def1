package com.example.udit.fotofarma.ocr;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.util.Const;
import com.example.udit.fotofarma.util.Utils;
import com.example.udit.fotofarma.views.AddDrugMethodActivity;
import com.example.udit.fotofarma.views.BaseActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.tumblr.remember.Remember;

import java.io.File;

/**
 * Asks the camera for a photo of the drug's package and reads the code printed on it as a
 * barcode. The code is stored under "extra_ocr_text", where AddDrugMethodActivity picks it up
 * when it resumes.
 */
public class CaptureActivity extends BaseActivity {

    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File imageFile = AddDrugMethodActivity.getOutputMediaFile();
        if (imageFile != null) {
            imagePath = imageFile.getAbsolutePath();
        }

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile));
        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
    }

    @Override
    public void initComponent() {
    }

    @Override
    public void addComponent() {
    }

    @Override
    public void initToolbar() {
    }

    /**
     * A cancelled capture just closes this screen. A photo without a readable code says so, and
     * OK on that message closes the screen with nothing stored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_IMAGE_CAPTURE) {
            return;
        }
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        String code = readCode(BitmapFactory.decodeFile(imagePath));
        if (code == null) {
            Utils.displayDialogWithFinish(this, getString(R.string.error_add_aic_code), Const.EXTRA_TYPE_SUCCESS);
        } else {
            Remember.putString(Const.EXTRA_OCR_TEXT, code);
            finish();
        }
    }

    /**
     * Returns the text of the barcode in the photo, or null when there is none.
     */
    private String readCode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(binaryBitmap).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
