/*
 * Shows the terms page once and records acceptance so that later launches go straight to
 * SplashActivity. On create it checks a stored boolean: if it is set, the screen forwards and
 * finishes; otherwise it loads the bundled terms HTML in a WebView. Tapping accept sends the
 * device serial and current time to the server, and only a successful response stores the flag and
 * forwards. A failure shows the server message and leaves the flag unset, so the page appears
 * again on the next launch.
 */
package com.example.udit.fotofarma.views;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.databinding.ActivityTermsBinding;
import com.example.udit.fotofarma.util.Utils;
import com.example.udit.fotofarma.webservice.RestCallBack;
import com.example.udit.fotofarma.webservice.WSException;
import com.example.udit.fotofarma.webservice.WebService;
import com.tumblr.remember.Remember;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

public class TermsActivity extends BaseActivity {

    private ActivityTermsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        initComponent();
        addComponent();
        initToolbar();
    }

    @Override
    public void initComponent() {
        // Defaults to false, so a first launch shows the terms.
        boolean termsAccepted = Remember.getBoolean("extra_is_terms_accepted", false);
        if (termsAccepted) {
            // initToolbar still runs afterwards, because finish does not stop the rest of
            // onCreate.
            goToSplashActivity();
        } else {
            binding.webview.getSettings().setJavaScriptEnabled(true);
            // JavaScript is enabled for the page loaded from the app's own assets folder.
            binding.webview.loadUrl("file:///android_asset/terms.html");
        }

    }

    private void goToSplashActivity() {
        Intent i = new Intent(this, SplashActivity.class);
        startActivity(i);
        // Removes this screen so back from the splash does not return to the terms.
        finish();
    }

    @Override
    public void addComponent() {
        binding.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callTermsWebService();
            }
        });
    }

    /**
     * Call terms web service
     */
    private void callTermsWebService() {
        showProgressBar();
        String imeiNumber = getDeviceSerial();
        String currentDate = getDate();
        WebService.getInstance().callTermApi(imeiNumber, currentDate, new RestCallBack<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody response) {
                hideProgressBar();
                // Any response counts as acceptance; the body is not read.
                Remember.putBoolean("extra_is_terms_accepted", true);
                goToSplashActivity();
            }

            @Override
            public void onFailure(WSException error) {
                hideProgressBar();
                // The flag stays false, so the user can tap accept again.
                Utils.displayDialog(TermsActivity.this, error.getServerMessage());
            }
        });
    }

    private String getDeviceSerial() {
        return Build.SERIAL;
    }

    private String getDate() {
        // Current time as month-day-year with 24-hour clock time, in the default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        String currentDate = dateFormat.format(date);
        return currentDate;
    }

    @Override
    public void initToolbar() {
        setSupportActionBar(binding.toolbar.commonToolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            binding.toolbar.toolbarHeading.setText(getResources().getString(R.string.terms_and_conditions));
            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "HelveticaNeue Medium.ttf");
            binding.toolbar.toolbarHeading.setTypeface(myTypeface);
            // No up arrow is shown; only the accept button leads on from here.
            ab.setDisplayHomeAsUpEnabled(false);
        }
    }
}
