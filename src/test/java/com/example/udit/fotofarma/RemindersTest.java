/*
 * Tests of dose reminders. remind passes an alarm intent straight to AlarmReceiver. The receiver
 * is expected to enqueue ShowNotificationService work, whose intent the Jobs shadow captures so
 * the job can be run by hand. The posted notification is then picked by its title. Tests check the
 * content intent to AlertActivity, the OK action handled by CancelNotificationReceiver, and snooze
 * through SnoozeAlarmService, which must schedule a one-shot alarm 15 minutes ahead. They also
 * check the rows written to the notification history table.
 */
package com.example.udit.fotofarma;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.support.v4.app.JobIntentService;

import com.example.udit.fotofarma.datatable.NotificationDatabase;
import com.example.udit.fotofarma.receiver.AlarmReceiver;
import com.example.udit.fotofarma.receiver.CancelNotificationReceiver;
import com.example.udit.fotofarma.service.AddNotificationService;
import com.example.udit.fotofarma.service.ShowNotificationService;
import com.example.udit.fotofarma.service.SnoozeAlarmService;
import com.example.udit.fotofarma.util.Utils;
import com.example.udit.fotofarma.views.AlertActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Installs Jobs for this class in place of the usual Robolectric shadow of JobSchedulerImpl.
 */
@Config(shadows = RemindersTest.Jobs.class)
public class RemindersTest extends AppTest {

    /** Keeps the work that JobIntentService.enqueueWork hands over with the job. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class Jobs extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Only the latest enqueued intent. Each enqueue overwrites it, so remind reads it right
         * after its own onReceive.
         */
        Intent work;

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            // The intent is kept before calling super, and super still records the job, so
            // getPendingJob finds it.
            work = item.getIntent();
            return super.enqueue(job, item);
        }
    }

    private List<NotificationDatabase> history() {
        return db(d -> d.getNotificationDbDao().getAllNotificationData());
    }

    private NotificationManager notifications() {
        return app.getSystemService(NotificationManager.class);
    }

    /**
     * Builds an intent to AlarmReceiver with the drug id, drug name and alarm time extras, plus
     * the reminder text resource as the message.
     */
    private Intent alarm(String drugId, String drugName, long alarmTime) {
        return new Intent(app, AlarmReceiver.class).putExtra("extra_drug_id", drugId)
                .putExtra("extra_drug_name", drugName).putExtra("extra_alarm_time", alarmTime)
                .putExtra("extra_message", app.getString(R.string.reminder_to_take_medicine));
    }

    /** The alarm reaches AlarmReceiver, whose job ShowNotificationService runs; returns its drug's notification. */
    private Notification remind(Intent alarm) throws Exception {
        // onReceive is called directly, so no PendingIntent or broadcast dispatch is involved.
        new AlarmReceiver().onReceive(app, alarm);
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // The receiver must have scheduled the job under ShowNotificationService.JOB_ID, and that
        // job must target the service.
        JobInfo job = scheduler.getPendingJob(ShowNotificationService.JOB_ID);
        assertEquals(ShowNotificationService.class.getName(), job.getService().getClassName());
        runJob(ShowNotificationService.class, ((Jobs) Shadow.extract(scheduler)).work);
        String drugName = alarm.getStringExtra("extra_drug_name");
        // Several reminders may be posted at once, so the one for this intent's drug is found by
        // its title. findFirst().get() throws NoSuchElementException if none matches.
        return shadowOf(notifications()).getAllNotifications().stream()
                .filter(posted -> drugName.equals(posted.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
    }

    /**
     * Id of the first active notification; this is meaningful only while a single one is posted.
     */
    private int postedId() {
        return shadowOf(notifications()).getActiveNotifications()[0].getId();
    }

    @Test
    public void aDoseAlarmPostsAReminderThatOpensTheAlerts() throws Exception {
        // Alarm time set one second in the past; the history row must store this exact value.
        long alarmTime = System.currentTimeMillis() - 1000;
        Notification reminder = remind(alarm("041237015", "DOLORFEN", alarmTime));

        assertEquals(1, shadowOf(notifications()).size());
        assertEquals("DOLORFEN", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.reminder_to_take_medicine), reminder.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getString(R.string.ok), reminder.actions[0].title);
        assertEquals(app.getString(R.string.snooze), reminder.actions[1].title);
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(AlertActivity.class.getName(), open.getComponent().getClassName());
        // The content intent must carry the id under which the reminder was posted.
        assertEquals(postedId(), open.getIntExtra("extra_notification_id", 0));
        List<NotificationDatabase> rows = history();
        assertEquals(1, rows.size());
        assertEquals("041237015", rows.get(0).getFDI_0001());
        assertEquals("DOLORFEN", rows.get(0).getFDI_1760());
        assertEquals(app.getString(R.string.reminder_to_take_medicine), rows.get(0).getMessage());
        assertEquals(alarmTime, rows.get(0).getAlarmTime());
    }

    @Test
    public void snoozeClearsEachReminderAndRemindsAgainOfItsOwnDrugInFifteenMinutesWithoutANewHistoryRow() throws Exception {
        // Two reminders for different drugs, with alarm times 1000 and 2000.
        Notification first = remind(alarm("041237015", "DOLORFEN", 1000));
        Notification second = remind(alarm("038856027", "COAGULEX", 2000));
        // Lower bound for the snoozed trigger times checked below.
        long before = System.currentTimeMillis();

        for (Notification reminder : new Notification[]{first, second}) {
            Intent snooze = shadowOf(reminder.actions[1].actionIntent).getSavedIntent();
            assertEquals(SnoozeAlarmService.class.getName(), snooze.getComponent().getClassName());
            // Runs the service by hand with the intent the snooze action would start; flags 0,
            // start id 1.
            Robolectric.buildService(SnoozeAlarmService.class, snooze).create().startCommand(0, 1);
        }

        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // Waits until both snoozes have taken effect: two alarms scheduled and every notification
        // cleared.
        waitFor(() -> shadowOf(alarms).getScheduledAlarms().size() == 2 && shadowOf(notifications()).size() == 0);
        for (ScheduledAlarm again : shadowOf(alarms).getScheduledAlarms()) {
            assertEquals(AlarmManager.RTC_WAKEUP, again.type);
            // An interval of 0 means a one-shot alarm, not a repeating one.
            assertEquals(0, again.interval);
            // 900000 ms is 15 minutes. The service reads the clock somewhere between before and
            // now, so the trigger must fall between those two times plus 15 minutes.
            assertTrue(again.triggerAtTime >= before + 900000 && again.triggerAtTime <= System.currentTimeMillis() + 900000);
            Intent snoozed = shadowOf(again.operation).getSavedIntent();
            assertTrue(snoozed.getBooleanExtra("extra_is_snooze", false));
            // Replays the snoozed alarm. remind only succeeds if a notification titled with that
            // alarm's own drug gets posted.
            remind(snoozed);
        }
        assertEquals(Arrays.asList("COAGULEX", "DOLORFEN"), shadowOf(notifications()).getAllNotifications().stream()
                .map(reminder -> reminder.extras.getString(Notification.EXTRA_TITLE)).sorted().collect(Collectors.toList()));
        // Still the two rows from the first reminders: the snoozed replays are expected to add no
        // history.
        assertEquals(2, history().size());
    }

    @Test
    public void okClearsTheReminder() throws Exception {
        Notification reminder = remind(alarm("041237015", "DOLORFEN", 1000));
        Intent ok = shadowOf(reminder.actions[0].actionIntent).getSavedIntent();
        assertEquals(CancelNotificationReceiver.class.getName(), ok.getComponent().getClassName());

        // The OK action's intent is handed straight to the receiver, which must cancel the posted
        // reminder.
        new CancelNotificationReceiver().onReceive(app, ok);

        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void addNotificationServiceStoresAHistoryRow() throws Exception {
        long before = System.currentTimeMillis();
        // Utils is expected to start AddNotificationService. The started intent is taken from the
        // shadow application and run by hand below.
        Utils.addNotificationToDbService(app, "038856027", "COAGULEX", "Promemoria");
        Intent started = shadowOf(app).getNextStartedService();

        Robolectric.buildService(AddNotificationService.class, started).create().startCommand(0, 1);

        // The row may be written after startCommand returns, so the test waits for it.
        waitFor(() -> !history().isEmpty());
        NotificationDatabase row = history().get(0);
        assertEquals("038856027", row.getFDI_0001());
        assertEquals("COAGULEX", row.getFDI_1760());
        assertEquals("Promemoria", row.getMessage());
        // No alarm time was given on this path, so 0 is expected.
        assertEquals(0, row.getAlarmTime());
        // The time is stored as a string of epoch milliseconds and must not be earlier than
        // before.
        assertFalse(Long.parseLong(row.getTime()) < before);
    }
}
