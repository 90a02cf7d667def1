/*
 * Recomputes each active therapy's remaining medicine units once per day. onHandleIntent stores
 * today as MM-dd-yyyy, and a background load then fetches the rows getTherapyByDate returns for
 * the current time. Rows not yet counted today and whose CLASS is not "0" get units_total minus
 * units_per_day times the elapsed days, written with the current time through updateUnitsById.
 * After the last row a local "extra_receiver" broadcast is sent. db and todayDate must be set
 * before the load, since the later steps read them.
 */
package com.example.udit.fotofarma.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.example.udit.fotofarma.database.AppDatabase;
import com.example.udit.fotofarma.datatable.TherapyDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CounterService extends IntentService {

    private AppDatabase db;

    private String todayDate;

    public CounterService() {
        super("CounterService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        db = AppDatabase.getDatabase(getApplicationContext());
        todayDate = getTodayDate();
        getTherapyData();
    }

    private String getTodayDate() {

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
        return dateFormat.format(new Date());
    }

    private void getTherapyData() {

        new AsyncTask<Void, Void, List<TherapyDatabase>>() {
            @Override
            protected List<TherapyDatabase> doInBackground(Void... voids) {
                return db.getTherapyDbDao().getTherapyByDate(System.currentTimeMillis());
            }

            @Override
            protected void onPostExecute(List<TherapyDatabase> therapyDatabaseList) {

                Log.d("list_size_counter", String.valueOf(therapyDatabaseList.size()));
                // With no matching rows nothing is updated and no broadcast is sent.
                if (therapyDatabaseList.size() != 0) {
                    updateMedicineUnits(therapyDatabaseList);
                }
            }
        }.execute();
    }

    private void updateMedicineUnits(List<TherapyDatabase> therapyDatabaseList) {

        for (int i = 0; i < therapyDatabaseList.size(); i++) {

            // Rows whose counter_updated_on already formats to today's date are skipped.
            if (!getDateToMmDd(therapyDatabaseList.get(i).getCounter_updated_on()).equals(todayDate)) {
                updateTherapyDbDao(therapyDatabaseList.get(i));
            } else {
                Log.d("updateTherapyDbDao ", "already called for " + todayDate);
            }

            // The broadcast goes out once per run, after the last row, whether or not any row was
            // updated.
            if (i + 1 == therapyDatabaseList.size()) {
                sendBroadCast();
            }
        }
    }

    private String getDateToMmDd(long timeMillis) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
        return dateFormat.format(new Date(timeMillis));
    }

    private void sendBroadCast() {

        // Delivered through LocalBroadcastManager, so only receivers registered with it in this
        // process get the action "extra_receiver" with int extra 1.
        Intent intent = new Intent("extra_receiver");
        intent.putExtra("extra_message", 1);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void updateTherapyDbDao(TherapyDatabase therapyDatabase) {

        if (therapyDatabase.getCLASS().equals("0")) {

        } else {
            final String id = String.valueOf(therapyDatabase.getId());
            final String units = getMedicineUnits(therapyDatabase);
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {

                    db.getTherapyDbDao().updateUnitsById(id, units, System.currentTimeMillis());

                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    Log.d("Therapydata_service", "Therapy data updated");
                }
            }.execute();
        }
    }

    /**
     * Both unit strings are parsed with Long.parseLong, which throws on non-numeric text. Example:
     * units_total "30", units_per_day "2" and 2 elapsed days give 30 - 2 * 2 = 26.
     */
    private String getMedicineUnits(TherapyDatabase therapyDatabase) {

        long difference = getDateDifference(therapyDatabase.getCounter_updated_on(), therapyDatabase.getStart_date());

        long result = Long.parseLong(therapyDatabase.getUnits_total()) - (Long.parseLong(therapyDatabase.getUnits_per_day()) * difference);

        Log.d("result_", String.valueOf(result));
        return String.valueOf(result);
    }

    /**
     * Counts calendar days from the day of the last counter update, or from start_date when that
     * is 0, up to midnight today, and 0 is raised to 1. Example: updated yesterday at 21:00 gives
     * 1, and the day before yesterday at any hour gives 2.
     */
    private long getDateDifference(long updateDate, long startDate) {

        long diffDays;

        Date date = getStringToDate(todayDate);

        long difference;
        if (updateDate != 0) {
            difference = date.getTime() - getStringToDate(getDateToMmDd(updateDate)).getTime();
        } else {
            // With no update stamp, start_date is used with its time of day, not cut to midnight.
            // A start yesterday at 20:00 gives 4 hours, which truncates to 0 and is raised to 1.
            difference = date.getTime() - startDate;
        }

        // DAYS.convert truncates toward zero, so 47 hours counts as 1 day.
        diffDays = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);

        if (diffDays == 0) {
            diffDays = 1;
        }

        return diffDays;
    }

    /**
     * Parses MM-dd-yyyy to midnight in the default time zone. On ParseException it prints the
     * trace and returns null.
     */
    private Date getStringToDate(String dateText) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());

        Date date = null;
        try {
            date = dateFormat.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

}
