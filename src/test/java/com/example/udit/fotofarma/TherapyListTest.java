/*
 * Tests of the therapy list screen. therapy stores a plan row and registers a daily alarm whose
 * request code is the plan's morning schedule id. Tests check the remaining-units text, deleting a
 * row with its alarm, the empty-table state, and that a row bound just before the screen is
 * destroyed causes no error once the queued work finishes.
 */
package com.example.udit.fotofarma;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.udit.fotofarma.dao.TherapyDbDao;
import com.example.udit.fotofarma.database.AppDatabase;
import com.example.udit.fotofarma.datatable.TherapyDatabase;
import com.example.udit.fotofarma.receiver.AlarmReceiver;
import com.example.udit.fotofarma.views.TherapyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

// A tall screen lays out every row.
@Config(qualifiers = "h2000dp")
public class TherapyListTest extends AppTest {

    /**
     * Stores a therapy with 24 units and registers an hourly-offset daily alarm for it. The first
     * test expects class "1" to show the total and class "0" to show the not-applicable text.
     */
    private void therapy(String drugId, String name, String drugClass, int scheduleId) throws Exception {
        TherapyDatabase therapy = new TherapyDatabase();
        therapy.setFDI_0001(drugId);
        therapy.setFDI_1760(name);
        therapy.setCLASS(drugClass);
        therapy.setUnits_total("24");
        therapy.setMorning_schedule_id(String.valueOf(scheduleId));
        db(d -> d.getTherapyDbDao().insert(therapy));
        // Only the drug id is added as an extra; the PendingIntent is told apart from the others
        // by its request code, scheduleId.
        Intent alarm = new Intent(app, AlarmReceiver.class).putExtra("extra_drug_id", drugId);
        // First run one hour from now, then once a day; the tests only check which alarms remain.
        app.getSystemService(AlarmManager.class).setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + 3600000, AlarmManager.INTERVAL_DAY,
                PendingIntent.getBroadcast(app, scheduleId, alarm, 0));
    }

    private String remaining(TherapyActivity activity, String units) {
        // Expected row text: the remaining label and the units combined through the concat_string
        // format.
        return activity.getString(R.string.concat_string, activity.getString(R.string.remaining_medicine), units);
    }

    @Test
    public void listsRemainingUnitsAndDeletesATherapyWithItsAlarms() throws Exception {
        therapy("041237015", "DOLORFEN", "1", 1203);
        therapy("029947031", "TOSSIDEX", "0", 1204);
        TherapyActivity activity = Robolectric.buildActivity(TherapyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(remaining(activity, "24"), rowText(list, 0, R.id.tvRemainingQuantity));
        assertEquals(remaining(activity, activity.getString(R.string.not_applicable)), rowText(list, 1, R.id.tvRemainingQuantity));

        tap(list.getChildAt(0).findViewById(R.id.tvDelete));
        Dialog ask = waitForDialog(null);
        assertEquals(activity.getString(R.string.want_to_delete), text(ask, R.id.tvMessage));
        // Choosing No must keep both rows in the table.
        click(ask, R.id.btnNo);
        // The dao is taken straight from AppDatabase, so the db lambdas below use it and ignore
        // their argument.
        TherapyDbDao dao = AppDatabase.getDatabase(app).getTherapyDbDao();
        assertEquals(2, db(d -> dao.getAllTherapyData()).size());

        tap(list.getChildAt(0).findViewById(R.id.tvDelete));
        // A fresh confirmation dialog is expected, different from the one closed with No.
        click(ask = waitForDialog(ask), R.id.btnOk);
        Dialog done = waitForDialog(ask);
        assertEquals(activity.getString(R.string.therapy_deleted_successfully, "DOLORFEN"), text(done, R.id.tvMessage));
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("TOSSIDEX", rowText(list, 0, R.id.tvMedicineName));
        assertEquals(1, db(d -> dao.getAllTherapyData()).size());
        List<ScheduledAlarm> alarms = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        // Only TOSSIDEX's alarm, request code 1204, is left; the deleted therapy's 1203 must have
        // been cancelled.
        assertEquals(1204, shadowOf(alarms.get(0).operation).getRequestCode());
    }

    @Test
    public void aPhotoFoundAfterTheScreenClosedIsNotLoaded() throws Exception {
        therapy("041237015", "DOLORFEN", "1", 1203);
        ActivityController<TherapyActivity> screen = Robolectric.buildActivity(TherapyActivity.class).setup();
        RecyclerView list = screen.get().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        // The latch blocks AsyncTask's serial executor. That executor runs one task at a time, so
        // anything queued on it after this task waits until the latch opens.
        CountDownLatch lookup = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                lookup.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // Binds row 0 again while the executor is blocked, so any work the bind queues there can
        // only finish after the destroy below.
        list.getAdapter().bindViewHolder(list.findViewHolderForAdapterPosition(0), 0);
        // The screen is destroyed before the blocked work is released.
        screen.pause().stop().destroy();
        lookup.countDown();
        db(d -> null);
        // Delivers anything the released work posted to the main thread after destruction. The
        // test has no assertion beyond nothing failing here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEmptyTableShowsTheNoDataTextUntilATherapyIsAdded() throws Exception {
        ActivityController<TherapyActivity> screen = Robolectric.buildActivity(TherapyActivity.class).setup();
        TherapyActivity activity = screen.get();
        // With no rows stored, the no-data text must show and the list must be hidden.
        waitFor(() -> activity.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());

        therapy("041237015", "DOLORFEN", "1", 1203);
        // Pausing and resuming is expected to reload the table and show the newly added therapy.
        screen.pause().resume();
        waitFor(() -> activity.findViewById(R.id.recyclerView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoData).getVisibility());
    }
}
