/*
 * Starts the dashboard with location permission granted and a known GPS fix. It then checks that
 * startup schedules the AlarmService job, starts CounterService, and stores the fix's latitude and
 * longitude as strings with Remember. Finally it checks the five tiles in order: each is titled
 * from a string resource and opens its screen when tapped.
 */
package com.example.udit.fotofarma;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.udit.fotofarma.service.AlarmService;
import com.example.udit.fotofarma.service.CounterService;
import com.example.udit.fotofarma.views.AddDrugMethodActivity;
import com.example.udit.fotofarma.views.AlertActivity;
import com.example.udit.fotofarma.views.ContactDoctorActivity;
import com.example.udit.fotofarma.views.DashboardActivity;
import com.example.udit.fotofarma.views.MedicineListActivity;
import com.example.udit.fotofarma.views.TherapyActivity;
import com.tumblr.remember.Remember;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DashboardTest extends AppTest {

    @Test
    public void tilesOpenTheirScreensAndTheDailyWorkStarts() {
        // Granted before the activity starts, so the dashboard can read the last known location
        // during startup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(45.4642);
        location.setLongitude(9.19);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The provider is enabled and holds a fix of 45.4642, 9.19, which must come back from
        // Remember as "45.4642" and "9.19".
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        // The alarm work is queued as a job under AlarmService.JOB_ID, while the counter is
        // started as a plain service.
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(AlarmService.JOB_ID);
        assertEquals(AlarmService.class.getName(), job.getService().getClassName());
        assertEquals(CounterService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("45.4642", Remember.getString("extra_latitude", ""));
        assertEquals("9.19", Remember.getString("extra_longitude", ""));

        RecyclerView tiles = dashboard.findViewById(R.id.recyclerView);
        // The titles and screens arrays are parallel, so index i pairs a tile's title with the
        // activity it opens.
        int[] titles = {R.string.addDrug, R.string.myDrug, R.string.myTherapies, R.string.myAlerts, R.string.myDoctor};
        Class<?>[] screens = {AddDrugMethodActivity.class, MedicineListActivity.class, TherapyActivity.class,
                AlertActivity.class, ContactDoctorActivity.class};
        assertEquals(5, tiles.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            // Every tile must be laid out to have a view holder at its position.
            RecyclerView.ViewHolder tile = tiles.findViewHolderForAdapterPosition(i);
            assertEquals(app.getString(titles[i]), ((TextView) tile.itemView.findViewById(R.id.tvOption)).getText().toString());
            tap(tile.itemView);
            // Each call takes the intent the tap just started, so each pass of the loop checks
            // only its own tile's screen.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
