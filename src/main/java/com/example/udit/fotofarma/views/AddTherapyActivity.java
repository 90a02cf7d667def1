/*
 * Lets the user enter or edit a therapy course for one drug, save it to the app's local database
 * and schedule daily reminder alarms for it. The drug arrives through intent extras, and a
 * background lookup by drug id decides whether the screen edits an existing row or inserts a new
 * one. On submit, validateForm gates the form, then a chain of AsyncTasks runs in a fixed order:
 * insert or update the row, set up to three repeating AlarmManager broadcasts, and write their
 * request codes back into the row before a dialog is shown. Dose hours are stored as milliseconds
 * from midnight, with 0 meaning not applicable.
 */
package com.example.udit.fotofarma.views;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkStatus;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.adapter.TimeAdapter;
import com.example.udit.fotofarma.database.AppDatabase;
import com.example.udit.fotofarma.databinding.ActivityAddTherapyBinding;
import com.example.udit.fotofarma.datatable.DrugDatabase;
import com.example.udit.fotofarma.datatable.TherapyDatabase;
import com.example.udit.fotofarma.receiver.AlarmReceiver;
import com.example.udit.fotofarma.util.Const;
import com.example.udit.fotofarma.util.Utils;
import com.example.udit.fotofarma.worker.MyWorker;
import com.tumblr.remember.Remember;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the click listener for the start-date field and the submit button, and as the
 * item-selected listener for all three time spinners.
 */
public class AddTherapyActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {


    private ActivityAddTherapyBinding binding;
    /**
     * Hour options for the morning spinner; index 0 is the "choose" placeholder that validation
     * rejects, and the last entry is the not-applicable value.
     */
    private ArrayList<String> morningtime;
    private ArrayList<String> afternoonTime;
    private ArrayList<String> eveningTime;
    /**
     * Reassigned once per spinner in setSpinner, so after setup it holds only the evening adapter.
     */
    private TimeAdapter adapter;
    private DrugDatabase model;
    private AppDatabase db;
    private Calendar newCalendar;
    private DatePickerDialog datePickerDialog;
    /**
     * Row id returned by the insert; updateScheduleById uses it to attach alarm ids to the new row
     * in the add case.
     */
    private long insertedId;
    private String drugId, drugClass, drugUnits, drugName;
    /**
     * Set to true only when getTherapyById finds an existing row. It decides whether submit
     * updates or inserts, and whether getTherapyModel carries the old id and recomputes the
     * remaining units.
     */
    private boolean isEditCase = false;
    /**
     * Starts as an empty model and is replaced by the stored row in the edit case. Its old package
     * count, units, remaining total and schedule ids feed getTherapyModel and cancelAlarm.
     */
    private TherapyDatabase therapyDatabase;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_therapy);


        // initComponent must run before initToolbar, because the toolbar heading is built from
        // drugName, which only initComponent sets.
        initComponent();
        addComponent();
        initToolbar();
    }

    @Override
    public void initComponent() {
        // Two ways in: a full drug model, or separate id, name, class and units extras. If neither
        // extra is present, all four drug fields stay null.
        if (getIntent().hasExtra("extra_drug_model")) {
            model = (DrugDatabase) getIntent().getSerializableExtra("extra_drug_model");
            drugId = model.getFDI_0001();
            drugName = model.getFDI_1760();
            drugClass = model.getCLASS();
            drugUnits = model.getUNITS();

            // Only the full-model path pre-fills today's date. The id-only path leaves the field
            // empty unless an existing therapy fills it in.
            setStartDateValue();
        } else if (getIntent().hasExtra("extra_drug_id")) {
            drugId = getIntent().getStringExtra("extra_drug_id");
            drugName = getIntent().getStringExtra("extra_drug_name");
            drugClass = getIntent().getStringExtra("extra_drug_class");
            drugUnits = getIntent().getStringExtra("extra_drug_units");
        }


        db = AppDatabase.getDatabase(this);
        therapyDatabase = new TherapyDatabase();

        // The spinners are filled before the lookup starts, so the lists exist when setValues runs
        // from the lookup's onPostExecute.
        setSpinner();
        getTherapyById();
    }

    private void setStartDateValue() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        binding.etStartDate.setText(getDateFromCalendar(calendar.getTime()));
    }


    /**
     * Queries by drug id off the main thread. When at least one row exists, the screen switches to
     * edit mode and copies that row into the form.
     */
    private void getTherapyById() {
        new AsyncTask<Void, Void, List<TherapyDatabase>>() {
            @Override
            protected List<TherapyDatabase> doInBackground(Void... voids) {
                return db.getTherapyDbDao().getTherapyById(drugId);
            }

            @Override
            protected void onPostExecute(List<TherapyDatabase> therapyModels) {
                // If several rows match, only the first one is edited.
                if (therapyModels.size() > 0) {
                    isEditCase = true;
                    therapyDatabase = therapyModels.get(0);

                    setValues();
                }
            }
        }.execute();
    }

    /**
     * Builds three hour lists, each bracketed by the placeholder and the not-applicable entry.
     * Morning covers 7–12, afternoon 13–18 and evening 19–23. Each spinner starts on its last
     * entry, so an untouched slot means no reminder rather than a validation error.
     */
    private void setSpinner() {

        morningtime = new ArrayList<>();
        morningtime.add(getString(R.string.choose));
        morningtime.add("7");
        morningtime.add("8");
        morningtime.add("9");
        morningtime.add("10");
        morningtime.add("11");
        morningtime.add("12");
        morningtime.add(getString(R.string.n_a));

        afternoonTime = new ArrayList<>();
        afternoonTime.add(getString(R.string.choose));
        afternoonTime.add("13");
        afternoonTime.add("14");
        afternoonTime.add("15");
        afternoonTime.add("16");
        afternoonTime.add("17");
        afternoonTime.add("18");
        afternoonTime.add(getString(R.string.n_a));

        eveningTime = new ArrayList<>();
        eveningTime.add(getString(R.string.choose));
        eveningTime.add("19");
        eveningTime.add("20");
        eveningTime.add("21");
        eveningTime.add("22");
        eveningTime.add("23");
        eveningTime.add(getString(R.string.n_a));



        adapter = new TimeAdapter(this, morningtime);
        binding.spinnerMorning.setAdapter(adapter);
        binding.spinnerMorning.setOnItemSelectedListener(this);
        binding.spinnerMorning.setSelection(morningtime.size()-1);

        adapter = new TimeAdapter(this, afternoonTime);
        binding.spinnerAfternoon.setAdapter(adapter);
        binding.spinnerAfternoon.setOnItemSelectedListener(this);
        binding.spinnerAfternoon.setSelection(afternoonTime.size()-1);

        adapter = new TimeAdapter(this, eveningTime);
        binding.spinnerEvening.setAdapter(adapter);
        binding.spinnerEvening.setOnItemSelectedListener(this);
        binding.spinnerEvening.setSelection(eveningTime.size()-1);

    }

    /**
     * Fills the form from the stored row. Overwrites the defaults from setSpinner and, in the
     * model path, today's date.
     */
    private void setValues() {
        binding.etStartDate.setText(getDateToDdMm(therapyDatabase.getStart_date()));
        binding.etCourseInterval.setText(therapyDatabase.getCourse_range());
        binding.etQuantity.setText(therapyDatabase.getNumber_of_packages());

        // Stored millis are turned back into the hour text before lookup. For example, 28,800,000
        // becomes "8", which is index 2 in the morning list, and 0 becomes the not-applicable
        // label, which is the last index.
        binding.spinnerMorning.setSelection(getSpinnerPosition(morningtime, getHoursFromLongTime(therapyDatabase.getMorning())));
        binding.spinnerAfternoon.setSelection(getSpinnerPosition(afternoonTime, getHoursFromLongTime(therapyDatabase.getAfternoon())));
        binding.spinnerEvening.setSelection(getSpinnerPosition(eveningTime, getHoursFromLongTime(therapyDatabase.getEvening())));
    }

    private int getSpinnerPosition(ArrayList<String> timeList, String valueToMatch) {
        // Returns -1 when the hour text is not in the list.
        return timeList.indexOf(valueToMatch);

    }


    @Override
    public void addComponent() {
        binding.etStartDate.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A fresh Calendar is made on every click, so the picker always opens on today's date
        // rather than on the date already in the field.
        newCalendar = Calendar.getInstance();
        if (v == binding.etStartDate) {

            // code to open a date picker
            datePickerDialog = new DatePickerDialog(AddTherapyActivity.this, R.style.datetimepicker, new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    Calendar newDate = Calendar.getInstance();
                    // DatePicker months are zero-based, like Calendar's, so they pass through
                    // unchanged. The time-of-day left in newDate is dropped when the date is
                    // formatted.
                    newDate.set(year, monthOfYear, dayOfMonth);
                    binding.etStartDate.setText(getDateFromCalendar(newDate.getTime()));
                }
            }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.show();
        } else if (v == binding.btnSubmit) {
            validateForm();
        }

    }


    private String getDateFromCalendar(Date date) {
        // All date text in this class uses the same dd-MM-yyyy pattern, so text written here
        // parses back in getStringDateToMillis and getEndDate.
        SimpleDateFormat pickerFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return pickerFormat.format(date);
    }

    /**
     * Parses dd-MM-yyyy as local midnight of that day. On a parse failure the stack trace is
     * printed and 0 (the epoch) is returned, so callers still get a number.
     */
    private long getStringDateToMillis(String dateString) {
        long inMilliseconds = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        try {
            Date d = simpleDateFormat.parse(dateString);
            inMilliseconds = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return inMilliseconds;
    }


    private String getDateToDdMm(long dateInMilliSeconds) {

        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date(dateInMilliSeconds));
    }

    /**
     * Checks the fields in screen order and shows a toast for the first failure only. A spinner at
     * position 0 is still on the placeholder. Saving starts only when every check passes.
     */
    private void validateForm() {
        if (TextUtils.isEmpty(binding.etStartDate.getText().toString())) {
            Utils.showToast(this, getString(R.string.error_insert_start_date));
        } else if (TextUtils.isEmpty(binding.etCourseInterval.getText().toString())) {
            Utils.showToast(this, getString(R.string.error_insert_days));
        } else if (TextUtils.isEmpty(binding.etQuantity.getText().toString())) {
            Utils.showToast(this, getString(R.string.error_insert_no_of_packages));
        } else if (binding.spinnerMorning.getSelectedItemPosition() == 0) {
            Utils.showToast(this, getString(R.string.error_insert_morning_time));
        } else if (binding.spinnerAfternoon.getSelectedItemPosition() == 0) {
            Utils.showToast(this, getString(R.string.error_insert_afternoon_time));
        } else if (binding.spinnerEvening.getSelectedItemPosition() == 0) {
            Utils.showToast(this, getString(R.string.error_insert_evening_time));
        } else {

            if (isEditCase) {
                updateTherapyDbDao();
            } else {
                addToTherapyDbDao();
            }
        }
    }


    /**
     * Add path: inserts the built model off the main thread, keeps the new row id, then sets
     * alarms in non-edit mode.
     */
    private void addToTherapyDbDao() {
        AsyncTask<TherapyDatabase, Void, Long> longAsyncTask = new AsyncTask<TherapyDatabase, Void, Long>() {
            @Override
            protected Long doInBackground(TherapyDatabase... therapyDatabases) {
                return db.getTherapyDbDao().insert(therapyDatabases[0]);
            }

            @Override
            protected void onPostExecute(Long aLong) {
                insertedId = aLong;
                Log.d("Therapydata", "Therapy data added");
                setReminder(false);

            }
        };
        longAsyncTask.execute(getTherapyModel());
    }

    /**
     * Alarms are created off the main thread and their request codes are collected as strings.
     * They are handed to updateScheduleById only after all three are set, so the row gets all
     * three ids in one write.
     */
    private void setReminder(boolean isEdit) {
        new AsyncTask<Void, Void, Void>() {
            private String morningId;
            private String afternoonId;
            private String eveningId;

            @Override
            protected Void doInBackground(Void... voids) {
                morningId = setMorningAlarm();
                afternoonId = setAfternoonAlarm();
                eveningId = setEveningAlarm();


                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                updateScheduleById(isEdit, morningId, afternoonId, eveningId);
            }
        }.execute();

    }

    private String getTodayDate() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
    }

    /**
     * Returns the request code as text when a morning hour is chosen, or an empty string when the
     * slot is not applicable. The hour text is parsed to an int, so it must be one of the numeric
     * list entries.
     */
    private String setMorningAlarm() {
        if (!binding.spinnerMorning.getSelectedItem().toString().equals(getString(R.string.n_a))) {
            long alarmTime = getAlarmTime(Integer.parseInt(binding.spinnerMorning.getSelectedItem().toString()));

            // The receiver gets the drug id, name, message text and first trigger time as extras.
            Intent intent = new Intent(this, AlarmReceiver.class);
            intent.putExtra("extra_drug_id", drugId);
            intent.putExtra("extra_drug_name", drugName);
            intent.putExtra("extra_message", getString(R.string.reminder_to_take_medicine));
            intent.putExtra("extra_alarm_time", alarmTime);

            // The request code is the nanosecond clock truncated to int, so that alarms set one
            // right after another differ. It is stored in the row and is the only handle for
            // cancelling this alarm later.
            int requestCode = (int) System.nanoTime();

            // With flags 0 and a new request code, each call yields a distinct PendingIntent
            // rather than reusing an earlier one for the same receiver.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode, intent, 0);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // Repeats roughly once a day from alarmTime and wakes the device. The system may shift
            // delivery because the repeat is inexact.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, alarmTime, AlarmManager.INTERVAL_DAY, pendingIntent);
            Log.d("setMorningAlarm : ", "Alarm set.");
            return String.valueOf(requestCode);

        }
        // An empty id marks "no alarm" in the row, and cancelAlarm skips empty ids.
        return "";
    }


    /**
     * Same steps as setMorningAlarm, driven by the afternoon spinner.
     */
    private String setAfternoonAlarm() {
        if (!binding.spinnerAfternoon.getSelectedItem().toString().equals(getString(R.string.n_a))) {
            long alarmTime = getAlarmTime(Integer.parseInt(binding.spinnerAfternoon.getSelectedItem().toString()));

            Intent intent = new Intent(this, AlarmReceiver.class);
            intent.putExtra("extra_drug_id", drugId);
            intent.putExtra("extra_drug_name", drugName);
            intent.putExtra("extra_message", getString(R.string.reminder_to_take_medicine));
            intent.putExtra("extra_alarm_time", alarmTime);

            int requestCode = (int) System.nanoTime();

            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode, intent, 0);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, alarmTime, AlarmManager.INTERVAL_DAY, pendingIntent);
            Log.d("setAfternoonAlarm : ", "Alarm set.");
            return String.valueOf(requestCode);

        }

        return "";
    }

    /**
     * Same steps as setMorningAlarm, driven by the evening spinner.
     */
    private String setEveningAlarm() {
        if (!binding.spinnerEvening.getSelectedItem().toString().equals(getString(R.string.n_a))) {
            long alarmTime = getAlarmTime(Integer.parseInt(binding.spinnerEvening.getSelectedItem().toString()));

            Intent intent = new Intent(this, AlarmReceiver.class);
            intent.putExtra("extra_drug_id", drugId);
            intent.putExtra("extra_drug_name", drugName);
            intent.putExtra("extra_message", getString(R.string.reminder_to_take_medicine));
            intent.putExtra("extra_alarm_time", alarmTime);

            int requestCode = (int) System.nanoTime();

            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode, intent, 0);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, alarmTime, AlarmManager.INTERVAL_DAY, pendingIntent);
            Log.d("setEveningAlarm : ", "Alarm set.");
            return String.valueOf(requestCode);

        }
        return "";

    }

    /**
     * Starts from the start date in the form (local midnight, or the epoch if it does not parse)
     * and sets Calendar.HOUR to the chosen value. It then pushes a past result forward by whole
     * days until it is no longer before now.
     */
    private long getAlarmTime(int hour) {

        Calendar now = Calendar.getInstance(), alarmCalendar = Calendar.getInstance();
        alarmCalendar.setTimeInMillis(System.currentTimeMillis());
        alarmCalendar.clear();
        alarmCalendar.setTimeInMillis(getStringDateToMillis(binding.etStartDate.getText().toString()));
        alarmCalendar.set(Calendar.HOUR, hour);

        // a start date in the past is moved forward to the next occurrence of the hour
        if (alarmCalendar.before(now)) {
            Log.d("calendar_time_set", String.valueOf(alarmCalendar.getTimeInMillis()));
            Log.d("calendar_time", String.valueOf(now.getTimeInMillis()));
            // TimeUnit truncates toward zero. For example, an alarm 60 hours before now gives -2
            // days, which becomes 2; adding 2 days leaves it 12 hours behind; the second check
            // adds 1 more day, so it lands 12 hours ahead.
            long diffMillis = alarmCalendar.getTimeInMillis() - now.getTimeInMillis();
            Log.d("diff_milli", String.valueOf(diffMillis));
            long diffDays = TimeUnit.DAYS.convert(diffMillis, TimeUnit.MILLISECONDS);
            Log.d("diffDays: ", String.valueOf(diffDays));
            if (diffDays < 0) {
                diffDays = -diffDays;
            }

            alarmCalendar.add(Calendar.DAY_OF_MONTH, (int) diffDays);
            if (alarmCalendar.before(now)) {
                alarmCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        Log.d("getTimeInMillis", String.valueOf(alarmCalendar.getTimeInMillis()));


        return alarmCalendar.getTimeInMillis();
    }

    private void setWorkRequest(TherapyDatabase therapyModel) {


        Data inputData = new Data.Builder()
                .putString("extra_drug_id", therapyModel.getFDI_0001())
                .putString("extra_drug_name", therapyModel.getFDI_1760())
                .putString("extra_message", getString(R.string.reminder_to_take_medicine)).build();

        PeriodicWorkRequest morningWorkRequest =
                new PeriodicWorkRequest.Builder(MyWorker.class, 15, TimeUnit.MINUTES)
                        .setInputData(inputData)
                        .addTag("morningWorkRequest")
                        .build();

        PeriodicWorkRequest afternoonWorkRequest =
                new PeriodicWorkRequest.Builder(MyWorker.class, 18, TimeUnit.MINUTES)
                        .setInputData(inputData)
                        .addTag("afternoonWorkRequest")
                        .build();

        PeriodicWorkRequest eveningWorkRequest =
                new PeriodicWorkRequest.Builder(MyWorker.class, 21, TimeUnit.MINUTES)
                        .setInputData(inputData)
                        .addTag("eveningWorkRequest ")
                        .build();

        WorkManager.getInstance().enqueue(morningWorkRequest);
        WorkManager.getInstance().enqueue(afternoonWorkRequest);
        WorkManager.getInstance().enqueue(eveningWorkRequest);


        UUID morningId = morningWorkRequest.getId();
        UUID afternoonId = afternoonWorkRequest.getId();
        UUID eveningId = eveningWorkRequest.getId();

        Log.d("work_morningId", morningId.toString());
        Log.d("work_afternoonId", afternoonId.toString());
        Log.d("work_eveningId", eveningId.toString());


        final LiveData<WorkStatus> workStatus = WorkManager.getInstance().getStatusById(morningId);
        workStatus.observe(this, new Observer<WorkStatus>() {
            @Override
            public void onChanged(@Nullable WorkStatus workStatus) {
                if (workStatus != null) {
                    Remember.putString("workStatus", workStatus.getState().name());
                    Log.d("morningWorkReq_ :", Remember.getString("workStatus", ""));
                }


                if (workStatus != null && workStatus.getState().isFinished()) {
                    Log.d("morningWorkReq_Data: ", workStatus.getOutputData().getString("output_message", null));
                }
            }
        });


    }

    /**
     * Runs the database write off the main thread and then shows the matching "updated" or "added"
     * dialog through Utils.
     */
    private void updateScheduleById(boolean isEdit, String morningId, String afternoonId, String eveningId) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                if (isEdit) {
                    // The old alarms are cancelled through the ids still held in therapyDatabase
                    // before those ids are overwritten. The new alarms already use different
                    // request codes, so cancelling here touches only the old ones.
                    cancelAlarm();
                    // The edit case targets the loaded row's id and passes the current time as the
                    // last argument. The add case below targets insertedId and passes 0.
                    db.getTherapyDbDao().updateScheduleById(String.valueOf(therapyDatabase.getId()), morningId, afternoonId, eveningId,System.currentTimeMillis());
                } else {
                    db.getTherapyDbDao().updateScheduleById(String.valueOf(insertedId), morningId, afternoonId, eveningId,0);
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                if (isEdit) {
                    Utils.displayDialogWithFinish(AddTherapyActivity.this, getString(R.string.therapy_data_updated), Const.EXTRA_TYPE_BLUE);
                } else {
                    Utils.displayDialogWithFinish(AddTherapyActivity.this, getString(R.string.therapy_data_added), Const.EXTRA_TYPE_BLUE);
                }
            }
        }.execute();

    }

    /**
     * Edit path: writes the rebuilt model, which carries the old id, over the existing row.
     * Reminders are then set in edit mode so the old alarms get cancelled.
     */
    private void updateTherapyDbDao() {

        AsyncTask<TherapyDatabase, Void, Void> therapyModelAsyncTask = new AsyncTask<TherapyDatabase, Void, Void>() {
            @Override
            protected Void doInBackground(TherapyDatabase... therapyDatabases) {
                TherapyDatabase therapyModel = therapyDatabases[0];
                db.getTherapyDbDao().update(therapyModel);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.d("Therapydata", "Therapy data updated");

                setReminder(true);
            }
        };
        therapyModelAsyncTask.execute(getTherapyModel());
    }



    /**
     * Builds a full row from the form and the drug fields. The package count falls back to "1"
     * when the quantity field is empty.
     */
    private TherapyDatabase getTherapyModel() {
        String numberOfPackages;

        if (!TextUtils.isEmpty(binding.etQuantity.getText().toString())) {
            numberOfPackages = binding.etQuantity.getText().toString();
        } else {
            numberOfPackages = "1";
        }

        TherapyDatabase therapyModel = new TherapyDatabase();

        if (isEditCase) {
            // Keeping the loaded id makes the update replace the same row instead of creating a
            // new one.
            therapyModel.setId(therapyDatabase.getId());
        }


        therapyModel.setFDI_0001(drugId);
        therapyModel.setFDI_1760(drugName);
        therapyModel.setStart_date(getStringDateToMillis(binding.etStartDate.getText().toString()));
        therapyModel.setCourse_range(binding.etCourseInterval.getText().toString());
        // The end date is derived from the parsed start date plus the course length in days.
        therapyModel.setEnd_date(getEndDate(therapyModel.getStart_date(), binding.etCourseInterval.getText().toString()));
        therapyModel.setNumber_of_packages(numberOfPackages);
        therapyModel.setMorning(getHoursToLongTime(binding.spinnerMorning.getSelectedItem().toString()));
        therapyModel.setAfternoon(getHoursToLongTime(binding.spinnerAfternoon.getSelectedItem().toString()));
        therapyModel.setEvening(getHoursToLongTime(binding.spinnerEvening.getSelectedItem().toString()));
        therapyModel.setCLASS(drugClass);
        therapyModel.setUNITS(drugUnits);

        // Total units for the course, for example 3 packages × 30 units = 90. Integer.parseInt
        // throws NumberFormatException if the quantity or drugUnits is not a plain integer.
        int medicineCount = (Integer.parseInt(numberOfPackages) * Integer.parseInt(drugUnits));

        if (isEditCase) {
            // In an edit, units already taken are kept. For example, an old row of 2 × 30 = 60
            // with 45 left means 15 were used, so a new 3 × 30 = 90 gives 90 − 15 = 75.
            int totalCount = (Integer.parseInt(therapyDatabase.getNumber_of_packages()) * Integer.parseInt(therapyDatabase.getUNITS()));

            int availableCount = Integer.parseInt(therapyDatabase.getUnits_total());
            int usedCount = totalCount - availableCount;

            int finalCount = medicineCount - usedCount;

            therapyModel.setUnits_total(String.valueOf(finalCount));
        } else {
            therapyModel.setUnits_total(String.valueOf(medicineCount));
        }
        // Class "1" gets one unit per active time slot, and class "0" gets "0". Any other class
        // value leaves units per day unset.
        if(drugClass.equals("1")) {
            therapyModel.setUnits_per_day(getPerDayMedicineCount());
        }else if(drugClass.equals("0")){
            therapyModel.setUnits_per_day("0");
        }
        therapyModel.setCounter_updated_on(System.currentTimeMillis());


        return therapyModel;
    }

    /**
     * Rebuilds a broadcast intent for the same receiver class and looks it up by each stored
     * request code. PendingIntent matching ignores extras, so an intent without them still matches
     * the one registered in the set*Alarm methods.
     */
    private void cancelAlarm() {


        Intent intent = new Intent(this, AlarmReceiver.class);
        AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);

        if (!TextUtils.isEmpty(therapyDatabase.getMorning_schedule_id())) {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    Integer.parseInt(therapyDatabase.getMorning_schedule_id()), intent, 0);
            if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
            }

        }


        if (!TextUtils.isEmpty(therapyDatabase.getAfternoon_schedule_id())) {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    Integer.parseInt(therapyDatabase.getAfternoon_schedule_id()), intent, 0);
            if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
            }

        }

        if (!TextUtils.isEmpty(therapyDatabase.getEvening_schedule_id())) {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    Integer.parseInt(therapyDatabase.getEvening_schedule_id()), intent, 0);
            if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
            }
        }
    }

    /**
     * Counts the slots not set to not applicable, giving "0" to "3". Placeholder positions cannot
     * reach here because validateForm blocks them.
     */
    private String getPerDayMedicineCount() {
        int perDayCount = 0;
        if (!binding.spinnerMorning.getSelectedItem().toString().equals(getString(R.string.n_a))) {
            perDayCount++;
        }
        if (!binding.spinnerAfternoon.getSelectedItem().toString().equals(getString(R.string.n_a))) {
            perDayCount++;
        }

        if (!binding.spinnerEvening.getSelectedItem().toString().equals(getString(R.string.n_a))) {
            perDayCount++;
        }
        return String.valueOf(perDayCount);

    }

    /**
     * Normalises the start to local midnight through a format-and-parse round trip, then adds the
     * course length in days. For example, day 1 plus "30" gives day 31.
     */
    private long getEndDate(long startDate, String courseInterval) {
        Date date;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            date = dateFormat.parse(dateFormat.format(new Date(startDate)));
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        // Integer.parseInt throws NumberFormatException if the course interval is not a plain
        // integer. validateForm only checks that it is not empty.
        calendar.add(Calendar.DATE, Integer.parseInt(courseInterval));

        return calendar.getTime().getTime();
    }

    /**
     * Turns an hour label into milliseconds from midnight, for example "8" → 28,800,000. The
     * not-applicable label becomes 0.
     */
    private long getHoursToLongTime(String hours) {
        if (hours.equals(getString(R.string.n_a))) {
            return 0;
        }
        return TimeUnit.HOURS.toMillis(Long.parseLong(hours));
    }

    /**
     * Reverse of getHoursToLongTime: 0 maps back to the not-applicable label, so the stored row
     * and the spinner text round-trip.
     */
    private String getHoursFromLongTime(long milliseconds) {
        if (milliseconds == 0) {
            return getString(R.string.n_a);
        }
        return String.valueOf(TimeUnit.MILLISECONDS.toHours(milliseconds));
    }


    @Override
    public void initToolbar() {
        setSupportActionBar(binding.toolbar.commonToolbar);  // Setting toolbar as the ActionBar with setSupportActionBar() call
        ActionBar actionBar = getSupportActionBar();


        if (actionBar != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // The heading is built from drugName, which initComponent must have set first.
            binding.toolbar.toolbarHeading.setText(getResources().getString(R.string.myTreatmentWith) + " " + drugName);
            Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "HelveticaNeue Medium.ttf");
            binding.toolbar.toolbarHeading.setTypeface(myCustomFont);

            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Home closes the screen, and the missing break lets the call still reach the
            // superclass handler.
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Recolours the text of the row view now shown as selected in any of the three spinners. It
     * looks the text view up by spinnerText, the id used in the adapter's row layout.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        TextView tv = view.findViewById(R.id.spinnerText);
        tv.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
