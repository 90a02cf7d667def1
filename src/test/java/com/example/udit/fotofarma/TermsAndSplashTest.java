package com.example.udit.fotofarma;

import android.Manifest;
import android.app.Dialog;

import com.example.udit.fotofarma.views.DashboardActivity;
import com.example.udit.fotofarma.views.SplashActivity;
import com.example.udit.fotofarma.views.TermsActivity;
import com.tumblr.remember.Remember;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TermsAndSplashTest extends AppTest {

    @Test
    public void acceptingTheTermsReachesTheBackendAndOpensSplash() {
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        int accepted = BackendServer.acceptedDisclaimers().size();

        tap(terms.findViewById(R.id.btnAccept));

        waitFor(terms::isFinishing);
        nextStarted(SplashActivity.class);
        assertTrue(Remember.getBoolean("extra_is_terms_accepted", false));
        assertEquals(accepted + 1, BackendServer.acceptedDisclaimers().size());
    }

    @Test
    public void acceptedTermsGoStraightOn() {
        Remember.putBoolean("extra_is_terms_accepted", true);
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        assertTrue(terms.isFinishing());
        nextStarted(SplashActivity.class);
    }

    @Test
    public void goWithLocationPermissionOpensTheDashboard() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        tap(splash.findViewById(R.id.linearGo));
        answerDexter(Manifest.permission.ACCESS_FINE_LOCATION);
        nextStarted(DashboardActivity.class);
    }
}
