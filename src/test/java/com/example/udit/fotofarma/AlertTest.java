/*
 * Checks the alert history screen. Rows stored through db() are listed with drug name, message and
 * alarm time, and the later row comes first. Opening the screen with a notification id removes
 * that notification. With no rows, the no-data text takes the list's place.
 */
package com.example.udit.fotofarma;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.udit.fotofarma.datatable.NotificationDatabase;
import com.example.udit.fotofarma.views.AlertActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

// A tall screen lays out every row.
@Config(qualifiers = "h2000dp")
public class AlertTest extends AppTest {

    /**
     * Stores one history row through db(), which waits for the insert on the serial executor, so
     * the row exists before the activity is built.
     */
    private void history(String name, long alarmTime) throws Exception {
        NotificationDatabase row = new NotificationDatabase();
        row.setFDI_1760(name);
        row.setMessage("Prendi il farmaco ");
        row.setAlarmTime(alarmTime);
        // The row's time is now, kept as a string of milliseconds.
        row.setTime(String.valueOf(System.currentTimeMillis()));
        db(d -> d.getNotificationDbDao().insert(row));
    }

    @Test
    public void listsTheHistoryNewestFirstAndClearsTheNotificationItWasOpenedFrom() throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The channel must exist before notify, because on Android 8 and later a notification is
        // posted under a channel id, here "c".
        manager.createNotificationChannel(new NotificationChannel("c", "c", NotificationManager.IMPORTANCE_HIGH));
        manager.notify(4242, new NotificationCompat.Builder(app, "c").setSmallIcon(R.drawable.ic_app_logo).build());
        // One minute in the past, so the expected text is that minute formatted as dd-MM-yyyy
        // HH:mm.
        long alarmTime = System.currentTimeMillis() - 60000;
        // COAGULEX is inserted after DOLORFEN and has the later alarm time, so it is expected at
        // row 0.
        history("DOLORFEN", 0);
        history("COAGULEX", alarmTime);

        AlertActivity activity = Robolectric.buildActivity(AlertActivity.class,
                new Intent(app, AlertActivity.class).putExtra("extra_notification_id", 4242)).setup().get();

        // Setup alone must cancel notification 4242, the id passed in extra_notification_id.
        assertNull(shadowOf(manager).getNotification(4242));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list fills after a background load, so the test polls until both rows are laid out.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("COAGULEX", rowText(list, 0, R.id.tvMedicineName));
        // The stored message ends with a space, but the shown text does not.
        assertEquals("Prendi il farmaco", rowText(list, 0, R.id.tvMessage));
        assertEquals(new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new Date(alarmTime)), rowText(list, 0, R.id.tvAlarmTime));
        assertEquals("DOLORFEN", rowText(list, 1, R.id.tvMedicineName));
        // An alarm time of 0 is shown as the raw "0", not as a formatted date.
        assertEquals("0", rowText(list, 1, R.id.tvAlarmTime));
    }

    @Test
    public void anEmptyHistoryShowsTheNoDataText() {
        // No history rows are inserted in this test.
        AlertActivity activity = Robolectric.buildActivity(AlertActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }
}
