/*
 * Posts a medicine reminder notification for each enqueued alarm or snooze. onHandleWork copies
 * the drug id, name, message, alarm time and snooze flag into fields, which
 * sendMessageNotification and its helpers then read. Tapping the body opens AlertActivity, OK
 * broadcasts to CancelNotificationReceiver and Snooze starts SnoozeAlarmService, each carrying the
 * same notification id. For non-snooze intents, building the content intent also inserts the
 * reminder into the notification table. The fields are overwritten on each onHandleWork before any
 * helper uses them.
 */
package com.example.udit.fotofarma.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.database.AppDatabase;
import com.example.udit.fotofarma.datatable.NotificationDatabase;
import com.example.udit.fotofarma.receiver.CancelNotificationReceiver;
import com.example.udit.fotofarma.views.AlertActivity;

public class ShowNotificationService extends JobIntentService {

    /**
     * Job id used by enqueueWork; AlarmService uses 1.
     */
    public static final int JOB_ID = 2;

    private String drugId;
    private String drugName;
    private String message;
    private long alarmTime;
    private boolean isSnooze;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, ShowNotificationService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {

        drugId = intent.getStringExtra("extra_drug_id");
        drugName = intent.getStringExtra("extra_drug_name");
        message = intent.getStringExtra("extra_message");
        alarmTime = intent.getLongExtra("extra_alarm_time", 0);
        isSnooze = intent.getBooleanExtra("extra_is_snooze", false);

        sendMessageNotification();
    }

    private void sendMessageNotification() {

        NotificationManager messageManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Generate the notification id
        int notifyId = generateNotifyId();

        // Get the notification builder
        NotificationCompat.Builder messageBuilder = getMsgNotificationBuilder(messageManager);

        // Set priority for message notification
        messageBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);

        // getMainIntent runs here, so the database insert is started while the notification is
        // built, before notify posts it.
        messageBuilder.setContentIntent(getMainIntent(notifyId));
        messageBuilder.addAction(getOkIntent(notifyId));
        messageBuilder.addAction(getSnoozeIntent(notifyId));

        // Notifying with an id that is still shown replaces that notification.
        messageManager.notify(notifyId, messageBuilder.build());
    }

    private PendingIntent getMainIntent(int notifyId) {

        // Only non-snooze reminders are stored in the notification table.
        if (!isSnooze) {
            addToNotificationDbDao();
        }

        // Get the intent which triggers activity
        Intent resultIntent = new Intent(this, AlertActivity.class);
        resultIntent.putExtra("extra_notification_id", notifyId);

        // The notification id doubles as request code, so reminders with different ids get
        // separate PendingIntents. FLAG_ONE_SHOT makes this one usable only once.
        return PendingIntent.getActivity(this, notifyId, resultIntent, PendingIntent.FLAG_ONE_SHOT);
    }

    // Get intent for clicking on the 'OK' button of message notification.
    private NotificationCompat.Action getOkIntent(int notifyId) {

        Intent okIntent = new Intent(this, CancelNotificationReceiver.class);
        okIntent.putExtra("extra_notification_id", notifyId);


        // PendingIntents match while ignoring extras, so a fresh request code from the truncated
        // current time keeps this OK intent from being merged with an earlier one. Without it, the
        // older notification id extra could be kept.
        PendingIntent okPendingIntent = PendingIntent.getBroadcast(this, (int) System.currentTimeMillis(), okIntent, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Action okAction =
                new NotificationCompat.Action.Builder(0,
                        getString(R.string.ok), okPendingIntent)
                        .build();
        return okAction;

    }

    // Get intent for clicking on the 'Snooze' button of message notification.
    private NotificationCompat.Action getSnoozeIntent(int notifyId) {

        // The snooze intent carries the drug id, name, message and notification id, but not the
        // alarm time.
        Intent snoozeIntent = new Intent(this, SnoozeAlarmService.class);

        snoozeIntent.putExtra("extra_drug_id", drugId);
        snoozeIntent.putExtra("extra_drug_name", drugName);
        snoozeIntent.putExtra("extra_message", message);
        snoozeIntent.putExtra("extra_notification_id", notifyId);

        // With flags 0, an existing equal PendingIntent would keep its old extras. The time-based
        // request code makes each one separate.
        PendingIntent snoozePendingIntent = PendingIntent.getService(this, (int) System.currentTimeMillis(), snoozeIntent, 0);
        NotificationCompat.Action snoozeAction =
                new NotificationCompat.Action.Builder(0,
                        getString(R.string.snooze), snoozePendingIntent)
                        .build();
        return snoozeAction;
    }

    /**
     * On API 26+ the channel is created on every call. Calling createNotificationChannel with an
     * existing id does not change that channel's importance, lights or vibration settings.
     */
    private NotificationCompat.Builder getMsgNotificationBuilder(NotificationManager messageManager) {

        String channelId = "my_channel_id_01";

        // Message notification channel will be created only for devices with
        // API 26 +.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence channelName = "My Notifications";
            String channelDescription = "Channel description";
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription(channelDescription);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.enableVibration(true);
            messageManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_app_logo)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_app_logo))
                .setContentTitle(drugName)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);

        // These defaults take effect only below API 26; from API 26 on, the channel's settings
        // decide sound, lights and vibration.
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS | NotificationCompat.DEFAULT_VIBRATE);

        return notificationBuilder;
    }

    /**
     * Uses the last five decimal digits of the current epoch milliseconds, so the id is between 0
     * and 99999. Leading zeros are dropped, e.g. a time ending in "00123" gives 123.
     */
    private int generateNotifyId() {
        String tempId = String.valueOf(System.currentTimeMillis());
        return Integer.valueOf(tempId.substring(tempId.length() - 5));
    }

    /**
     * Mirrors AddNotificationService's insert, but stores the alarm time carried by the alarm
     * intent instead of 0.
     */
    private void addToNotificationDbDao() {

        final AppDatabase db = AppDatabase.getDatabase(ShowNotificationService.this);

        final NotificationDatabase notificationDatabase = new NotificationDatabase();
        notificationDatabase.setFDI_0001(drugId);
        notificationDatabase.setFDI_1760(drugName);
        notificationDatabase.setMessage(message);
        notificationDatabase.setAlarmTime(alarmTime);
        notificationDatabase.setTime(String.valueOf(System.currentTimeMillis()));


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
