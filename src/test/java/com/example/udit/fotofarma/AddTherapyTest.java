/*
 * Robolectric tests of AddTherapyActivity, opened with the drug from backendDrug under
 * "extra_drug_model". They cover saving a new plan and its alarms, editing a stored plan, and the
 * message for each missing field. open turns on Robolectric's real spinner selection before
 * building the screen so that setSelection takes effect, and fakeSpinners clears the setting after
 * every test. alarms reads what the shadow AlarmManager holds. Each test opens the screen first,
 * because type, spinner and submitShows all use the screen field.
 */
package com.example.udit.fotofarma;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.udit.fotofarma.datatable.DrugDatabase;
import com.example.udit.fotofarma.datatable.TherapyDatabase;
import com.example.udit.fotofarma.views.AddTherapyActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AddTherapyTest extends AppTest {

    private DrugDatabase drug;
    private AddTherapyActivity screen;

    @After
    public void fakeSpinners() {
        // Clears the property so that later tests get the default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private AddTherapyActivity open() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        drug = backendDrug();
        return screen = Robolectric.buildActivity(AddTherapyActivity.class,
                new Intent(app, AddTherapyActivity.class).putExtra("extra_drug_model", drug)).setup().get();
    }

    private void type(int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    private Spinner spinner(int id) {
        return screen.findViewById(id);
    }

    private List<ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private void submitShows(int message) {
        tap(screen.findViewById(R.id.btnSubmit));
        assertEquals(app.getString(message), snackbar(screen));
    }

    @Test
    public void aNewPlanIsSavedWithItsThreeAlarms() throws Exception {
        open();
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        // Tomorrow, so that every alarm of the new plan lies in the future.
        String tomorrow = format.format(new Date(System.currentTimeMillis() + 86400000L));
        type(R.id.etStartDate, tomorrow);
        type(R.id.etCourseInterval, "10");
        type(R.id.etQuantity, "2");
        spinner(R.id.spinnerMorning).setSelection(2);
        spinner(R.id.spinnerAfternoon).setSelection(1);
        spinner(R.id.spinnerEvening).setSelection(3);

        tap(screen.findViewById(R.id.btnSubmit));

        assertEquals(app.getString(R.string.therapy_data_added), text(waitForDialog(null), R.id.tvMessage));
        TherapyDatabase row = db(d -> d.getTherapyDbDao().getTherapyById("041237015")).get(0);
        // 40 units are 2 packages times the drug's 20 units, and 3 units per day come from the
        // three chosen times.
        assertEquals("40", row.getUnits_total());
        assertEquals("3", row.getUnits_per_day());
        // Morning selection 2 is stored as 8 hours after midnight, 28,800,000 ms; evening
        // selection 3 is stored as 21 hours.
        assertEquals(8 * 3600000L, row.getMorning());
        assertEquals(21 * 3600000L, row.getEvening());
        Calendar day = Calendar.getInstance();
        day.setTime(format.parse(tomorrow));
        // The start date is midnight of the typed day, which is what format.parse returns.
        assertEquals(day.getTimeInMillis(), row.getStart_date());
        Set<Object> codes = new HashSet<>(), times = new HashSet<>();
        for (ScheduledAlarm alarm : alarms()) {
            codes.add(String.valueOf(shadowOf(alarm.operation).getRequestCode()));
            times.add(alarm.triggerAtTime);
        }
        // Each pending intent's request code is one of the schedule ids stored on the row, as
        // text; the sets ignore order.
        assertEquals(Set.of(row.getMorning_schedule_id(), row.getAfternoon_schedule_id(), row.getEvening_schedule_id()), codes);
        assertEquals(Set.of(at(day, 8), at(day, 13), at(day, 21)), times);
        // The end date is the start plus the 10 days typed as the course interval.
        day.add(Calendar.DATE, 10);
        assertEquals(day.getTimeInMillis(), row.getEnd_date());
    }

    private static long at(Calendar day, int hour) {
        // Works on a clone so that the shared day stays at midnight; the minutes stay 0.
        Calendar time = (Calendar) day.clone();
        time.set(Calendar.HOUR_OF_DAY, hour);
        return time.getTimeInMillis();
    }

    @Test
    public void anExistingPlanOpensForEditAndIsUpdated() throws Exception {
        TherapyDatabase old = new TherapyDatabase();
        old.setFDI_0001("041237015");
        old.setStart_date(System.currentTimeMillis());
        old.setCourse_range("5");
        old.setNumber_of_packages("1");
        old.setUNITS("20");
        old.setUnits_total("14");
        old.setMorning(9 * 3600000L);
        long id = db(d -> d.getTherapyDbDao().insert(old));
        open();
        // Waits until the stored plan has filled the form.
        waitFor(() -> "5".equals(((TextView) screen.findViewById(R.id.etCourseInterval)).getText().toString()));
        assertEquals("1", ((TextView) screen.findViewById(R.id.etQuantity)).getText().toString());
        assertEquals("9", spinner(R.id.spinnerMorning).getSelectedItem());
        // The evening was never set on the stored plan, so its spinner shows n_a.
        assertEquals(app.getString(R.string.n_a), spinner(R.id.spinnerEvening).getSelectedItem());

        type(R.id.etQuantity, "3");
        tap(screen.findViewById(R.id.btnSubmit));

        assertEquals(app.getString(R.string.therapy_data_updated), text(waitForDialog(null), R.id.tvMessage));
        TherapyDatabase row = db(d -> d.getTherapyDbDao().getAllTherapyData()).get(0);
        // The same row is updated, not a new one added.
        assertEquals(id, row.getId());
        // 54 is the 14 units left plus the two added packages of 20 units each.
        assertEquals("54", row.getUnits_total());
        assertEquals("1", row.getUnits_per_day());
        // Only the morning is set, so only one alarm is scheduled.
        assertEquals(1, alarms().size());
        assertEquals(row.getMorning_schedule_id(), String.valueOf(shadowOf(alarms().get(0).operation).getRequestCode()));
    }

    @Test
    public void eachMissingFieldIsNamed() throws Exception {
        open();
        type(R.id.etStartDate, "");
        submitShows(R.string.error_insert_start_date);
        type(R.id.etStartDate, "01-01-2030");
        submitShows(R.string.error_insert_days);
        type(R.id.etCourseInterval, "7");
        submitShows(R.string.error_insert_no_of_packages);
        type(R.id.etQuantity, "1");
        spinner(R.id.spinnerMorning).setSelection(0);
        submitShows(R.string.error_insert_morning_time);
        spinner(R.id.spinnerMorning).setSelection(1);
        spinner(R.id.spinnerAfternoon).setSelection(0);
        submitShows(R.string.error_insert_afternoon_time);
        spinner(R.id.spinnerAfternoon).setSelection(1);
        spinner(R.id.spinnerEvening).setSelection(0);
        submitShows(R.string.error_insert_evening_time);
        // No submit with a missing field saves a plan.
        assertEquals(0, (int) db(d -> d.getTherapyDbDao().getTherapyCount()));
    }
}
