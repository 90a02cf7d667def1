/*
 * Drives the daily background work. On boot, AlarmReceiver queues AlarmService, which sets the
 * morning alarm again for therapies still running and empties the schedule id of ended ones. A
 * dashboard run skips therapies whose alarm was already updated today. CounterService subtracts
 * each day's units from running therapies of class "1". The therapy helper arms an alarm whose
 * request code equals the row's morning schedule id, so tests match alarms to rows by that code.
 * The services write in the background, so the tests poll for a changed schedule id or a broadcast
 * count.
 */
package com.example.udit.fotofarma;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.example.udit.fotofarma.datatable.TherapyDatabase;
import com.example.udit.fotofarma.receiver.AlarmReceiver;
import com.example.udit.fotofarma.service.AlarmService;
import com.example.udit.fotofarma.service.CounterService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DailyTest extends AppTest {

    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3600000;

    /** Noon of today plus the given days, in the device's time zone as the app reads dates. */
    private static long noon(int days) {
        // Built from noon so that noon(n) - 12 * HOUR falls on the start of that day; for example,
        // noon(-2) - 12 * HOUR is the start of the day before yesterday.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_MONTH, days);
        return day.getTimeInMillis();
    }

    private AlarmManager alarms() {
        return app.getSystemService(AlarmManager.class);
    }

    /** A therapy from start to end (days from today) with morning and evening doses, its morning alarm set. */
    private long therapy(String drugId, String drugClass, int start, int end, long updatedOn, int scheduleId) throws Exception {
        TherapyDatabase therapy = new TherapyDatabase();
        therapy.setFDI_0001(drugId);
        therapy.setCLASS(drugClass);
        // The therapy starts at the start of its first day and ends at noon of its last day.
        therapy.setStart_date(noon(start) - 12 * HOUR);
        therapy.setEnd_date(noon(end));
        // Dose times are offsets from midnight in milliseconds: 8 and 20 hours, which is why the
        // re-armed alarm must fire at hour 8.
        therapy.setMorning(8 * HOUR);
        therapy.setEvening(20 * HOUR);
        // With 30 units and 2 per day, two counted days leave 30 - 2 * 2 = 26.
        therapy.setUnits_total("30");
        therapy.setUnits_per_day("2");
        // One stamp sets both the alarm and the counter update times, so updatedOn alone decides
        // whether the daily work counts as already done for this row.
        therapy.setAlarm_updated_on(updatedOn);
        therapy.setCounter_updated_on(updatedOn);
        therapy.setMorning_schedule_id(String.valueOf(scheduleId));
        // The alarm repeats daily from tomorrow noon, with scheduleId as its request code, so a
        // rewrite by the service can be told apart from it.
        alarms().setInexactRepeating(AlarmManager.RTC_WAKEUP, noon(1), AlarmManager.INTERVAL_DAY,
                PendingIntent.getBroadcast(app, scheduleId, new Intent(app, AlarmReceiver.class), 0));
        // Returns the id from the insert, which row() looks up later.
        return db(d -> d.getTherapyDbDao().insert(therapy));
    }

    /**
     * Scans every therapy row for the id and fails the test when none matches.
     */
    private TherapyDatabase row(long id) {
        for (TherapyDatabase therapy : db(d -> d.getTherapyDbDao().getAllTherapyData())) {
            if (therapy.getId() == id) {
                return therapy;
            }
        }
        throw new AssertionError("no therapy " + id);
    }

    /**
     * Polls until the service has written a schedule id different from the old one.
     */
    private void waitForSchedule(long id, String old) {
        waitFor(() -> !old.equals(row(id).getMorning_schedule_id()));
    }

    @Test
    public void afterABootTheAlarmsOfRunningTherapiesAreSetAgain() throws Exception {
        // The first therapy runs from two days ago to ten days ahead and was updated today; the
        // second ended three days ago.
        long running = therapy("041237015", "1", -2, 10, noon(0), 1111);
        long ended = therapy("038856027", "1", -10, -3, noon(-3), 2222);

        // The boot broadcast must queue AlarmService under JOB_ID. The job is then run directly
        // with an empty intent, so it carries no extra_from.
        new AlarmReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        assertEquals(AlarmService.class.getName(), scheduler.getPendingJob(AlarmService.JOB_ID).getService().getClassName());
        runJob(AlarmService.class, new Intent());

        waitForSchedule(running, "1111");
        waitForSchedule(ended, "2222");
        // The ended therapy's schedule id is emptied, while the running one gets a new id.
        assertEquals("", row(ended).getMorning_schedule_id());
        // Two alarms are left, and one of them has the running therapy's new schedule id as its
        // request code.
        List<ScheduledAlarm> set = shadowOf(alarms()).getScheduledAlarms();
        assertEquals(2, set.size());
        String morning = row(running).getMorning_schedule_id();
        ScheduledAlarm alarm = set.stream().filter(each -> morning.equals(String.valueOf(shadowOf(each.operation).getRequestCode()))).findFirst().get();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // The re-armed alarm fires within the next 25 hours at 8 o'clock, which is the next
        // morning dose.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() - 1000 && alarm.triggerAtTime < System.currentTimeMillis() + 25 * HOUR);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals("041237015", shadowOf(alarm.operation).getSavedIntent().getStringExtra("extra_drug_id"));
    }

    @Test
    public void fromTheDashboardTheAlarmsAreSetAgainOnlyOnceADay() throws Exception {
        // Same dates for both therapies; only the update stamp differs, today versus yesterday.
        long today = therapy("041237015", "1", -2, 10, noon(0), 3333);
        long yesterday = therapy("038856027", "1", -2, 10, noon(-1), 4444);

        // The extra_from value "dashboard" makes the service skip rows already updated today.
        runJob(AlarmService.class, new Intent().putExtra("extra_from", "dashboard"));

        waitForSchedule(yesterday, "4444");
        // The row updated today keeps 3333, while the row updated yesterday gets a new id.
        assertEquals("3333", row(today).getMorning_schedule_id());
        List<ScheduledAlarm> set = shadowOf(alarms()).getScheduledAlarms();
        assertEquals(3, set.size());
        String fresh = row(yesterday).getMorning_schedule_id();
        assertTrue(set.stream().anyMatch(alarm -> shadowOf(alarm.operation).getRequestCode() == 3333));
        assertTrue(set.stream().anyMatch(alarm -> fresh.equals(String.valueOf(shadowOf(alarm.operation).getRequestCode()))));
        // The re-armed row's alarm stamp moves into today, after today's midnight.
        assertTrue(row(yesterday).getAlarm_updated_on() > noon(0) - 12 * HOUR);
    }

    @Test
    public void theCounterTakesTheDailyUnitsOfRunningCountableTherapiesOnceADay() throws Exception {
        // Three therapies are set up: one of class "1" last counted two days ago, one of class
        // "0", and one of class "1" that ended two days ago.
        long countable = therapy("041237015", "1", -5, 10, noon(-2), 1);
        long uncountable = therapy("029947031", "0", -5, 10, noon(-3), 2);
        long ended = therapy("038856027", "1", -10, -2, noon(-3), 3);
        AtomicInteger counted = new AtomicInteger();
        // CounterService sends one "extra_receiver" local broadcast per run, and this receiver
        // counts them.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                counted.incrementAndGet();
            }
        }, new IntentFilter("extra_receiver"));

        // The second run on the same day must subtract nothing more, so the total stays at 26
        // after both runs.
        for (int run = 1; run <= 2; run++) {
            Robolectric.buildService(CounterService.class, new Intent(app, CounterService.class)).create().startCommand(0, 1);
            // The loop counter is copied into an effectively final local so the lambda can read
            // it.
            int runs = run;
            waitFor(() -> counted.get() == runs);
            // Last counted the day before yesterday, at any hour: two calendar days of 2 units.
            assertEquals("26", row(countable).getUnits_total());
        }
        // Class "0" rows are neither counted nor stamped, and the ended therapy keeps its 30
        // units.
        assertEquals("30", row(uncountable).getUnits_total());
        assertEquals(noon(-3), row(uncountable).getCounter_updated_on());
        assertEquals("30", row(ended).getUnits_total());
    }
}
