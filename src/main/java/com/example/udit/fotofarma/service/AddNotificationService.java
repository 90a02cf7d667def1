/*
 * Stores one notification row per handled intent. The drug id, drug name and message extras go
 * into a new NotificationDatabase entry with alarm time 0 and the current time, and the
 * notification DAO inserts it on an AsyncTask.
 */
package com.example.udit.fotofarma.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.util.Log;

import com.example.udit.fotofarma.database.AppDatabase;
import com.example.udit.fotofarma.datatable.NotificationDatabase;

public class AddNotificationService extends IntentService {

    private AppDatabase db;

    public AddNotificationService() {
        super("AddNotificationService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        // db must be set before addToNotificationDbDao runs, because the background insert reads
        // this field.
        db = AppDatabase.getDatabase(getApplicationContext());

        addToNotificationDbDao(intent.getStringExtra("extra_drug_id"), intent.getStringExtra("extra_drug_name"), intent.getStringExtra("extra_message"));
    }

    private void addToNotificationDbDao(String drugId, String drugName, String message) {

        final NotificationDatabase notificationDatabase = new NotificationDatabase();
        notificationDatabase.setFDI_0001(drugId);
        notificationDatabase.setFDI_1760(drugName);
        notificationDatabase.setMessage(message);
        // Alarm time stays 0 here, unlike the rows ShowNotificationService writes with the trigger
        // time taken from the alarm intent.
        notificationDatabase.setAlarmTime(0);
        // The time is stored as the decimal string of epoch milliseconds, e.g. "1700000000000".
        notificationDatabase.setTime(String.valueOf(System.currentTimeMillis()));

        // The insert runs off the calling thread; onPostExecute only logs.
        new AsyncTask<NotificationDatabase, Void, Void>() {
            @Override
            protected Void doInBackground(NotificationDatabase... notificationDatabases) {

                NotificationDatabase notificationDb = notificationDatabases[0];
                db.getNotificationDbDao().insert(notificationDb);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.d("Notificationdata : ", "Notification data added");
            }
        }.execute(notificationDatabase);
    }
}
