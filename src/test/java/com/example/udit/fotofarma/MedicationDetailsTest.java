package com.example.udit.fotofarma;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.example.udit.fotofarma.datatable.DrugDatabase;
import com.example.udit.fotofarma.datatable.TherapyDatabase;
import com.example.udit.fotofarma.views.MedicationDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MedicationDetailsTest extends AppTest {

    private DrugDatabase drug;

    @Before
    public void storedDrug() throws Exception {
        drug = backendDrug();
        db(d -> d.getDrugDbDao().insert(drug));
    }

    private MedicationDetailsActivity open() {
        return Robolectric.buildActivity(MedicationDetailsActivity.class,
                new Intent(app, MedicationDetailsActivity.class).putExtra("extra_drug_model", drug)).setup().get();
    }

    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePlanAndStoresATakenPhoto() throws Exception {
        long start = System.currentTimeMillis(), end = start + 10 * 86400000L;
        TherapyDatabase plan = new TherapyDatabase();
        plan.setFDI_0001(drug.getFDI_0001());
        plan.setStart_date(start);
        plan.setEnd_date(end);
        plan.setCourse_range("10");
        plan.setMorning(8 * 3600000L);
        plan.setEvening(20 * 3600000L);
        db(d -> d.getTherapyDbDao().insert(plan));
        MedicationDetailsActivity screen = open();
        waitFor(() -> screen.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy");
        assertEquals(day.format(new Date(start)), shown(screen, R.id.tvStartDate));
        assertEquals(day.format(new Date(end)), shown(screen, R.id.tvEndDate));
        assertEquals("10", shown(screen, R.id.tvCourseInterval));
        assertEquals("8", shown(screen, R.id.tvMorning));
        assertEquals(app.getString(R.string.n_a), shown(screen, R.id.tvAfternoon));
        assertEquals("20", shown(screen, R.id.tvEvening));

        tap(screen.findViewById(R.id.btnAdd));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(screen).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals("", db(d -> d.getDrugDbDao().getDrugPhotoById(drug.getFDI_0001())));
        tap(screen.findViewById(R.id.btnAdd));
        camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);

        assertEquals(app.getString(R.string.photo_added), text(waitForDialog(null), R.id.tvMessage));
        String path = db(d -> d.getDrugDbDao().getDrugPhotoById(drug.getFDI_0001()));
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(path, path.endsWith("/Pictures/Fotofarma/" + output.getLastPathSegment()));
    }

    @Test
    public void aDrugWithoutPlanShowsNoData() {
        MedicationDetailsActivity screen = open();
        waitFor(() -> screen.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.scrollView).getVisibility());
    }
}
