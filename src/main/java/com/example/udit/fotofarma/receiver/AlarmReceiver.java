/*
 * Routes alarm broadcasts to background work. After a reboot it enqueues AlarmService so every
 * therapy alarm is rebuilt. Any other broadcast has its reminder extras copied into
 * ShowNotificationService, which posts the notification.
 */
package com.example.udit.fotofarma.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.example.udit.fotofarma.service.AlarmService;
import com.example.udit.fotofarma.service.ShowNotificationService;

public class AlarmReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

        // The boot case comes first because AlarmManager alarms do not survive a reboot. The empty
        // intent lacks "extra_from", so AlarmService reschedules every row instead of skipping
        // rows already handled today.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            Log.d("AlarmReceiver_", "BOOT_COMPLETED called");

            Intent alarm = new Intent();
            AlarmService.enqueueWork(context, alarm);

        } else {
            Log.d("AlarmReceiver_", "Normal called");

            Intent show = new Intent();
            show.putExtra("extra_drug_id", intent.getStringExtra("extra_drug_id"));
            show.putExtra("extra_drug_name", intent.getStringExtra("extra_drug_name"));
            show.putExtra("extra_message", intent.getStringExtra("extra_message"));
            // Missing extras fall back to 0L and false, so an intent without a snooze flag is
            // treated as a first reminder.
            show.putExtra("extra_alarm_time", intent.getLongExtra("extra_alarm_time", 0L));
            show.putExtra("extra_is_snooze", intent.getBooleanExtra("extra_is_snooze", false));

            ShowNotificationService.enqueueWork(context, show);
        }
    }
}
