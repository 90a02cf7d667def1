/*
 * Removes a posted notification when its OK action fires. It reads "extra_notification_id" from
 * the broadcast and cancels that id through NotificationManager.
 */
package com.example.udit.fotofarma.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CancelNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent != null) {
            int notificationId = intent.getIntExtra("extra_notification_id", 0);

            cancelNotification(context, notificationId);
        }
    }

    private void cancelNotification(Context context, int notificationId) {

        // 0 is the default returned when the extra is missing, so it counts as "no id" and nothing
        // is cancelled.
        if (notificationId != 0) {
            // If a notification with the ID is still active, it will be removed.
            ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
        }
    }
}
