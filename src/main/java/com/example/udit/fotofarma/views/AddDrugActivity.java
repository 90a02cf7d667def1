/*
 * Adds a drug by code and then walks the user through a chain of asynchronous steps, each started
 * from the previous step's completion callback. A permission grant triggers input validation. A
 * local count query rejects codes that are already stored, and otherwise a web service fetches the
 * drug. Confirming the result inserts the drug and an interaction row, reloads all interaction
 * rows, and asks the server about negative interactions between the newest drug and the earlier
 * ones. The chain ends in a prompt that opens the therapy screen or closes this one. The fields
 * model, imagePath and interactionArrayList carry state between the steps, so each step relies on
 * the earlier ones having set them.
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
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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
import com.example.udit.fotofarma.databinding.ActivityAddDrugBinding;
import com.example.udit.fotofarma.databinding.CommonDialogBinding;
import com.example.udit.fotofarma.databinding.CommonDialogTwoButtonBinding;
import com.example.udit.fotofarma.databinding.NegativeIteractionDialogBinding;
import com.example.udit.fotofarma.datatable.DrugDatabase;
import com.example.udit.fotofarma.datatable.InterationDatabase;
import com.example.udit.fotofarma.model.request.NegativeInteractionRequest;
import com.example.udit.fotofarma.model.response.NegativeInteractionModel;
import com.example.udit.fotofarma.model.response.NegativeInteractionResponse;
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
 * Registers itself as the permission listener, so the add button only asks for permission and the
 * real work starts from callback().
 */
public class AddDrugActivity extends BaseActivity implements MyPermissionClass.MyPermissionListener{

    private static final String TAG = "AddDrugActivity";
    private static final int SCAN_CAMERA_CAPTURE = 123;
    /**
     * Request code that onActivityResult matches to recognise the camera capture result.
     */
    private static final int REQUEST_IMAGE_CAPTURE =1 ;
    public static final String GALLERY_DIRECTORY_NAME = "Fotofarma";
    private static final String DATA_PATH = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()+ File.separator + GALLERY_DIRECTORY_NAME;
    private ActivityAddDrugBinding binding;
    private MyPermissionClass myPermissionClass;
    /**
     * Request code for returning from the system app-details screen; on return the permission is
     * requested again.
     */
    private int  REQUEST_APP_SETTINGS = 101;
    /**
     * Absolute path of the file the camera is asked to write to, read later by refreshGallery and
     * addDrugPhoto.
     */
    private String imagePath;
    private AppDatabase db;
    /**
     * First drug returned by the web service; it stays null until that call succeeds and is then
     * used for the insert, the interaction row, the photo update and the therapy screen.
     */
    private DrugDatabase model;
    /**
     * Every stored interaction row; getNegativeInteractionList treats the last element as the
     * newly added drug.
     */
    private List<InterationDatabase> interactionArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_drug);
        initComponent();
        addComponent();
        initToolbar();
    }

    @Override
    public void initComponent() {
        db = AppDatabase.getDatabase(this);
        myPermissionClass = new MyPermissionClass(this,this);
    }


    //getting callback from permissions
    @Override
    public void callback(int permissionType) {
        if (permissionType == Const.EXTRA_TYPE_SUCCESS){
            doCallbackProcess();
        }else if (permissionType == Const.EXTRA_TYPE_SETTING){
            openSettings();
        }else if (permissionType == Const.EXTRA_TYPE_FAILURE){
            Log.d(TAG,"not not given");
        }
    }

    //opening settings
    private void openSettings() {
        // Started for a result so that onActivityResult can ask for the permission again when the
        // user comes back.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_APP_SETTINGS);
    }


    private void doCallbackProcess(){
        Utils.hideSoftKeyboard(this); // hide keyboard
       validateForm();
    }

    @Override
    public void addComponent() {
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPermissionClass.requestScanPermission();
            }
        });

        binding.tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddDrugActivity.this, DashboardActivity.class);
                intent.putExtra("extra_finish_dialog",true);
                startActivity(intent);
                finishAffinity();
            }
        });
    }

    private void validateForm() {
        // An empty code only shows a toast. Otherwise the add button is disabled until a later
        // step re-enables it, which blocks a second submission while one is running.
        if (TextUtils.isEmpty(binding.etAddDrug.getText().toString())){
            Utils.showToast(this,getString(R.string.error_add_aic_code));
        }
        else {
            binding.btnAdd.setEnabled(false);
            checkForDrugData();
        }
    }


    private void checkForDrugData() {
        new AsyncTask<Void,Void,Integer>(){

            @Override
            protected Integer doInBackground(Void... voids) {
                // Counts stored drugs with this code off the main thread; a count above zero means
                // the drug is already in the list.
                return db.getDrugDbDao().checkDrugDataById(binding.etAddDrug.getText().toString());
            }

            @Override
            protected void onPostExecute(Integer integer) {
                if(integer > 0){
                    Utils.displayBoldTextDialog(AddDrugActivity.this,getString(R.string.drug_already_added),getString(R.string.myDrug));
                    // Re-enabled here because the duplicate branch ends the flow without reaching
                    // the web service callbacks.
                    binding.btnAdd.setEnabled(true);
                }else {
                    callDrugDataWebService();
                }
            }
        }.execute();

    }


    private String getDeviceSerial() {
        return android.os.Build.SERIAL;
    }

    private String getDate() {
        // Pattern is month-day-year with 24-hour time in the device locale; the result is sent
        // with the drug request.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        return sdf.format(date);

    }


    private void callDrugDataWebService() {
        showProgressBar();
        String code = binding.etAddDrug.getText().toString();
        String deviceId = getDeviceSerial();
        // Coordinates come from the Remember key-value store and default to empty strings when
        // none were saved.
        String latitude = Remember.getString("extra_latitude","");
        String longitude = Remember.getString("extra_longitude","");
        String date = getDate();

        WebService.getInstance().getDrugData(code, deviceId, latitude, longitude, date, new RestCallBack<ArrayList<DrugDatabase>>() {
            @Override
            public void onResponse(ArrayList<DrugDatabase> response) {
                hideProgressBar();
                binding.btnAdd.setEnabled(true);
                // Only the first element of the response is kept. An empty list shows a not-found
                // dialog and leaves model unchanged.
                if (response.size() > 0){
                   model = response.get(0);
                   // Passing false makes the OK button of this dialog start the database save
                   // chain rather than the final prompt.
                   displayDialog(getString(R.string.drug_added_successfully,model.getFDI_1760()),false);
                }else {
                    Utils.displayDialog(AddDrugActivity.this,getString(R.string.data_not_found));
                }
            }

            @Override
            public void onFailure(WSException exception) {
                hideProgressBar();
                binding.btnAdd.setEnabled(true);
                Utils.displayDialog(AddDrugActivity.this,exception.getServerMessage());
            }
        });
    }

    /**
     * The opencamera flag picks what OK does: true goes to the therapy prompt, false starts saving
     * model to the database.
     */
    private void displayDialog(String message, final boolean opencamera) {
        final Dialog dialog = new Dialog(this);
        CommonDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.common_dialog, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Back does not close the dialog, so the OK handler always runs.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        binding.tvMessage.setText(message);
        dialog.show();

        //setting onclick listener
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (opencamera){
                    displayCameraDialog();
                }else {
                    addToDrugDbDao();
                }
            }
        });
    }

    private void addToDrugDbDao() {
        // The insert runs on a background thread, and the interaction step only starts from
        // onPostExecute, so that row is never written before the drug row.
        new AsyncTask<DrugDatabase,Void,Void>(){

            @Override
            protected Void doInBackground(DrugDatabase... drugDatabases) {
                DrugDatabase drugDatabase = drugDatabases[0];
                db.getDrugDbDao().insert(drugDatabase);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.d("Drugdata","Drug data added");
                addToInteractionDbDao();
            }
        }.execute(model);
    }

    private void addToInteractionDbDao() {
        // The interaction row copies three fields of model: FDI_0001, FDI_0339 and the family.
        InterationDatabase interaction = new InterationDatabase();
        interaction.setFDI_0001(model.getFDI_0001());
        interaction.setFDI_0339(model.getFDI_0339());
        interaction.setFamily(model.getFAMILY());

        new AsyncTask<InterationDatabase,Void,Void>(){

            @Override
            protected Void doInBackground(InterationDatabase... interactions) {
                db.getInteractionDbDao().insert(interactions[0]);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.d("Interactiondata","Interaction data added");
                // Reading the table back only after the insert guarantees the new row is in the
                // list that gets compared.
                getInterationData();
            }
        }.execute(interaction);
    }

    private void getInterationData() {
        // Reset first; the background task then replaces the whole list with the query result
        // before onPostExecute reads it.
        interactionArrayList = new ArrayList<>();
        new AsyncTask<Void,Void,Void>(){

            @Override
            protected Void doInBackground(Void... voids) {
                interactionArrayList = db.getInteractionDbDao().getAllInterationData();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.d("Interactiondata","Interaction data get from db");
                ArrayList<NegativeInteractionRequest> list = getNegativeInteractionList();

                // With no earlier drug to compare against, the server call is skipped and the flow
                // goes straight to the final prompt.
                if(list.size() > 0){
                    callNegativeInteractionWebService(list);
                }else {
                    displayCameraDialog();
                }
            }
        }.execute();
    }


    /**
     * Pairs the newest row (the last one) with every other row whose FDI_0001 differs. For stored
     * rows A, B and C with C newest, it returns two requests, A with C and B with C. Each request
     * holds the old and new families and the two FDI_0339 values joined old then new. A single
     * row, or an empty list (where the loop never runs), gives an empty result.
     */
    private ArrayList<NegativeInteractionRequest> getNegativeInteractionList() {
        NegativeInteractionRequest requestModel;
        ArrayList<NegativeInteractionRequest> modelArrayList = new ArrayList<>();
        int last = interactionArrayList.size()-1;
        if(interactionArrayList.size() == 1){
            return modelArrayList;
        }
        else {
            for (int i = 0; i < interactionArrayList.size();i++){
                // Rows with the same FDI_0001 as the newest one, including the newest itself, are
                // skipped, so a drug is never paired with itself.
                if(!interactionArrayList.get(last).getFDI_0001().equals(interactionArrayList.get(i).getFDI_0001())){
                    requestModel = new NegativeInteractionRequest();
                    requestModel.setFamilyOld(interactionArrayList.get(i).getFamily());
                    requestModel.setFamilyNew(interactionArrayList.get(last).getFamily());
                    requestModel.setActivePrincipal(interactionArrayList.get(i).getFDI_0339()+interactionArrayList.get(last).getFDI_0339());
                    modelArrayList.add(requestModel);
                }
            }
        }
        return modelArrayList;
    }

    private void callNegativeInteractionWebService(ArrayList<NegativeInteractionRequest> list) {
        showProgressBar();
        WebService.getInstance().negativeInteraction(list, new RestCallBack<NegativeInteractionResponse>() {
            @Override
            public void onResponse(NegativeInteractionResponse response) {
                hideProgressBar();
                // Any returned interactions are shown as a warning before the final prompt. An
                // empty answer goes straight to the prompt, and a failure only shows the server
                // message and stops the flow there.
                if (response.getData().size() > 0){
                  showWarning(response.getData());
                }else {
                    displayCameraDialog();
                }
            }

            @Override
            public void onFailure(WSException exception) {
                hideProgressBar();
                Utils.displayDialog(AddDrugActivity.this,exception.getServerMessage());
            }
        });
    }


    private void showWarning(ArrayList<NegativeInteractionModel> data) {
        final Dialog dialogNegativeInteraction = new Dialog(this);
        NegativeIteractionDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.negative_iteraction_dialog, null, false);
        dialogNegativeInteraction.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogNegativeInteraction.setContentView(binding.getRoot());
        // The dialog height is capped at 85 percent of the screen, so a 2000 pixel tall display
        // gives 1700 pixels and a long warning list scrolls inside it.
        int maxheight = (int) (getResources().getDisplayMetrics().heightPixels* 0.85);
        dialogNegativeInteraction.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, maxheight);
        dialogNegativeInteraction.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this,R.color.white)));
        dialogNegativeInteraction.setCancelable(true);
        // Back can close this dialog, but that skips the OK handler and therefore the final
        // prompt.
        dialogNegativeInteraction.setCanceledOnTouchOutside(false);

        setUpWarningRecyclerView(binding,data);
        dialogNegativeInteraction.show();

        //setting onclick listener
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogNegativeInteraction.dismiss();
                displayCameraDialog();
            }
        });


    }


    private void setUpWarningRecyclerView(NegativeIteractionDialogBinding binding, ArrayList<NegativeInteractionModel> data) {
        // A null list leaves the recycler view with no adapter, so the dialog shows only its
        // static content.
        if(data != null){
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            NegativeIteractionAdapter adapter = new NegativeIteractionAdapter(this,data);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Despite its name, this only opens the prompt asking whether to add a therapy.
     */
    private void displayCameraDialog() {
        displayGoToTherapyDialog();
    }


    private void dispatchTakePictureIntent() {
        File photoFile = getOutputMediaFile();

        // The path is kept because the camera writes to the Uri and returns no file path;
        // onActivityResult relies on this field.
        if (photoFile != null)
            imagePath = photoFile.getAbsolutePath();

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri(getApplicationContext(),photoFile));
        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
    }


    /* Returns a new photo file in the gallery directory, or null if the directory can't be created */
    public static File getOutputMediaFile() {
        // External sdcard location
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                GALLERY_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // Returning null here means the caller gets no file to write the photo into.
            if (!mediaStorageDir.mkdirs()) {
                Log.e("Fotofarma", "Oops! Failed create " + GALLERY_DIRECTORY_NAME + " directory");
                return null;
            }
        }

        // Create a media file name
        File mediaFile;

        // The file is named from the current time in milliseconds, for example IMG_ followed by
        // that number and .jpg.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");

        return mediaFile;
    }



    public Uri getOutputMediaFileUri(Context context, File file) {
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared by the app, or getUriForFile throws.
        return FileProvider.getUriForFile(context,
                context.getPackageName() + ".provider",
                file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful capture indexes the file and records its path. A cancelled capture goes
        // back to the therapy prompt, and any other result code is only logged. Returning from
        // settings asks for the permission again.
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            if (resultCode == RESULT_OK) {
                refreshGallery(imagePath);
                addDrugPhoto();
            }
            else if (resultCode == RESULT_CANCELED) {
                Log.d("Image capture : ","cancelled");
                displayGoToTherapyDialog();
            }
            else{
                Log.d("Image capture : ","Failed");
            }

        }else if(requestCode == REQUEST_APP_SETTINGS){
            myPermissionClass.requestScanPermission();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /* Refresh the gallery */
    private void refreshGallery(String mCurrentPhotoPath) {
        // Asks the media scanner to index the new file so it appears in gallery apps; nothing is
        // done when the scan completes.
        MediaScannerConnection.scanFile(this, new String[]{mCurrentPhotoPath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }

    private void addDrugPhoto() {
        new AsyncTask<Void,Void,Void>(){

            @Override
            protected Void doInBackground(Void... voids) {
                // Stores imagePath on the drug row whose FDI_0001 matches model, so model must
                // already be set and inserted.
                db.getDrugDbDao().addDrugPhoto(imagePath,model.getFDI_0001());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                displayTherapyDialog();
                Log.d("DrugPhoto","Drug photo added");
            }
        }.execute();


    }

    /**
     * Confirms the saved photo, then OK leads to the therapy prompt.
     */
    private void displayTherapyDialog() {
        final Dialog dialog = new Dialog(this);
        CommonDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.common_dialog, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        binding.tvMessage.setText(getString(R.string.photo_added));
        dialog.show();

        //setting onclick listener
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                displayGoToTherapyDialog();
            }
        });
    }

    /**
     * Final step of the flow: yes opens the therapy screen with the drug, and no closes this
     * activity.
     */
    private void displayGoToTherapyDialog() {
        final Dialog dialog = new Dialog(this);
        CommonDialogTwoButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.common_dialog_two_button, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        binding.tvMessage.setText(getString(R.string.want_to_add_therapy));
        dialog.show();

        //setting onclick listener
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
        Intent intent = new Intent(this,AddTherapyActivity.class);
        // The fetched drug is handed over as an extra so the therapy screen can use it; this
        // activity then finishes, so back does not return here.
        intent.putExtra("extra_drug_model",model);
        startActivity(intent);
        finish();
    }


    @Override
    public void initToolbar() {
        // set the top toolbar as actionbar
        setSupportActionBar(binding.toolbar.commonToolbar);
        // use home as back -- similar to android style
        ActionBar actionBar = getSupportActionBar();
        // The toolbar title is hidden in favour of the custom heading view, which gets its font
        // from an asset file.
        if (actionBar != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            binding.toolbar.toolbarHeading.setText(getResources().getString(R.string.addDrug));
            Typeface myfont = Typeface.createFromAsset(getAssets(),"HelveticaNeue Medium.ttf");
            binding.toolbar.toolbarHeading.setTypeface(myfont);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the call still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
