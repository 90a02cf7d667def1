/*
 * Asks for location permission when the user taps the go button and moves to the dashboard once it
 * is granted. MyPermissionClass reports the outcome through callback: success leaves for the
 * dashboard, the settings code opens this app's system details page, and failure only logs.
 * Returning from that page requests the permission again, so the flow repeats until it succeeds or
 * fails.
 */
package com.example.udit.fotofarma.views;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.databinding.ActivitySplashBinding;
import com.example.udit.fotofarma.util.Const;
import com.example.udit.fotofarma.util.MyPermissionClass;

public class SplashActivity extends BaseActivity implements MyPermissionClass.MyPermissionListener {

    private static final String TAG = SplashActivity.class.getSimpleName();
    private ActivitySplashBinding binding;
    private MyPermissionClass myPermissionClass;
    /**
     * Request code for the settings page, matched in onActivityResult.
     */
    private int REQUEST_APP_SETTINGS = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        initComponent();
        addComponent();
    }

    @Override
    public void initComponent() {
        myPermissionClass = new MyPermissionClass(this, this);
    }

    @Override
    public void addComponent() {
        binding.linearGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // initComponent creates myPermissionClass, so onActivityResult has it even when
                // the activity was recreated while settings were open.
                myPermissionClass.requestLocationPermission();
            }
        });
    }

    @Override
    public void initToolbar() {

    }

    /**
     * Permission callback
     *
     * @param permissionType Permission result code
     */
    @Override
    public void callback(int permissionType) {
        if (permissionType == Const.EXTRA_TYPE_SUCCESS) {
            // goToNextActivity finishes this task's activities, so back from the dashboard does
            // not return here.
            goToNextActivity();
        } else if (permissionType == Const.EXTRA_TYPE_SETTING) {
            openSettings();
        } else if (permissionType == Const.EXTRA_TYPE_FAILURE) {
            // Nothing else happens; the user stays here and can tap the button to ask again.
            Log.d(TAG, "not not given");
        }
    }

    /**
     * open settings
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI with this app's own package name opens its details page in system
        // settings.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_APP_SETTINGS);
    }

    /**
     * Request location permission again after returning from settings
     *
     * @param requestCode Request code
     * @param resultCode  Result code
     * @param data        Result data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_APP_SETTINGS) {
            // Any return from settings triggers a new request, whatever the resultCode.
            myPermissionClass.requestLocationPermission();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * go to next activity
     */
    private void goToNextActivity() {
        Intent i = new Intent(this, DashboardActivity.class);
        startActivity(i);
        ActivityCompat.finishAffinity(this);
    }
}
