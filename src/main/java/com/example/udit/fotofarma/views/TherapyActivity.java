/*
 * Lists the therapies stored in the local database and lets the user delete them. Each time the
 * screen resumes, the list is reloaded on a background AsyncTask, and the result decides whether
 * the RecyclerView or the no-data text is shown. A delete goes through a two-button confirmation
 * dialog. It then cancels up to three scheduled alarms for that therapy, deletes the row off the
 * main thread, shows a confirmation and reloads the list. Both the toolbar up arrow and the home
 * text close the screen.
 */
package com.example.udit.fotofarma.views;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.adapter.TherapyAdapter;
import com.example.udit.fotofarma.database.AppDatabase;
import com.example.udit.fotofarma.databinding.ActivityTherapyBinding;
import com.example.udit.fotofarma.databinding.CommonDialogTwoButtonBinding;
import com.example.udit.fotofarma.datatable.TherapyDatabase;
import com.example.udit.fotofarma.receiver.AlarmReceiver;
import com.example.udit.fotofarma.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class TherapyActivity extends BaseActivity {

    private static final String TAG = TherapyActivity.class.getSimpleName();
    private ActivityTherapyBinding binding;
    private AppDatabase db;
    /**
     * Replaced by each non-empty load, and handed by reference to a new TherapyAdapter.
     */
    private List<TherapyDatabase> therapyList;
    private TherapyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the three calls below, because they read its views; db is
        // set here before onResume triggers the first load.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_therapy);
        initComponent();
        addComponent();
        initToolbar();
    }

    @Override
    public void initComponent() {
        db = AppDatabase.getDatabase(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so an empty query result leaves an empty list rather than the
        // rows from an earlier load.
        therapyList = new ArrayList<>();
        // Loading here rather than in onCreate means the list is re-read every time the activity
        // returns to the foreground, including after a delete.
        getAllTherapy();
    }

    /**
     * The query runs in doInBackground off the main thread; onPostExecute runs on the main thread,
     * so only it touches the views.
     */
    private void getAllTherapy() {
        new AsyncTask<Void,Void,List<TherapyDatabase>>(){
            @Override
            protected List<TherapyDatabase> doInBackground(Void... voids) {
                return db.getTherapyDbDao().getAllTherapyData();
            }

            @Override
            protected void onPostExecute(List<TherapyDatabase> list) {
                // A non-empty result builds a fresh adapter and shows the list; zero rows hide the
                // list and show the message. For example, deleting the last therapy makes the
                // reload return 0 rows, so the no-data text appears.
                if(list.size()>0){
                    therapyList = list;
                    setUpRecyclerView();
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                }else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        }.execute();
    }

    /**
     * The dialog can be dismissed with Back but not by touching outside it; OK dismisses it first
     * and then starts the delete, while No only dismisses.
     */
    public void displayDeleteTherapyDialog(final TherapyDatabase model) {
        final Dialog dialog = new Dialog(this);
        final CommonDialogTwoButtonBinding dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.common_dialog_two_button, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialogBinding.tvMessage.setText(getString(R.string.want_to_delete));
        dialog.show();
        dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                deleteMedicineTherapyById(model);
            }
        });
        dialogBinding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Alarms are cancelled before the row is deleted, both in the background; the passed model
     * still holds the schedule ids and name after its row is gone. onPostExecute shows the success
     * message and then reloads through getAllTherapy.
     */
    public void deleteMedicineTherapyById(final TherapyDatabase model) {
        new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                cancelAlarm(model);
                db.getTherapyDbDao().deleteTherapyById(model.getFDI_0001());
                Log.d(TAG, "deleting therapy in doinback()");
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.d(TAG, "delete medicine by therapy.. onpost execute");
                Utils.displayDialog(TherapyActivity.this, getString(R.string.therapy_deleted_successfully, model.getFDI_1760()));
                Log.d("Therapydata","Therapy data deleted");
                getAllTherapy();
            }
        }.execute();
    }

    /**
     * For each non-empty schedule id (morning, afternoon, evening), this rebuilds a broadcast
     * PendingIntent with that id as the request code and an intent for AlarmReceiver.
     * AlarmManager.cancel removes alarms whose PendingIntent matches that request code and intent.
     * An id that is not a number makes Integer.parseInt throw, which ends the background task
     * before the delete runs.
     */
    private void cancelAlarm(TherapyDatabase therapyModel) {
        Intent intent = new Intent(TherapyActivity.this, AlarmReceiver.class);
        PendingIntent alarmIntent;
        AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        if (!TextUtils.isEmpty(therapyModel.getMorning_schedule_id())) {
            alarmIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    Integer.parseInt(therapyModel.getMorning_schedule_id()), intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            // getSystemService may return null, in which case nothing is cancelled.
            if (alarmManager != null) {
                alarmManager.cancel(alarmIntent);
            }
        }
        if (!TextUtils.isEmpty(therapyModel.getAfternoon_schedule_id())) {
            alarmIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    Integer.parseInt(therapyModel.getAfternoon_schedule_id()), intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            if (alarmManager != null) {
                alarmManager.cancel(alarmIntent);
            }
        }
        if (!TextUtils.isEmpty(therapyModel.getEvening_schedule_id())) {
            alarmIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    Integer.parseInt(therapyModel.getEvening_schedule_id()), intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            if (alarmManager != null) {
                alarmManager.cancel(alarmIntent);
            }
        }
    }

    @Override
    public void addComponent() {
        // The home text closes this activity, returning to whatever is below it in the back stack.
        binding.tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Called on every non-empty load, so each reload replaces the layout manager and adapter
     * instead of updating the old adapter.
     */
    private void setUpRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new TherapyAdapter(TherapyActivity.this,therapyList);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initToolbar() {
        setSupportActionBar(binding.toolbar.commonToolbar);
        ActionBar actionBar = getSupportActionBar();
        // The built-in title is hidden and the heading is shown in the toolbar's own TextView with
        // a font loaded from assets.
        if (actionBar != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            binding.toolbar.toolbarHeading.setText(getString(R.string.myTherapies));
            Typeface tf = Typeface.createFromAsset(getAssets(), "HelveticaNeue Medium.ttf");
            binding.toolbar.toolbarHeading.setTypeface(tf);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, and the item is still passed to the superclass
        // afterwards.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
