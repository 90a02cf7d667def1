/*
 * Shows one drug passed in through the launching intent and offers actions on it: open its therapy
 * plan, open its leaflet, add packages, delete it, or jump back to the dashboard. Deletion runs as
 * a chain of background tasks: the drug row first, then the therapy rows with their alarms and the
 * interaction rows, and only then a confirmation dialog whose OK closes the screen. Adding
 * packages reads the drug's first therapy row, raises its total units and, after that local write,
 * reports the scan to the server. The drug model and database handle loaded in initComponent are
 * shared by every step, so initComponent must run before any click or toolbar setup.
 */
package com.example.udit.fotofarma.views;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.database.AppDatabase;
import com.example.udit.fotofarma.databinding.ActivityNewMedicineDetailsBinding;
import com.example.udit.fotofarma.databinding.CommonDialogBinding;
import com.example.udit.fotofarma.databinding.CommonDialogTwoButtonBinding;
import com.example.udit.fotofarma.databinding.DialogAddQuantityBinding;
import com.example.udit.fotofarma.datatable.DrugDatabase;
import com.example.udit.fotofarma.datatable.TherapyDatabase;
import com.example.udit.fotofarma.model.DashboardViewModel;
import com.example.udit.fotofarma.model.response.SuccessResponse;
import com.example.udit.fotofarma.receiver.AlarmReceiver;
import com.example.udit.fotofarma.util.Utils;
import com.example.udit.fotofarma.webservice.RestCallBack;
import com.example.udit.fotofarma.webservice.WSException;
import com.example.udit.fotofarma.webservice.WebService;
import com.tumblr.remember.Remember;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewMedicineDetailsActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = NewMedicineDetailsActivity.class.getName();
    private ActivityNewMedicineDetailsBinding binding;
    /**
     * Drug handed over by the caller under the extra_drug_model key; getFDI_0001() keys the
     * database queries here, and getFDI_1760() is the text shown in the toolbar and the dialogs.
     */
    private DrugDatabase model;
    private String[] therapyTitle;
    private TypedArray therapyImage;
    private ArrayList<DashboardViewModel> list;
    /**
     * Shared by all background tasks; each DAO call here runs inside doInBackground, off the main
     * thread.
     */
    private AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_medicine_details);
        // Must come before initToolbar, which reads model for the heading text.
        initComponent();
        addComponent();
        initToolbar();
    }

    @Override
    public void initComponent() {
        db = AppDatabase.getDatabase(this);
        model = (DrugDatabase) getIntent().getSerializableExtra("extra_drug_model");
        therapyTitle = getApplicationContext().getResources().getStringArray(R.array.therapy_title);
        therapyImage = getApplicationContext().getResources().obtainTypedArray(R.array.therapy_image);
        list = new ArrayList<>();
    }

    @Override
    public void addComponent() {
        binding.plan.setOnClickListener(this);
        binding.leaflet.setOnClickListener(this);
        binding.addQuantity.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
        binding.tvHome.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.plan) {
            Intent intent = new Intent(this, AddTherapyActivity.class);
            // Passes the whole drug on, under the same key this screen reads it from.
            intent.putExtra("extra_drug_model", model);
            startActivity(intent);
        } else if (view == binding.leaflet) {
            Intent intent = new Intent(this, ManufacturingInfoActivity.class);
            // Only the drug id is forwarded to the leaflet screen.
            intent.putExtra("extra_drug_id", model.getFDI_0001());
            startActivity(intent);
        } else if (view == binding.addQuantity) {
           displayAddQuantityDialog();
        } else if (view == binding.delete) {
            displayDeleteDialog();
        }else if (view == binding.tvHome) {
            // Carries extra_finish_dialog set to true; finishAffinity then closes this screen and
            // those below it in the task, leaving the dashboard alone.
            Intent intent = new Intent(NewMedicineDetailsActivity.this, DashboardActivity.class);
            intent.putExtra("extra_finish_dialog", true);
            startActivity(intent);
            finishAffinity();
        }

    }

    /**
     * Initialise toolbar
     */
    @Override
    public void initToolbar() {
        setSupportActionBar(binding.toolbar.commonToolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // The built-in title is hidden so the custom heading view shows the drug text instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            binding.toolbar.toolbarHeading.setText(model.getFDI_1760());
            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "HelveticaNeue Medium.ttf");
            binding.toolbar.toolbarHeading.setTypeface(myTypeface);
            ab.setDisplayHomeAsUpEnabled(true);
        }

    }

    /**
     * Event after click on toolbar back button
     *
     * @param item Selected menu item
     * @return true/false
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow closes only this screen, unlike the home button, which clears the task;
            // the event still goes on to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Display dialog to confirm delete medicine
     */
    private void displayDeleteDialog() {
        Dialog dialog = new Dialog(this);
        CommonDialogTwoButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.common_dialog_two_button, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        // The back key dismisses without deleting, but a touch outside the dialog does not.
        dialog.setCanceledOnTouchOutside(false);
        binding.tvMessage.setText(getString(R.string.want_to_delete));
        dialog.show();

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation closes first; the deletion then runs asynchronously and ends in
                // displayDialog.
                dialog.dismiss();
                //delete medicine
                deleteMedicineFromDrugById();
            }
        });

        binding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Delete medicine info from database
     */
    private void deleteMedicineFromDrugById() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Runs off the main thread; the therapy cleanup starts from onPostExecute, so it
                // begins only after this delete has finished.
                db.getDrugDbDao().deleteDrugById(model.getFDI_0001());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.d("Drugdata", "Drug data deleted");
                //delete medicine from therapy database
                deleteMedicineTherapyById();

            }
        }.execute();
    }

    /**
     * Delete medicine info from therapy database
     */
    private void deleteMedicineTherapyById() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Therapy rows are read before they are deleted, because cancelAlarm needs their
                // schedule ids.
                List<TherapyDatabase> list = db.getTherapyDbDao().getTherapyById(model.getFDI_0001());
                //cancel alarm
                cancelAlarm(list);
                // Therapy and interaction rows go only after the alarms are cancelled; all three
                // steps run on the same background thread in this order.
                db.getTherapyDbDao().deleteTherapyById(model.getFDI_0001());
                //delete interaction info
                db.getInteractionDbDao().deleteInterationById(model.getFDI_0001());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Shown on the main thread once every row is gone; its OK button finishes the
                // activity.
                displayDialog(getString(R.string.drug_deleted_successfully,model.getFDI_1760()));
                Log.d("Therapydata", "Therapy data deleted");
            }
        }.execute();
    }


    /**
     * Cancel alarm as medicine is deleted
     *
     * @param list List of therapy database
     */
    private void cancelAlarm(List<TherapyDatabase> list) {
        TherapyDatabase therapy;
        // Only the first therapy row's schedule ids are used; with no rows there is nothing to
        // cancel.
        if (list.size() == 0) {
            return;
        } else {
            therapy = list.get(0);
        }
        // One receiver intent serves all three slots; AlarmManager.cancel matches a PendingIntent
        // by request code and intent, so each stored schedule id picks out one alarm.
        Intent intentalarm = new Intent(this, AlarmReceiver.class);
        AlarmManager manager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);

        // Each slot is cancelled only when its id is non-empty; the id string becomes the int
        // request code, e.g. "12" gives request code 12.
        if (!TextUtils.isEmpty(therapy.getMorning_schedule_id())) {
            PendingIntent morningIntent = PendingIntent.getBroadcast(getApplicationContext(), Integer.parseInt(therapy.getMorning_schedule_id()), intentalarm, PendingIntent.FLAG_CANCEL_CURRENT);
            if (manager != null) {
                manager.cancel(morningIntent);
            }
        }
        if (!TextUtils.isEmpty(therapy.getAfternoon_schedule_id())) {
            PendingIntent afternoonIntent = PendingIntent.getBroadcast(getApplicationContext(), Integer.parseInt(therapy.getAfternoon_schedule_id()), intentalarm, PendingIntent.FLAG_CANCEL_CURRENT);
            if (manager != null) {
                manager.cancel(afternoonIntent);
            }
        }
        if (!TextUtils.isEmpty(therapy.getEvening_schedule_id())) {
            PendingIntent eveningIntent = PendingIntent.getBroadcast(getApplicationContext(), Integer.parseInt(therapy.getEvening_schedule_id()), intentalarm, PendingIntent.FLAG_CANCEL_CURRENT);
            if (manager != null) {
                manager.cancel(eveningIntent);
            }
        }
        Log.d("cancelAlarm : ", "called");
    }



    /**
     * Display dialog on successfully deletion
     *
     * @param msg Deleted message
     */
    public void displayDialog(String msg) {
        Dialog dialog = new Dialog(this);
        CommonDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.common_dialog, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Back dismisses this dialog but leaves the activity open; only the OK button finishes it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        binding.tvMessage.setText(msg);
        dialog.show();

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Returns to whatever launched this screen, since the drug has been deleted.
                finish();
            }
        });
    }

    /**
     * Display dialog to add package units
     */
    private void displayAddQuantityDialog() {
        Dialog dialog = new Dialog(this);

        DialogAddQuantityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_add_quantity, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());

        // Sizes the window to its content and paints a white background behind it.
        dialog.getWindow().setLayout(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.white)));

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        binding.tvMsg.setText(getString(R.string.add_packages_for, model.getFDI_1760()));
        dialog.show();

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input closes the dialog, shows a toast and reopens a fresh dialog 1.5
                // seconds later; any other text is passed on as the package count.
                if (TextUtils.isEmpty(binding.etQuantity.getText().toString())) {
                    dialog.dismiss();
                    Utils.showToast(NewMedicineDetailsActivity.this, getString(R.string.error_insert_medicine_quantity));
                    //call dialog again to add quantity
                    setDialogHandler();
                } else {
                    dialog.dismiss();
                    // Only the raw text goes on; updateUnitsForMedicine parses it as an int.
                    getTherapyById(binding.etQuantity.getText().toString());
                }
            }
        });

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Reopen the add package units dialog after an empty quantity was entered
     */
    private void setDialogHandler() {
        // The Handler is bound to the calling thread's looper; this is called from a click
        // listener, so the dialog is rebuilt on the main thread 1500 ms after the toast.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                displayAddQuantityDialog();
            }
        }, 1500);
    }

    /**
     * Get therapy-info from database
     *
     * @param units Package quantity
     */
    private void getTherapyById(String units) {
        new AsyncTask<Void, Void, List<TherapyDatabase>>() {
            @Override
            protected List<TherapyDatabase> doInBackground(Void... voids) {
                // Reads every therapy row for the drug; only the first one is used.
                return db.getTherapyDbDao().getTherapyById(model.getFDI_0001());
            }

            @Override
            protected void onPostExecute(List<TherapyDatabase> therapyDbList) {
                //units added to medicine
                if (therapyDbList.size() > 0) {
                    updateUnitsForMedicine(therapyDbList.get(0), units);
                }
            }
        }.execute();
    }

    /**
     * Update package units
     *
     * @param therapyDatabase Therapy model
     * @param units           Package quantity
     */
    private void updateUnitsForMedicine(TherapyDatabase therapyDatabase, String units) {
        final String id = String.valueOf(therapyDatabase.getId());
        // New total = stored total + units per package × packages added; for a stored total of 10,
        // 20 units per package and 2 packages this gives 10 + 20 × 2 = 50, stored back as the
        // string "50". All three inputs are parsed as ints, so they and the result must fit in int
        // range.
        final String totalUnits = String.valueOf((Integer.parseInt(therapyDatabase.getUnits_total())) + (Integer.parseInt(therapyDatabase.getUNITS())) * (Integer.parseInt(units)));
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                db.getTherapyDbDao().updateTotalUnitsById(id, totalUnits);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // The server report starts only after the local update has been written.
                callInsertScanDataWebService(therapyDatabase.getFDI_0001());
            }
        }.execute();
    }

    /**
     * Add package info on server
     *
     * @param fdi_id Drug ID
     */
    private void callInsertScanDataWebService(String fdi_id) {
        // The progress bar is shown before the request and hidden in both callbacks.
        showProgressBar();
        String imeiNumber = getDeviceSerial();
        // Coordinates come from stored preferences and default to empty strings when none were
        // saved.
        String latitude = Remember.getString("extra_latitude", "");
        String longitude = Remember.getString("extra_longitude", "");
        String currentDate = getDate();

        WebService.getInstance().insertScanData(fdi_id, imeiNumber, latitude, longitude, currentDate, "1", new RestCallBack<SuccessResponse>() {
            @Override
            public void onResponse(SuccessResponse response) {
                hideProgressBar();
                if (response.getSuccess()) {
                    Log.d(TAG, "insertScanData success");
                } else {
                    Log.d(TAG, "insertScanData failed");
                }
                // The same package_added dialog appears on success, on a false success flag and on
                // failure, since the units are already saved locally; the server result only
                // reaches the log.
                Utils.displayDialog(NewMedicineDetailsActivity.this, getString(R.string.package_added));
            }

            @Override
            public void onFailure(WSException error) {
                hideProgressBar();
                Utils.displayDialog(NewMedicineDetailsActivity.this, getString(R.string.package_added));
            }
        });

    }

    /**
     * Get device id
     *
     * @return Device id
     */
    private String getDeviceSerial() {
        // Build.SERIAL is sent as the device identifier in the scan report.
        return Build.SERIAL;
    }

    /**
     * Get date
     *
     * @return date
     */
    private String getDate() {
        // Formats the current time as month-day-year with 24-hour clock time, in the default
        // locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        String currentDate = dateFormat.format(date);
        return currentDate;
    }
}
