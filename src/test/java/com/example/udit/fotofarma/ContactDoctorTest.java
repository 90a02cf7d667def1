/*
 * Checks the doctor contact screen. Doctors stored through db() fill a spinner after a hint entry.
 * Tapping call with the hint selected shows a snackbar asking for a doctor. With a doctor chosen,
 * the call and message views start dial and SMS intents for that doctor's number. With no doctors,
 * a not-found snackbar shows and the picker layout is hidden.
 */
package com.example.udit.fotofarma;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;

import com.example.udit.fotofarma.datatable.DoctorDatabase;
import com.example.udit.fotofarma.views.ContactDoctorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ContactDoctorTest extends AppTest {

    /**
     * Stores one doctor row and waits for the insert, so the spinner sees it when the activity
     * loads.
     */
    private void doctor(String name, String number) throws Exception {
        DoctorDatabase doctor = new DoctorDatabase();
        doctor.setDoctorName(name);
        doctor.setDoctorNumber(number);
        db(d -> d.getDoctorDbDao().insert(doctor));
    }

    @Test
    public void callsAndTextsTheChosenDoctor() throws Exception {
        doctor("Dott.ssa Giulia Rossi", "0612345678");
        doctor("Dott. Marco Bianchi", "3471234567");
        ContactDoctorActivity activity = Robolectric.buildActivity(ContactDoctorActivity.class).setup().get();
        Spinner spinner = activity.findViewById(R.id.spinner);
        waitFor(() -> spinner.getAdapter() != null);
        // Three entries are the hint at position 0 plus two doctors; the second doctor inserted
        // sits at position 2.
        assertEquals(3, spinner.getCount());
        assertEquals(activity.getString(R.string.spinner_hint), spinner.getItemAtPosition(0));
        assertEquals("Dott. Marco Bianchi", spinner.getItemAtPosition(2));

        // The spinner starts on the hint, which counts as no choice.
        tap(activity.findViewById(R.id.tvCall));
        assertEquals(activity.getString(R.string.selectDoc), snackbar(activity));

        // Position 2 is the doctor with number 3471234567, which must appear in both the tel: and
        // smsto: URIs.
        spinner.setSelection(2);
        tap(activity.findViewById(R.id.tvCall));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:3471234567"), dial.getData());
        // The message view uses the same selection as the call view; no new choice is made.
        tap(activity.findViewById(R.id.tvMsg));
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:3471234567"), sms.getData());
    }

    @Test
    public void noDoctorsHidesThePicker() {
        ContactDoctorActivity activity = Robolectric.buildActivity(ContactDoctorActivity.class).setup().get();
        assertEquals(activity.getString(R.string.data_not_found), snackbar(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.relativeLayout).getVisibility());
    }
}
