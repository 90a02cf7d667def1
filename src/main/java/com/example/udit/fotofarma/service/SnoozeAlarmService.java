/*
 * Handles a snooze on a medication reminder. It removes the shown notification and schedules the
 * same reminder to reach AlarmReceiver again fifteen minutes later. The drug id, name, message and
 * alarm time are copied from the incoming intent onto a new broadcast intent flagged as a snooze.
 * The incoming notification id is used twice: to cancel the notification and as the request code
 * of the new PendingIntent.
 */
package com.example.udit.fotofarma.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.example.udit.fotofarma.receiver.AlarmReceiver;

import static com.example.udit.fotofarma.util.Const.EXTRA_ALARM_TIME;
import static com.example.udit.fotofarma.util.Const.EXTRA_DRUG_ID;
import static com.example.udit.fotofarma.util.Const.EXTRA_DRUG_NAME;
import static com.example.udit.fotofarma.util.Const.EXTRA_IS_SNOOZE;
import static com.example.udit.fotofarma.util.Const.EXTRA_MESSAGE;
import static com.example.udit.fotofarma.util.Const.EXTRA_NOTIFICATION_ID;

public class SnoozeAlarmService extends IntentService {

    private static final int SNOOZE_MINUTES = 15;

    public SnoozeAlarmService() {
        super("SnoozeAlarmService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent schedules nothing and cancels nothing.
        if (intent != null) {
            cancelNotification(intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0));
            Intent alarmIntent = new Intent(this, AlarmReceiver.class);
            alarmIntent.putExtra(EXTRA_DRUG_ID, intent.getStringExtra(EXTRA_DRUG_ID));
            alarmIntent.putExtra(EXTRA_DRUG_NAME, intent.getStringExtra(EXTRA_DRUG_NAME));
            alarmIntent.putExtra(EXTRA_MESSAGE, intent.getStringExtra(EXTRA_MESSAGE));
            // A missing alarm time is passed on as 0.
            alarmIntent.putExtra(EXTRA_ALARM_TIME, intent.getLongExtra(EXTRA_ALARM_TIME, 0));
            alarmIntent.putExtra(EXTRA_IS_SNOOZE, true);

            // The reminder's notification id is the request code, so each snoozed reminder has its
            // own PendingIntent with its own drug, and AlarmManager.set keeps one alarm for each.
            PendingIntent alarmPendingInt = PendingIntent.getBroadcast(this, intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            //We start manually an alarm manager
            AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // RTC_WAKEUP counts from wall-clock time and wakes the device, so the snooze fires 15
            // minutes after this line runs, not after the original alarm time.
            manager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (SNOOZE_MINUTES * 60 * 1000), alarmPendingInt);
        }
    }

    private void cancelNotification(int notificationId) {
        // 0 is the default read when the extra is missing, so it means there is no notification to
        // cancel.
        if (notificationId != 0) {
            NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(notificationId);
        }
    }
}
