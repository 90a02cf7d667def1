package com.example.udit.fotofarma.views;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.adapter.DashboardViewAdapter;
import com.example.udit.fotofarma.databinding.ActivityDashboardBinding;
import com.example.udit.fotofarma.model.DashboardViewModel;
import com.example.udit.fotofarma.service.AlarmService;
import com.example.udit.fotofarma.service.CounterService;
import com.tumblr.remember.Remember;

import java.util.ArrayList;

/**
 * The home screen: a grid of tiles, each opening one screen. On create it has the alarms of every
 * therapy set again, starts the daily count-down of the remaining units and stores the last known
 * location that the drug look-ups send.
 */
public class DashboardActivity extends BaseActivity {

    /**
     * The screens the tiles open, in the order of the dashboard_title and dashboard_image arrays.
     */
    private static final Class<?>[] SCREENS = {AddDrugMethodActivity.class, MedicineListActivity.class,
            TherapyActivity.class, AlertActivity.class, ContactDoctorActivity.class};

    private ActivityDashboardBinding binding;
    private ArrayList<DashboardViewModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        initComponent();
        addComponent();
        initToolbar();
    }

    @Override
    public void initComponent() {
        String[] titles = getResources().getStringArray(R.array.dashboard_title);
        TypedArray images = getResources().obtainTypedArray(R.array.dashboard_image);
        list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            list.add(new DashboardViewModel(images.getResourceId(i, 0), titles[i]));
        }
        images.recycle();

        AlarmService.enqueueWork(this, new Intent().putExtra("extra_from", "dashboard"));
        startService(new Intent(this, CounterService.class));
        storeLastKnownLocation();
    }

    /**
     * Stores the last known location as text, if SplashActivity's location permission was given.
     */
    private void storeLastKnownLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                Remember.putString("extra_latitude", String.valueOf(location.getLatitude()));
                Remember.putString("extra_longitude", String.valueOf(location.getLongitude()));
                return;
            }
        }
    }

    @Override
    public void addComponent() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(new DashboardViewAdapter(this, list));
    }

    @Override
    public void initToolbar() {
        setSupportActionBar(binding.toolbar.commonToolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            binding.toolbar.toolbarHeading.setText(getString(R.string.app_name));
            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "HelveticaNeue Medium.ttf");
            binding.toolbar.toolbarHeading.setTypeface(myTypeface);
            // No up arrow: this is the home screen.
            ab.setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * Opens the screen of the tile at this position.
     */
    public void goToNextActivity(int position) {
        startActivity(new Intent(this, SCREENS[position]));
    }
}
