package com.example.udit.fotofarma.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;

import androidx.work.Data;
import androidx.work.Worker;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.util.Utils;
import com.example.udit.fotofarma.views.AlertActivity;

public class MyWorker extends Worker {

    /**
     * Key under which the output message is stored.
     */
    public static final String EXTRA_OUTPUT_MESSAGE = "output_message";

    @Override
    @NonNull
    public WorkerResult doWork() {

        // retrieve values from parameters
        String extraDrugId = getInputData().getString("extra_drug_id", null);
        String extraDrugName = getInputData().getString("extra_drug_name", null);
        String extraMessage = getInputData().getString("extra_message", null);

        // wait before posting the notification
        try {
            // Runs on the worker's background thread. An interrupt only cuts the wait short, and
            // the work still goes on.
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // store the notification fields in the database
        Utils.addNotificationToDbService(getApplicationContext(), extraDrugId, extraDrugName, extraMessage);

        // show a notification to user
        sendMessageNotification(new Intent(getApplicationContext(), AlertActivity.class), extraDrugName, extraMessage);

        // Creating the output from the work
        Data outputData = new Data.Builder()
                .putString(EXTRA_OUTPUT_MESSAGE, "I have come from MyWorker!")
                .build();

        setOutputData(outputData);

        // Missing input keys come through as null. The result is SUCCESS on every path.
        return WorkerResult.SUCCESS;

    }

    /**
     * Create a notification for a message.
     *
     * @param intent  The Intent to open when the notification is clicked.
     * @param title   The text for the title field.
     * @param message The text for the message field.
     */
    private void sendMessageNotification(Intent intent, String title, String message) {
        NotificationManager notificationManager =
                (NotificationManager) getApplicationContext()
                        .getSystemService(Context.NOTIFICATION_SERVICE);

        // time-based id to avoid collision in intents
        int requestID = generateNotifyId();

        // build a notification whenever a new message is received
        NotificationCompat.Builder notificationBuilder
                = getMsgNotificationBuilder(notificationManager, title, message);

        // intent to open when the notification is clicked
        PendingIntent pendingIntent = PendingIntent.getActivity(
                getApplicationContext(), requestID, intent,
                PendingIntent.FLAG_ONE_SHOT);

        // attach the intent to notification builder
        notificationBuilder.setContentIntent(pendingIntent);

        // The same id is the PendingIntent request code and the notification id, so each posted
        // notification gets its own entry and intent.
        notificationManager.notify(requestID, notificationBuilder.build());
    }

    private NotificationCompat.Builder getMsgNotificationBuilder(
            NotificationManager notificationManager, String title, String message) {

        // create notification channel
        /* Create or update. */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "my_channel_id_01";
            String description = "My Notifications";
            NotificationChannel channel = new NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Channel description");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            // Vibration pattern: no delay, vibrate for 1000 ms, pause for 500 ms, then vibrate for
            // 1000 ms.
            long[] vibration_pattern = {0, 1000, 500, 1000};
            channel.setVibrationPattern(vibration_pattern);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }

        // On Android O and later, this must be the channel id created above, or the notification
        // is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "my_channel_id_01")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(),
                        R.drawable.ic_app_logo))
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message))
                .setAutoCancel(true);

        // On O and later the channel settings govern sound, vibration and lights. These defaults
        // apply only on older versions.
        notificationBuilder.setDefaults(Notification.DEFAULT_SOUND |
                Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        return notificationBuilder;
    }

    private int generateNotifyId() {
        // notification id from the last 5 digits of the current time
        String strID = String.valueOf(System.currentTimeMillis());
        // Keeps the last five digits of the millisecond clock, so the id is always 0..99999 and
        // fits in an int. For example, a clock value ending in 12345 gives 12345, and an ending of
        // 00042 parses to 42. Ids repeat every 100 seconds.
        strID = strID.substring(strID.length() - 5);
        return Integer.valueOf(strID);
    }
}
