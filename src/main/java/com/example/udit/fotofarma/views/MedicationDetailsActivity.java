/*
 * Shows the therapy schedule and photo of one drug, and leads to the therapy editor, the
 * manufacturing info screen or the camera. The drug arrives serialized in the intent, and each
 * onResume loads its therapy rows on a background task, then fills the views on the UI thread. The
 * photo flow spans three steps: dispatchTakePictureIntent creates a file and keeps its path in
 * imagePath, the camera writes to it through a FileProvider URI, and onActivityResult scans the
 * file, stores the path in the database and sets it on the model. initComponent must run before
 * onResume, since both the lookup and the listeners read db and model.
 */
package com.example.udit.fotofarma.views;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.database.AppDatabase;
import com.example.udit.fotofarma.databinding.ActivityMedicationDetailsBinding;
import com.example.udit.fotofarma.datatable.DrugDatabase;
import com.example.udit.fotofarma.datatable.TherapyDatabase;
import com.example.udit.fotofarma.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * A {@code MedicationDetailsActivity} of Medication Details.
 */

public class MedicationDetailsActivity extends BaseActivity {

    /**
     * Passed to startActivityForResult and matched in onActivityResult, so that only camera
     * results are handled there.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private ActivityMedicationDetailsBinding binding;
    /**
     * The caller supplies this under "extra_drug_model", and it must not be null: its id keys the
     * therapy lookup and the photo update, its FDI_1760 value is the heading, and its image URL is
     * changed in place after a capture.
     */
    private DrugDatabase model;
    /**
     * Absolute path of the file last handed to the camera. It is null until a capture starts.
     */
    private String imagePath;
    /**
     * An empty object until a lookup finds rows, then the first row returned for the drug.
     */
    private TherapyDatabase therapyDatabase;
    private AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medication_details);
        // The path is restored before anything else, so a camera result delivered to a recreated
        // activity still finds its file.
        if (savedInstanceState != null) {
            imagePath = savedInstanceState.getString("image_path");
        }
        initComponent();
        addComponent();
        initToolbar();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The activity may be recreated while the camera app is open.
        outState.putString("image_path", imagePath);
    }

    @Override
    public void initComponent() {
        db = AppDatabase.getDatabase(MedicationDetailsActivity.this);
        // The model is needed before onResume starts the lookup, which keys on its FDI_0001 value.
        model = (DrugDatabase) getIntent().getSerializableExtra("extra_drug_model");

        therapyDatabase = new TherapyDatabase();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so therapy changes saved in the editor show when the user
        // returns. A new photo shows too, because the platform delivers onActivityResult before
        // onResume.
        getTherapyById();
    }

    private void getTherapyById() {

        new AsyncTask<Void, Void, List<TherapyDatabase>>() {
            @Override
            protected List<TherapyDatabase> doInBackground(Void... voids) {
                // Runs off the UI thread and fetches the therapy rows stored for this drug's
                // FDI_0001 value.
                return db.getTherapyDbDao().getTherapyById(model.getFDI_0001());
            }

            @Override
            protected void onPostExecute(List<TherapyDatabase> list) {
                // If the drug has several therapies, only the first is shown. With none, the
                // details are hidden and the empty text is shown, and setValues is skipped, so the
                // photo area is not updated either.
                if (list.size() > 0) {
                    therapyDatabase = list.get(0);
                    setValues();
                    binding.scrollView.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.scrollView.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        }.execute();
    }

    private void setValues() {
        binding.tvStartDate.setText(getDateToDdMm(therapyDatabase.getStart_date()));
        binding.tvCourseInterval.setText(therapyDatabase.getCourse_range());
        binding.tvEndDate.setText(getDateToDdMm(therapyDatabase.getEnd_date()));
        binding.tvExpiryDate.setText(getDateToDdMm(therapyDatabase.getExpiration_date()));
        // Dose times are stored in milliseconds. A value of zero means no dose at that time of day
        // (see getHoursFromLongTime).
        binding.tvMorning.setText(getHoursFromLongTime(therapyDatabase.getMorning()));
        binding.tvAfternoon.setText(getHoursFromLongTime(therapyDatabase.getAfternoon()));
        binding.tvEvening.setText(getHoursFromLongTime(therapyDatabase.getEvening()));

        // With an image URL, the image is shown and the add button hidden; the placeholder also
        // covers loading and load errors. This runs after a lookup, when the screen may be gone,
        // so the application's Glide loads it.
        if (!TextUtils.isEmpty(model.getImageURL())) {
            Glide.with(getApplicationContext()).load(model.getImageURL())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .fitCenter()
                    )
                    .into(binding.imgMedicine);

            binding.imgMedicine.setVisibility(View.VISIBLE);
            binding.btnAdd.setVisibility(View.GONE);
        } else {
            binding.imgMedicine.setVisibility(View.GONE);
            binding.btnAdd.setVisibility(View.VISIBLE);
        }
    }

    private String getDateToDdMm(long time) {
        // Gives a two-digit day, a two-digit month and a four-digit year joined by hyphens, in the
        // device's default time zone. A stored 0 is shown as the epoch day, not left blank.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date resultDate = new Date(time);
        return sdf.format(resultDate);
    }

    private String getHoursFromLongTime(long time) {

        // Other values are cut down to whole hours. For example, 30,600,000 ms is 8.5 hours and
        // shows as "8".
        if (time == 0)
            return getString(R.string.n_a);
        else
            return String.valueOf(TimeUnit.MILLISECONDS.toHours(time));
    }

    @Override
    public void initToolbar() {
        setSupportActionBar(binding.toolbar.commonToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // Uses the same FDI_1760 field that ManufacturingInfoActivity uses for its heading.
            binding.toolbar.toolbarHeading.setText(model.getFDI_1760());

            Typeface regularFont =
                    Typeface.createFromAsset(getAssets(), "HelveticaNeue Medium.ttf");
            binding.toolbar.toolbarHeading.setTypeface(regularFont);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void addComponent() {

        binding.tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvTherapy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MedicationDetailsActivity.this, AddTherapyActivity.class);
                // The editor gets the whole serialized model. When it closes, this screen reloads
                // the therapy in onResume.
                intent.putExtra("extra_drug_model", model);
                startActivity(intent);
            }
        });
        binding.tvDrugDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MedicationDetailsActivity.this, ManufacturingInfoActivity.class);
                // Only the id is passed. ManufacturingInfoActivity reads "extra_drug_id" and loads
                // the full row itself.
                intent.putExtra("extra_drug_id", model.getFDI_0001());
                startActivity(intent);
            }
        });

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatchTakePictureIntent();
            }
        });
    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The path is kept in a field, and in the saved state, because the camera result arrives
        // later in onActivityResult, which needs it. Without a file the camera is not opened.
        File photoFile = getOutputMediaFile();
        if (photoFile != null) {
            imagePath = photoFile.getAbsolutePath();

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    getOutputMediaFileUri(getApplicationContext(), photoFile));
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }


    /**
     * Returns a File under the public Pictures directory but does not create it; the camera writes
     * it. The name is "IMG_" plus the current milliseconds, so two calls in the same millisecond
     * give the same name. A null return, when the folder can't be made, makes
     * dispatchTakePictureIntent skip the camera.
     */
    public static File getOutputMediaFile() {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Fotofarma");
        // This location works best if you want the created images to be shared
        // between applications and persist after your app has been uninstalled.

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.e("Fotofarma", "Oops! Failed create Fotofarma directory");
                return null;
            }
        }

        // Create a media file name
        File mediaFile;
        String timeStamp = String.valueOf(System.currentTimeMillis());
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        return mediaFile;
    }

    public Uri getOutputMediaFileUri(Context context, File file) {
        // The authority must be one that a FileProvider is registered under, and the file must lie
        // inside that provider's configured paths. Otherwise getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context,
                context.getPackageName() + ".provider", file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            if (resultCode == RESULT_OK) {

                // The image is scanned so it appears in the gallery, and its path is then saved
                // against the drug and shown from onResume.
                refreshGallery(imagePath);
                addDrugPhoto();
                // Setting the model here lets the onResume that follows show the new photo without
                // waiting for the background database write. Glide loads the local path string
                // directly.
                model.setImageURL(imagePath);
            } else if (resultCode == RESULT_CANCELED) {
                Log.d("Image capture : ", "cancelled");
            } else {
                Log.d("Image capture : ", "Failed");
            }
        }
    }

    private void refreshGallery(String imagePath) {
        // The scan runs asynchronously, and its completion callback does nothing, so nothing waits
        // for it.
        MediaScannerConnection.scanFile(this, new String[]{imagePath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }

    private void addDrugPhoto() {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // imagePath is read from the field when the task runs, and the DAO stores it on
                // the drug row with this id.
                db.getDrugDbDao().addDrugPhoto(imagePath, model.getFDI_0001());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // The confirmation appears only after the write has finished.
                Utils.displayDialog(MedicationDetailsActivity.this,
                        getString(R.string.photo_added));
                Log.d("DrugPhoto", "Drug photo added");
            }
        }.execute();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
