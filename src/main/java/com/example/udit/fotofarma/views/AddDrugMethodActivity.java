/*
 * Lets the user add a drug either by scanning, through a permission request and CaptureActivity,
 * or by opening AddDrugActivity for manual entry, each chosen from a hint dialog. A scanned code
 * comes back under the Remember key extra_ocr_text, which onResume reads and feeds into a chain: a
 * local duplicate check, a drug lookup web call, a confirmation dialog, background inserts of the
 * drug and an interaction row, a reload of all interaction rows and, when pairs exist, a
 * negative-interaction web call whose results are shown as warnings. Each step is started from the
 * previous AsyncTask's onPostExecute or a web callback, so the steps run strictly in order and
 * share the fields model, db and interactionArrayList. A successful drug lookup also refreshes the
 * doctor table by clearing it and inserting the returned doctors one at a time. The chain ends at
 * a question that either opens AddTherapyActivity with the drug or closes the screen.
 */
package com.example.udit.fotofarma.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.adapter.NegativeIteractionAdapter;
import com.example.udit.fotofarma.database.AppDatabase;
import com.example.udit.fotofarma.databinding.ActivityAddDrugMethodBinding;
import com.example.udit.fotofarma.databinding.CommonDialogBinding;
import com.example.udit.fotofarma.databinding.CommonDialogTwoButtonBinding;
import com.example.udit.fotofarma.databinding.CustomHintDialogBinding;
import com.example.udit.fotofarma.databinding.NegativeIteractionDialogBinding;
import com.example.udit.fotofarma.datatable.DoctorDatabase;
import com.example.udit.fotofarma.datatable.DrugDatabase;
import com.example.udit.fotofarma.datatable.InterationDatabase;
import com.example.udit.fotofarma.model.request.NegativeInteractionRequest;
import com.example.udit.fotofarma.model.response.NegativeInteractionModel;
import com.example.udit.fotofarma.model.response.NegativeInteractionResponse;
import com.example.udit.fotofarma.ocr.CaptureActivity;
import com.example.udit.fotofarma.util.Const;
import com.example.udit.fotofarma.util.MyPermissionClass;
import com.example.udit.fotofarma.util.Utils;
import com.example.udit.fotofarma.webservice.RestCallBack;
import com.example.udit.fotofarma.webservice.WSException;
import com.example.udit.fotofarma.webservice.WebService;
import com.tumblr.remember.Remember;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the click listener for its three buttons and as the permission listener whose callback
 * receives the outcome of the scan-permission request.
 */
public class AddDrugMethodActivity extends BaseActivity implements View.OnClickListener, MyPermissionClass.MyPermissionListener {

    private ActivityAddDrugMethodBinding binding;
    private static final String TAG = AddDrugActivity.class.getSimpleName();
    /**
     * Request codes that let onActivityResult tell a camera capture result (1) apart from a return
     * from the app settings screen (101).
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Absolute path of the photo file handed to the camera; set before the capture starts and read
     * again when the result arrives.
     */
    private String imagePath;
    private AppDatabase db;
    /**
     * Scanned code read from Remember in onResume; it is both the local duplicate-check key and
     * the lookup key sent to the drug web service.
     */
    private String ocrText;
    /**
     * First drug returned by the lookup; the drug insert, the interaction row, the photo update
     * and the therapy screen all read this one object, so it must be set before any of them runs.
     */
    private DrugDatabase model;
    /**
     * All stored interaction rows, replaced on a background thread by getInterationData and read
     * by getNegativeInteractionList.
     */
    private List<InterationDatabase> interactionArrayList;
    private MyPermissionClass myPermissionClass;
    private int REQUEST_APP_SETTINGS = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the next three calls, since they attach listeners to and
        // set text on its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_drug_method);

        initComponent();
        addComponent();
        initToolbar();

    }

    @Override
    public void initComponent() {
        db = AppDatabase.getDatabase(this);
        // The permission helper reports back through callback with this activity as the listener.
        myPermissionClass = new MyPermissionClass(this, this);

    }

    @Override
    public void callback(int permissionType) {
        // Maps the three permission outcomes: granted starts the scan, a setting result sends the
        // user to the app details screen, and a refusal is only logged.
        if (permissionType == Const.EXTRA_TYPE_SUCCESS) {
            doCallbackProcess();
        } else if (permissionType == Const.EXTRA_TYPE_SETTING) {
            openSettings();
        } else if (permissionType == Const.EXTRA_TYPE_FAILURE) {
            Log.d(TAG, "not not given");
        }
    }

    private void openSettings() {
        // Opens this app's details page in system settings; the result comes back with
        // REQUEST_APP_SETTINGS, where the permission is asked for again.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_APP_SETTINGS);
    }

    private void doCallbackProcess() {
        // Clears any earlier scanned code first, so onResume after the capture screen only acts on
        // a code written by that scan.
        Remember.remove("extra_ocr_text");
        startActivity(new Intent(this, CaptureActivity.class));
    }

    @Override
    public void addComponent() {

        // Clearing the stored code on setup keeps a code left from an earlier visit from being
        // validated on the first onResume.
        Remember.remove("extra_ocr_text");

        binding.tvFoto.setOnClickListener(this);
        binding.tvManually.setOnClickListener(this);
        binding.tvHome.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both entry buttons first show an instruction image; the drawable passed in also decides,
        // when tapped, which path follows.
        if (v == binding.tvFoto) {
            showHintDialog(R.drawable.bg_photo);
        } else if (v == binding.tvManually) {
            showHintDialog(R.drawable.bg_manual);
        } else if (v == binding.tvHome) {
            finish();
        }
    }

    private void showHintDialog(final int res_image) {
        final Dialog dialog = new Dialog(this);
        CustomHintDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.custom_hint_dialog, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());

        // The dialog takes 85% of the screen height, truncated to whole pixels; on a 1920 px tall
        // display that is 1632 px.
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.85);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(ContextCompat.getColor(this, R.color.transparent)));
        // Neither Back nor an outside touch closes the hint, so tapping the image is the only way
        // forward.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        binding.imageView.setImageResource(res_image);

        dialog.show();

        // Compares the drawable id to pick the path: the photo hint asks for the scan permission,
        // the manual hint opens the manual entry screen.
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (res_image == R.drawable.bg_photo) {
                    myPermissionClass.requestScanPermission();
                } else if (res_image == R.drawable.bg_manual) {
                    gotToAddDrugActivity();
                }
            }
        });

    }

    private void gotToAddDrugActivity() {
        startActivity(new Intent(this, AddDrugActivity.class));
    }

    private void validateForm() {
        // An empty scanned code shows an error toast and stops; otherwise the duplicate check
        // begins.
        if (TextUtils.isEmpty((ocrText))) {
            Utils.showToast(this, getString(R.string.error_add_aic_code));
        } else {
            checkForDrugData();
        }
    }

    private String getDeviceSerial() {
        return Build.SERIAL;
    }

    private String getDate() {
        String date = "";
        // Timestamp sent with the lookup, formatted as month-day-year with 24-hour time in the
        // device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.getDefault());
        Date currentTime = new Date();
        date = sdf.format(currentTime);
        return date;
    }

    private void checkForDrugData() {

        AsyncTask<Void, Void, Integer> task = new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                // Runs off the main thread; returns how many stored drugs match the scanned code.
                return db.getDrugDbDao().checkDrugDataById(ocrText);
            }

            @Override
            protected void onPostExecute(Integer integer) {
                // Any match means the drug is already saved, so a notice is shown and no web call
                // is made.
                if (integer > 0) {
                    Utils.displayBoldTextDialog(AddDrugMethodActivity.this, getString(R.string.drug_already_added), getString(R.string.myDrug));
                } else {
                    callDrugDataWebService();
                }
            }
        };
        task.execute();
    }

    private void callDrugDataWebService() {
        showProgressBar();
        String device_id = getDeviceSerial();
        // Coordinates stored under these Remember keys, or empty strings when none were saved.
        String latitude = Remember.getString("extra_latitude", "");
        String longitude = Remember.getString("extra_longitude", "");
        String date_time = getDate();

        // The lookup sends the scanned code with the device serial, location and timestamp.
        WebService.getInstance().getDrugData(ocrText, device_id, latitude, longitude, date_time, new RestCallBack<ArrayList<DrugDatabase>>() {
            @Override
            public void onResponse(ArrayList<DrugDatabase> response) {
                hideProgressBar();

                // The doctor refresh starts on every successful response, before the result size
                // is checked, so it also runs when no drug is found.
                callDoctorDataWebService();

                if (response.size() > 0) {
                    // Only the first returned drug is kept; later entries are ignored.
                    model = response.get(0);

                    displayDialog(getString(R.string.drug_added_successfully, model.getFDI_1760()), false);

                } else {
                    // An empty result ends the flow with a not-found dialog and nothing is stored.
                    Utils.displayDialog(AddDrugMethodActivity.this, getString(R.string.data_not_found));
                }

            }

            @Override
            public void onFailure(WSException exception) {
                hideProgressBar();
                Utils.displayDialog(AddDrugMethodActivity.this, exception.getServerMessage());
            }
        });

    }

    private void callDoctorDataWebService() {
        showProgressBar();
        WebService.getInstance().getDoctorData(new RestCallBack<ArrayList<DoctorDatabase>>() {
            @Override
            public void onResponse(ArrayList<DoctorDatabase> response) {
                hideProgressBar();
                if (response.size() > 0) {
                    // The doctor table is only rewritten when the service returned at least one
                    // doctor; an empty or failed response leaves the stored rows as they were.
                    nukeDoctorDbDao(response);
                } else {
                    Log.d("DoctorData : ", getString(R.string.data_not_found));
                }
            }

            @Override
            public void onFailure(WSException exception) {
                hideProgressBar();
                Log.d("DoctorData : ", exception.getServerMessage());
            }
        });
    }

    private void nukeDoctorDbDao(final ArrayList<DoctorDatabase> response) {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // The table is emptied first, and inserts start only from onPostExecute, so the
                // new rows never mix with the old ones.
                db.getDoctorDbDao().nukeDoctorTable();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.d("Doctordata", "Doctor data removed");
                // Starts the insert chain at index 0; the caller guarantees the list is not empty,
                // so get(0) is valid.
                addDoctorToDbDao(response, 0);
            }
        };
        task.execute();
    }

    private void addDoctorToDbDao(final ArrayList<DoctorDatabase> response, final int count) {
        // Inserts the single doctor at index count; with 3 doctors the chain inserts index 0, then
        // 1, then 2, and stops because 2 + 1 < 3 is false.
        AsyncTask<DoctorDatabase, Void, Void> task = new AsyncTask<DoctorDatabase, Void, Void>() {
            @Override
            protected Void doInBackground(DoctorDatabase... doctorDatabases) {
                DoctorDatabase doctor = doctorDatabases[0];
                db.getDoctorDbDao().insert(doctor);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.d("Doctordata", "Doctor data added");

                // Insert the doctors one after another
                if (count + 1 < response.size()) {
                    addDoctorToDbDao(response, count + 1);
                }

            }
        };

        task.execute(response.get(count));
    }

    /**
     * opencamera picks the OK action. true goes to the therapy question. false stores the drug and
     * starts the insert chain. Back does not close it, so OK always runs.
     */
    private void displayDialog(String message, final boolean opencamera) {
        // Reused for the drug-found confirmation; its OK button is what commits the drug to the
        // database.
        final Dialog dialog = new Dialog(this);
        CommonDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.common_dialog, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        binding.tvMessage.setText(message);

        dialog.show();

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

                if (opencamera) {
                    displayCameraDialog();
                } else {
                    addToDrugDbDao();
                }
            }
        });
    }

    /**
     * Stores model, then, only after the insert has finished, writes the matching interaction row.
     */
    private void addToDrugDbDao() {
        AsyncTask<DrugDatabase, Void, Void> task = new AsyncTask<DrugDatabase, Void, Void>() {
            @Override
            protected Void doInBackground(DrugDatabase... drugDatabases) {
                DrugDatabase drug = drugDatabases[0];
                db.getDrugDbDao().insert(drug);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.d("Drugdata", "Drug data added");
                addToInteractionDbDao();
            }
        };

        task.execute(model);
    }

    private void addToInteractionDbDao() {
        // The interaction row copies the drug's FDI_0001, FDI_0339 and family, which are the
        // values the pairing step later compares and sends.
        InterationDatabase interation = new InterationDatabase();
        interation.setFDI_0001(model.getFDI_0001());
        interation.setFDI_0339(model.getFDI_0339());
        interation.setFamily(model.getFAMILY());

        AsyncTask<InterationDatabase, Void, Void> task = new AsyncTask<InterationDatabase, Void, Void>() {
            @Override
            protected Void doInBackground(InterationDatabase... interationDatabases) {
                InterationDatabase interationDatabase = interationDatabases[0];
                db.getInteractionDbDao().insert(interationDatabase);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.d("Interactiondata", "Interaction data added");
                // Reads the rows back only after the new one is inserted, so the new drug is in
                // the list the pairing step sees.
                getInterationData();
            }
        };

        task.execute(interation);
    }

    private void getInterationData() {
        interactionArrayList = new ArrayList<>();
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // The field is replaced on the background thread; onPostExecute runs after
                // doInBackground returns, so it reads the fresh list.
                interactionArrayList = db.getInteractionDbDao().getAllInterationData();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.d("Interactiondata", "Interaction data get from db");
                ArrayList<NegativeInteractionRequest> requestArrayList = getNegativeInteractionList();
                // With no pairs to check, the flow goes straight to the therapy question instead
                // of calling the service.
                if (requestArrayList.size() > 0) {
                    callNegativeInteractionWebService(requestArrayList);
                } else {
                    displayCameraDialog();
                }
            }
        };

        task.execute();
    }

    private ArrayList<NegativeInteractionRequest> getNegativeInteractionList() {

        // Local list of requests; it shadows the field, which is always reached through this.
        ArrayList<NegativeInteractionRequest> interactionArrayList = new ArrayList<>();

        // A single stored row has nothing to pair with, so an empty list is returned and no
        // service call follows.
        if (this.interactionArrayList.size() == 1) {
            return interactionArrayList;
        } else {

            // Pair the most recently added drug with every other stored drug
            int last = this.interactionArrayList.size() - 1;
            for (int i = 0; i < this.interactionArrayList.size(); i++) {
                // Rows sharing the newest row's FDI_0001, including the newest row itself, produce
                // no request.
                if (!this.interactionArrayList.get(last).getFDI_0001().equals(this.interactionArrayList.get(i).getFDI_0001())) {
                    NegativeInteractionRequest request = new NegativeInteractionRequest();
                    request.setFamilyOld(this.interactionArrayList.get(i).getFamily());
                    request.setFamilyNew(this.interactionArrayList.get(last).getFamily());
                    // Active principal is the older row's FDI_0339 joined with + to the newest
                    // row's, older first.
                    request.setActivePrincipal(this.interactionArrayList.get(i).getFDI_0339() + this.interactionArrayList.get(last).getFDI_0339());
                    interactionArrayList.add(request);
                }
            }
        }

        return interactionArrayList;
    }

    private void callNegativeInteractionWebService(ArrayList<NegativeInteractionRequest> requestArrayList) {
        showProgressBar();
        WebService.getInstance().negativeInteraction(requestArrayList, new RestCallBack<NegativeInteractionResponse>() {
            @Override
            public void onResponse(NegativeInteractionResponse response) {
                hideProgressBar();

                // Any returned interaction shows the warning list; none goes straight to the
                // therapy question.
                if (response.getData().size() > 0) {
                    showWarning(response.getData());
                } else {
                    displayCameraDialog();
                }
            }

            @Override
            public void onFailure(WSException exception) {
                hideProgressBar();
                // On failure only an error dialog is shown, and the flow does not reach the
                // therapy question.
                Utils.displayDialog(AddDrugMethodActivity.this, exception.getServerMessage());
            }
        });
    }

    private void showWarning(ArrayList<NegativeInteractionModel> interactionModelArrayList) {
        final Dialog dialog = new Dialog(this);
        NegativeIteractionDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.negative_iteraction_dialog, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.85);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(ContextCompat.getColor(this, R.color.white)));
        // Back is allowed here and closes the warning without running the OK handler, so the
        // therapy question is not shown.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        setUpWarningRecyclerView(binding, interactionModelArrayList);

        dialog.show();

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                displayCameraDialog();
            }
        });
    }

    private void setUpWarningRecyclerView(NegativeIteractionDialogBinding binding, ArrayList<NegativeInteractionModel> interactionModelArrayList) {
        // A null list leaves the recycler view without an adapter, so the dialog shows no rows.
        if (interactionModelArrayList != null) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(mLayoutManager);
            NegativeIteractionAdapter mAdapter = new NegativeIteractionAdapter(this, interactionModelArrayList);
            binding.recyclerView.setAdapter(mAdapter);
        }
    }

    private void displayCameraDialog() {
        // Every path that ends the drug chain goes through here to the therapy question.
        displayGoToTherapyDialog();

    }

    private void dispatchTakePictureIntent() {
        // Builds a timestamped file in the public pictures folder and remembers its path for the
        // result handler.
        File imageFile = getOutputMediaFile();
        if (imageFile != null) {
            imagePath = imageFile.getAbsolutePath();
        }

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to the content Uri for that file rather than returning
        // a thumbnail.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri(getApplicationContext(), imageFile));

        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
    }

    public static File getOutputMediaFile() {
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Fotofarma");
        // When the Fotofarma folder is missing and cannot be created, null is returned.
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.e("Fotofarma", "Oops! Failed create Fotofarma directory");
                return null;
            }
        }

        // The file name uses the current time in milliseconds, giving the pattern
        // IMG_<millis>.jpg.
        return new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    public Uri getOutputMediaFileUri(Context context, File file) {
        // The authority is the package name plus .provider; FileProvider resolves it against a
        // provider declared with that authority.
        return FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".provider",
                file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            // A successful capture makes the image visible to the media scanner and then saves its
            // path against the current drug.
            if (resultCode == RESULT_OK) {

                refreshGallery(imagePath);
                addDrugPhoto();

            } else if (resultCode == RESULT_CANCELED) {
                Log.d("Image capture : ", "cancelled");

                // A cancelled capture skips the photo and goes straight to the therapy question.
                displayGoToTherapyDialog();

            } else {
                Log.d("Image capture : ", "Failed");

            }
        } else if (requestCode == REQUEST_APP_SETTINGS) {
            // Whatever the user did in settings, the permission is requested again on return,
            // which leads back into callback.
            myPermissionClass.requestScanPermission();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a non-empty stored code triggers validation, so ordinary resumes do nothing.
        if (!TextUtils.isEmpty(Remember.getString("extra_ocr_text", ""))) {
            ocrText = Remember.getString("extra_ocr_text", "");
            validateForm();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the code on pause means a code handled in one resume is not validated again on
        // the next.
        if (!TextUtils.isEmpty(Remember.getString("extra_ocr_text", ""))) {
            Remember.remove("extra_ocr_text");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the code when the screen is destroyed.
        Remember.remove("extra_ocr_text");
    }

    private void refreshGallery(String imageFilePath) {
        // Asks the media scanner to index the new file so it shows up in the gallery; the
        // completion callback does nothing.
        MediaScannerConnection.scanFile(
                this,
                new String[]{imageFilePath},
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }

    private void addDrugPhoto() {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Stores the photo path on the drug row whose FDI_0001 matches model.
                db.getDrugDbDao().addDrugPhoto(imagePath, model.getFDI_0001());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Only after the path is saved does the user see the confirmation, which then
                // leads to the therapy question.
                displayTherapyDialog();
                Log.d("DrugPhoto", "Drug photo added");
            }
        };

        task.execute();
    }

    private void displayTherapyDialog() {
        final Dialog dialog = new Dialog(this);
        CommonDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.common_dialog, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        binding.tvMessage.setText(getString(R.string.photo_added));

        dialog.show();

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                displayGoToTherapyDialog();
            }
        });
    }

    private void displayGoToTherapyDialog() {
        final Dialog dialog = new Dialog(this);
        CommonDialogTwoButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.common_dialog_two_button, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Back closes this question without finishing the screen; OK opens the therapy screen and
        // No closes this one.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        binding.tvMessage.setText(getString(R.string.want_to_add_therapy));

        dialog.show();

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                goToTherapyActivity();
            }
        });

        binding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
    }

    private void goToTherapyActivity() {
        Intent intent = new Intent(this, AddTherapyActivity.class);
        // Hands the looked-up drug to the therapy screen, then finishes this one so Back does not
        // return here.
        intent.putExtra("extra_drug_model", model);
        startActivity(intent);
        finish();
    }

    @Override
    public void initToolbar() {
        setSupportActionBar(binding.toolbar.commonToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //We remove the title.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            binding.toolbar.toolbarHeading.setText(getResources().getString(R.string.addDrug));
            //For setting custom font
            Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "HelveticaNeue Medium.ttf");
            binding.toolbar.toolbarHeading.setTypeface(myCustomFont);
            // Shows the Up arrow, which onOptionsItemSelected handles as finish.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow closes this screen; every item is still passed on to the superclass.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
