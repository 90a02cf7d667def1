/*
 * Rebuilds the repeating medicine reminder alarms from the therapy table. onHandleWork records
 * whether the request carries "extra_from", stores today as MM-dd-yyyy and loads all therapy rows
 * on an AsyncTask. cancelAllAlarm cancels each row's stored PendingIntents. After the last row,
 * updateAllAlarm schedules fresh morning, afternoon and evening alarms per row, and
 * updateScheduleById writes the new request codes back. With "extra_from" present, rows whose
 * alarm_updated_on falls on today are skipped in both passes. db, todayDate and isFromDashBoard
 * are shared by every step and must be set before getTherapyData starts.
 */
package com.example.udit.fotofarma.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;
import android.text.TextUtils;
import android.util.Log;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.database.AppDatabase;
import com.example.udit.fotofarma.datatable.TherapyDatabase;
import com.example.udit.fotofarma.receiver.AlarmReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AlarmService extends JobIntentService {


    /**
     * Job id passed to enqueueWork for this service; ShowNotificationService uses 2.
     */
    public static final int JOB_ID = 1;
    private AppDatabase db;

    //background task to get table_data
    //-->check for all alarm (cancel all alarm)
    //--> get list of alarms (cancel alarm, schedule alarm again and update alarm data)

    private String todayDate;
    /**
     * Only the presence of the "extra_from" key matters; its value is never read. The flag is
     * recomputed on every onHandleWork.
     */
    private boolean isFromDashBoard = false;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, AlarmService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {

        Log.d("AlarmService_", "JobIntentService called");

        isFromDashBoard = intent.hasExtra("extra_from");

        db = AppDatabase.getDatabase(getApplicationContext());

        todayDate = getTodayDate();

        getTherapyData();
    }

    /**
     * Today in MM-dd-yyyy. It is compared as a string with getDateToMmDd output, so both must keep
     * the same pattern and locale.
     */
    private String getTodayDate() {

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
        return dateFormat.format(new Date());
    }

    /**
     * Uses the same pattern and locale as getTodayDate so the two results can be compared as
     * strings. A stamp of 0 formats to a 1969/1970 date, which never matches today, so rows never
     * updated are always processed.
     */
    private String getDateToMmDd(long alarm_updated_on) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
        return dateFormat.format(new Date(alarm_updated_on));
    }

    private void getTherapyData() {

        new AsyncTask<Void, Void, List<TherapyDatabase>>() {
            @Override
            protected List<TherapyDatabase> doInBackground(Void... voids) {
                return db.getTherapyDbDao().getAllTherapyData();
            }

            @Override
            protected void onPostExecute(List<TherapyDatabase> therapyDatabaseList) {

                Log.d("list_size", String.valueOf(therapyDatabaseList.size()));
                // An empty table means nothing is cancelled, scheduled or written.
                if (therapyDatabaseList.size() != 0) {
                    cancelAllAlarm(therapyDatabaseList);
                }
            }
        }.execute();
    }

    private void cancelAllAlarm(List<TherapyDatabase> therapyDatabaseList) {

        for (int i = 0; i < therapyDatabaseList.size(); i++) {
            if (isFromDashBoard) {
                if (!getDateToMmDd(therapyDatabaseList.get(i).getAlarm_updated_on()).equals(todayDate)) {
                    cancelAlarm(therapyDatabaseList.get(i));
                } else {
                    Log.d("cancelAllAlarm ", "already called for " + todayDate);
                }
            } else {
                cancelAlarm(therapyDatabaseList.get(i));
            }

            // The rescheduling pass starts only once, when the index reaches the last row, so
            // every cancel is issued before any new alarm is set. For a list of 3 rows it runs
            // when i is 2.
            if (i + 1 == therapyDatabaseList.size()) {
                updateAllAlarm(therapyDatabaseList);
            }
        }
    }

    /**
     * AlarmManager matches a PendingIntent by request code and by an equal intent, ignoring
     * extras. A bare intent to AlarmReceiver with the stored schedule id therefore finds the alarm
     * set by the matching set method. An empty id means that slot had no alarm.
     */
    private void cancelAlarm(TherapyDatabase therapyDatabase) {

        Intent intent = new Intent(AlarmService.this, AlarmReceiver.class);
        AlarmManager am = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);

        //cancel morning alarm
        if (!TextUtils.isEmpty(therapyDatabase.getMorning_schedule_id())) {
            // The stored id is the string form of the int request code returned by
            // setMorningAlarm, so parseInt restores the exact code used at scheduling time.
            PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), Integer.parseInt(therapyDatabase.getMorning_schedule_id()), intent, 0);
            if (am != null) {
                am.cancel(pi);
            }
        }

        //cancel afternoon alarm
        if (!TextUtils.isEmpty(therapyDatabase.getAfternoon_schedule_id())) {
            PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), Integer.parseInt(therapyDatabase.getAfternoon_schedule_id()), intent, 0);
            if (am != null) {
                am.cancel(pi);
            }
        }

        //cancel evening alarm
        if (!TextUtils.isEmpty(therapyDatabase.getEvening_schedule_id())) {
            PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), Integer.parseInt(therapyDatabase.getEvening_schedule_id()), intent, 0);
            if (am != null) {
                am.cancel(pi);
            }
        }
    }

    /**
     * Applies the same today check as cancelAllAlarm. A row skipped there keeps its existing
     * alarms and is not given a second set.
     */
    private void updateAllAlarm(List<TherapyDatabase> therapyDatabaseList) {

        for (int i = 0; i < therapyDatabaseList.size(); i++) {

            if (isFromDashBoard) {
                if (!getDateToMmDd(therapyDatabaseList.get(i).getAlarm_updated_on()).equals(todayDate)) {
                    updateNewAlarmDbDao(therapyDatabaseList.get(i));
                } else {
                    Log.d("updateAllAlarm ", "already called for " + todayDate);
                }
            } else {
                updateNewAlarmDbDao(therapyDatabaseList.get(i));
            }
        }
    }

    /**
     * Each row gets its own AsyncTask. The three set methods run in the background, and their ids
     * ("" for a slot not scheduled) are written back in onPostExecute. The fields carry the ids
     * between the two phases.
     */
    private void updateNewAlarmDbDao(final TherapyDatabase therapyDatabase) {

        new AsyncTask<Void, Void, Void>() {

            String morningId;
            String afternoonId;
            String eveningId;

            @Override
            protected Void doInBackground(Void... voids) {

                morningId = setMorningAlarm(therapyDatabase);
                afternoonId = setAfternoonAlarm(therapyDatabase);
                eveningId = setEveningAlarm(therapyDatabase);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {

                updateScheduleById(String.valueOf(therapyDatabase.getId()), morningId, afternoonId, eveningId);
            }
        }.execute();
    }

    /**
     * getMorning is both the switch (0 means no morning dose) and the offset in milliseconds added
     * to start_date to get the first trigger time.
     */
    private String setMorningAlarm(TherapyDatabase therapyDatabase) {

        if (therapyDatabase.getMorning() == 0) {
            return "";
        } else if (checkForCompletedAlarm(therapyDatabase)) {
            return "";
        } else {
            //get time in milliseconds for first alarm trigger
            long alarmTime = getAlarmTime(therapyDatabase.getStart_date(), therapyDatabase.getMorning());

            //create intent to fire when alarm is triggered
            Intent intent = new Intent(AlarmService.this, AlarmReceiver.class);
            intent.putExtra("extra_drug_id", therapyDatabase.getFDI_0001());
            intent.putExtra("extra_drug_name", therapyDatabase.getFDI_1760());
            intent.putExtra("extra_message", getString(R.string.reminder_to_take_medicine));
            intent.putExtra("extra_alarm_time", alarmTime);

            //perform action (execute receiver class)
            int uniqueId = (int) System.nanoTime();
            PendingIntent pi = PendingIntent.getBroadcast(this, uniqueId, intent, 0);
            AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            //repeat the alarm at interval of 1 day
            am.setInexactRepeating(AlarmManager.RTC_WAKEUP, alarmTime, AlarmManager.INTERVAL_DAY, pi);
            Log.d("setMorningAlarm : ", "Alarm set.");

            return String.valueOf(uniqueId);
        }
    }

    /**
     * Same steps as setMorningAlarm, with getAfternoon as the switch and the offset.
     */
    private String setAfternoonAlarm(TherapyDatabase therapyDatabase) {

        if (therapyDatabase.getAfternoon() == 0) {
            return "";
        } else if (checkForCompletedAlarm(therapyDatabase)) {
            return "";
        } else {
            //get time in milliseconds for first alarm trigger
            long alarmTime = getAlarmTime(therapyDatabase.getStart_date(), therapyDatabase.getAfternoon());

            //create intent to fire when alarm is triggered
            Intent intent = new Intent(AlarmService.this, AlarmReceiver.class);
            intent.putExtra("extra_drug_id", therapyDatabase.getFDI_0001());
            intent.putExtra("extra_drug_name", therapyDatabase.getFDI_1760());
            intent.putExtra("extra_message", getString(R.string.reminder_to_take_medicine));
            intent.putExtra("extra_alarm_time", alarmTime);

            //perform action (execute receiver class)
            int uniqueId = (int) System.nanoTime();
            PendingIntent pi = PendingIntent.getBroadcast(this, uniqueId, intent, 0);
            AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            //repeat the alarm at interval of 1 day
            am.setInexactRepeating(AlarmManager.RTC_WAKEUP, alarmTime, AlarmManager.INTERVAL_DAY, pi);
            Log.d("setAfternoonAlarm : ", "Alarm set.");

            return String.valueOf(uniqueId);
        }
    }

    /**
     * Same steps as setMorningAlarm, with getEvening as the switch and the offset.
     */
    private String setEveningAlarm(TherapyDatabase therapyDatabase) {

        if (therapyDatabase.getEvening() == 0) {
            return "";
        } else if (checkForCompletedAlarm(therapyDatabase)) {
            return "";
        } else {
            //get time in milliseconds for first alarm trigger
            long alarmTime = getAlarmTime(therapyDatabase.getStart_date(), therapyDatabase.getEvening());

            //create intent to fire when alarm is triggered
            Intent intent = new Intent(AlarmService.this, AlarmReceiver.class);
            intent.putExtra("extra_drug_id", therapyDatabase.getFDI_0001());
            intent.putExtra("extra_drug_name", therapyDatabase.getFDI_1760());
            intent.putExtra("extra_message", getString(R.string.reminder_to_take_medicine));
            intent.putExtra("extra_alarm_time", alarmTime);

            //perform action (execute receiver class)
            int uniqueId = (int) System.nanoTime();
            PendingIntent pi = PendingIntent.getBroadcast(this, uniqueId, intent, 0);
            AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            //repeat the alarm at interval of 1 day
            am.setInexactRepeating(AlarmManager.RTC_WAKEUP, alarmTime, AlarmManager.INTERVAL_DAY, pi);
            Log.d("setEveningAlarm : ", "Alarm set.");

            return String.valueOf(uniqueId);
        }
    }

    /**
     * Compares end_date with today at day precision by formatting to MM-dd-yyyy and parsing back
     * to midnight. An end date of today at 08:00 becomes today's midnight, which is not before
     * today, so the result is false and alarms are still set. A parse failure returns true, so no
     * alarm is set.
     */
    private boolean checkForCompletedAlarm(TherapyDatabase therapyDatabase) {

        boolean result;
        SimpleDateFormat matchFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());

        try {
            Date date = matchFormat.parse(todayDate);
            String endDate = matchFormat.format(new Date(therapyDatabase.getEnd_date()));

            if (matchFormat.parse(endDate).before(date)) {
                result = true;
            } else {
                result = false;
            }

        } catch (ParseException e) {
            result = true;
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns startDate + slotOffset when that is not before now. Otherwise it moves the time
     * forward by whole days, keeping the clock time, until it is no longer past. Example: a target
     * 3 days 2 hours ago gives diff of about -3d2h, and DAYS.convert truncates that to -3. Negated
     * this is 3, which leaves the target 2 hours past, so one more day makes it tomorrow at the
     * same clock time.
     */
    private long getAlarmTime(long startDate, long slotOffset) {

        /*
                 * get calender instance and get the current time in
                 * milliseconds
                 */
        Calendar now = Calendar.getInstance();
        Calendar alarmCalendar = Calendar.getInstance();

        alarmCalendar.setTimeInMillis(System.currentTimeMillis());

        /* clear cal and recreate as new cal */
        alarmCalendar.clear();
        alarmCalendar.setTimeInMillis(startDate + slotOffset);//set start date(immediately run current alarm)

        // get the difference between 2 dates
        if (alarmCalendar.before(now)) {

            Log.d("calendar_time_set", String.valueOf(alarmCalendar.getTimeInMillis()));
            Log.d("calendar_time", String.valueOf(now.getTimeInMillis()));

            long diff = alarmCalendar.getTimeInMillis() - now.getTimeInMillis();
            Log.d("diff_milli", String.valueOf(diff));

            long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            Log.d("diffDays: ", String.valueOf(diffDays));

            // alarmCalendar is before now, so diff is negative; its absolute value is the number of
            // days to move forward.
            if (diffDays < 0) {
                diffDays = -diffDays;
            }
            // Adding to DAY_OF_MONTH rolls over month and year boundaries.
            alarmCalendar.add(Calendar.DAY_OF_MONTH, (int) (diffDays));

            // Covers the remainder dropped by truncation. A target 5 hours ago gives 0 whole days,
            // so this single extra day lands it 19 hours ahead.
            if (alarmCalendar.before(now)) {
                alarmCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        Log.d("getTimeInMillis_service", String.valueOf(alarmCalendar.getTimeInMillis()));

        return alarmCalendar.getTimeInMillis();
    }

    /**
     * Writes the three new request codes ("" for unscheduled slots) and the current time through
     * the therapy DAO. These ids are what cancelAlarm parses on the next run.
     */
    private void updateScheduleById(final String therapyId, final String morningId, final String afternoonId, final String eveningId) {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                db.getTherapyDbDao().updateScheduleById(therapyId, morningId, afternoonId, eveningId, System.currentTimeMillis());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.d("Scheduled data : ", "updated");
            }
        }.execute();
    }
}
