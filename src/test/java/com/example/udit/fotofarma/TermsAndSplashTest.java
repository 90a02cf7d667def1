/*
 * Tests of the terms and splash screens. Accepting the terms is expected to post to
 * BackendServer's AcceptDisclaimer, set the Remember flag and open SplashActivity. Once the flag
 * is set, TermsActivity finishes at once. A refused acceptance shows the server's message and
 * changes nothing. On the splash, going on asks for fine location through Dexter, opening the
 * dashboard when answered and showing a dialog when denied.
 */
package com.example.udit.fotofarma;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;

import com.example.udit.fotofarma.views.DashboardActivity;
import com.example.udit.fotofarma.views.SplashActivity;
import com.example.udit.fotofarma.views.TermsActivity;
import com.karumi.dexter.DexterActivity;
import com.tumblr.remember.Remember;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TermsAndSplashTest extends AppTest {

    @Test
    public void acceptingTheTermsReachesTheBackendAndOpensSplash() {
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        // Baseline, so the assertion counts only the acceptance this test sends.
        int accepted = BackendServer.acceptedDisclaimers().size();

        tap(terms.findViewById(R.id.btnAccept));

        // The screen is expected to finish only after the reply arrives, so the test waits for it.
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
    public void aRefusedAcceptanceShowsTheServersMessage() {
        // With Build.SERIAL empty the acceptance is expected to reach the server without a device
        // id, which BackendServer answers with status 400 and the message checked below.
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "");
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();

        tap(terms.findViewById(R.id.btnAccept));

        Dialog dialog = waitForDialog(null);
        // Only the start of the message is checked, since the dialog text may hold more than the
        // server's message.
        assertTrue(text(dialog, R.id.tvMessage).startsWith("Identificativo del dispositivo mancante"));
        assertFalse(terms.isFinishing());
        assertFalse(Remember.getBoolean("extra_is_terms_accepted", false));
    }

    @Test
    public void goWithLocationPermissionOpensTheDashboard() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        tap(splash.findViewById(R.id.linearGo));
        // The permission request is answered through the Dexter helper, and the dashboard must
        // open afterwards.
        answerDexter(Manifest.permission.ACCESS_FINE_LOCATION);
        nextStarted(DashboardActivity.class);
    }

    @Test
    public void aSplashRecreatedWhileInSettingsAsksAgainOnReturn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A canceled result for request code 101, the return from the settings screen, must make
        // the splash ask for the permission again.
        shadowOf(splash).callOnActivityResult(101, Activity.RESULT_CANCELED, null);
        answerDexter(Manifest.permission.ACCESS_FINE_LOCATION);
        nextStarted(DashboardActivity.class);
    }

    @Test
    public void aRefusedLocationPermissionAsksAgain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        tap(splash.findViewById(R.id.linearGo));
        // Dexter runs its request in its own activity, built here from the intent the tap started.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Drops one more started activity, so the assertNull at the end only sees starts made
        // after the denial.
        shadowOf(app).getNextStartedActivity();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        Dialog dialog = waitForDialog(null);
        assertEquals(app.getString(R.string.app_required_permissions), text(dialog, R.id.tvMessage));
        // After a denial nothing else may be started; only the dialog appears.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
