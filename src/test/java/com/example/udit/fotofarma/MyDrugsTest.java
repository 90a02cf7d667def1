/*
 * Robolectric tests of the saved-medicine detail screen: adding packages and deleting a drug.
 * Setup stores one drug with a therapy plan and an interaction row, then registers two daily
 * repeating broadcasts to AlarmReceiver whose request codes equal the plan's morning and evening
 * schedule ids. openFromList goes through MedicineListActivity to the detail activity. Each test
 * then checks the dialogs, the database, what BackendServer recorded and the alarms left in the
 * shadow AlarmManager.
 */
package com.example.udit.fotofarma;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.udit.fotofarma.datatable.DrugDatabase;
import com.example.udit.fotofarma.datatable.InterationDatabase;
import com.example.udit.fotofarma.datatable.TherapyDatabase;
import com.example.udit.fotofarma.receiver.AlarmReceiver;
import com.example.udit.fotofarma.views.MedicineListActivity;
import com.example.udit.fotofarma.views.NewMedicineDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyDrugsTest extends AppTest {

    /**
     * The drug stored in setup. Its FDI_0001 keys the plan and interaction rows, and its FDI_1760
     * is the name the list and the delete message are expected to show.
     */
    private DrugDatabase drug;
    private AlarmManager alarms;

    @Before
    public void storedDrugWithPlan() throws Exception {
        drug = backendDrug();
        TherapyDatabase plan = new TherapyDatabase();
        plan.setFDI_0001(drug.getFDI_0001());
        // Per-package units 20 and current total 10: the expected total "50" after adding 2
        // packages matches 10 + 2 × 20.
        plan.setUNITS("20");
        plan.setUnits_total("10");
        // These ids, as strings, match the request codes 7001 and 7003 of the broadcasts
        // registered below; the delete test expects both alarms to be gone afterwards.
        plan.setMorning_schedule_id("7001");
        plan.setEvening_schedule_id("7003");
        InterationDatabase interaction = new InterationDatabase();
        interaction.setFDI_0001(drug.getFDI_0001());
        // The three inserts run in a single db call. Adding their results only gives the lambda a
        // value to return.
        db(d -> d.getDrugDbDao().insert(drug) + d.getTherapyDbDao().insert(plan) + d.getInteractionDbDao().insert(interaction));
        alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The intents carry no extras, so each PendingIntent is told apart only by its request
        // code.
        for (int code : new int[]{7001, 7003}) {
            alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, 0, AlarmManager.INTERVAL_DAY,
                    PendingIntent.getBroadcast(app, code, new Intent(app, AlarmReceiver.class), 0));
        }
    }

    /**
     * Opens the list, checks that its single row shows the drug's name, taps the row and builds
     * the detail activity from the intent the list started, so the activity gets whatever extras
     * the list put on it.
     */
    private NewMedicineDetailsActivity openFromList() {
        RecyclerView list = Robolectric.buildActivity(MedicineListActivity.class).setup().get().findViewById(R.id.recyclerView);
        // The row may appear only after setup returns, so the test waits for the list's only
        // child.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(drug.getFDI_1760(), ((TextView) list.getChildAt(0).findViewById(R.id.tvmedname)).getText().toString());
        tap(list.getChildAt(0));
        return Robolectric.buildActivity(NewMedicineDetailsActivity.class, nextStarted(NewMedicineDetailsActivity.class)).setup().get();
    }

    @Test
    public void addedPackagesGrowTheUnitsAndReachTheBackend() throws Exception {
        NewMedicineDetailsActivity details = openFromList();
        // Baseline count, so the assertions below look only at the scan this test sends, whatever
        // earlier calls recorded.
        int scans = BackendServer.scans().size();

        tap(details.findViewById(R.id.addQuantity));
        Dialog empty = waitForDialog(null);
        // Adding with an empty quantity is expected to show an error snackbar, not to change the
        // total.
        click(empty, R.id.btnAdd);
        assertEquals(app.getString(R.string.error_insert_medicine_quantity), snackbar(details));
        // The quantity dialog is expected back only after the main looper's clock moves 1.5 s.
        // Passing the first dialog to waitForDialog asks for a different one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Dialog again = waitForDialog(empty);
        ((TextView) again.findViewById(R.id.etQuantity)).setText("2");
        click(again, R.id.btnAdd);

        assertEquals(app.getString(R.string.package_added), text(waitForDialog(again), R.id.tvMessage));
        assertEquals("50", db(d -> d.getTherapyDbDao().getAllTherapyData()).get(0).getUnits_total());
        // Exactly one new scan. It sits at the old size as index, and its AICCode field is the
        // drug's FDI_0001.
        assertEquals(scans + 1, BackendServer.scans().size());
        assertEquals(drug.getFDI_0001(), BackendServer.scans().get(scans).get("AICCode"));
    }

    @Test
    public void deletingRemovesTheDrugItsPlanAlarmsAndInteractions() throws Exception {
        NewMedicineDetailsActivity details = openFromList();

        tap(details.findViewById(R.id.delete));
        Dialog confirm = waitForDialog(null);
        assertEquals(app.getString(R.string.want_to_delete), text(confirm, R.id.tvMessage));
        click(confirm, R.id.btnOk);

        Dialog done = waitForDialog(confirm);
        assertEquals(app.getString(R.string.drug_deleted_successfully, drug.getFDI_1760()), text(done, R.id.tvMessage));
        assertNull(db(d -> d.getDrugDbDao().getDrugDataById(drug.getFDI_0001())));
        // Both counts are summed, so 0 means the therapy and interaction tables are both empty.
        assertEquals(0, (int) db(d -> d.getTherapyDbDao().getTherapyCount() + d.getInteractionDbDao().getInterationCount()));
        // Both broadcasts registered in setup must have been cancelled by the delete.
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        click(done, R.id.btnOk);
        // Closing the success dialog is expected to finish the detail screen.
        assertTrue(details.isFinishing());
    }
}
