/*
 * Tests of WebService failures. failureInto builds a callback that stores the WSException and
 * fails on any success. Without a network the call must fail with code 0 and Const.NO_INTERNET; a
 * term acceptance with an empty first argument must fail with BackendServer's 400 reply and
 * message.
 */
package com.example.udit.fotofarma;

import android.content.Context;
import android.net.ConnectivityManager;

import com.example.udit.fotofarma.datatable.DoctorDatabase;
import com.example.udit.fotofarma.util.Const;
import com.example.udit.fotofarma.webservice.RestCallBack;
import com.example.udit.fotofarma.webservice.WSException;
import com.example.udit.fotofarma.webservice.WebService;

import org.junit.Test;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebServiceTest extends AppTest {

    /**
     * Generic, so one helper serves callbacks of any response type. A success throws
     * AssertionError; a failure is kept for the test.
     */
    private static <T> RestCallBack<T> failureInto(AtomicReference<WSException> failure) {
        return new RestCallBack<T>() {
            @Override
            public void onResponse(T data) {
                throw new AssertionError("expected a failure");
            }

            @Override
            public void onFailure(WSException e) {
                failure.set(e);
            }
        };
    }

    @Test
    public void withoutNetworkNothingIsSentAndTheCodeIsZero() {
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AtomicReference<WSException> failure = new AtomicReference<>();

        assertTrue(WebService.isInitialized());
        WebService.getInstance().getDoctorData(WebServiceTest.<ArrayList<DoctorDatabase>>failureInto(failure));

        // The callback may arrive after the call returns, so the test waits for the failure.
        waitFor(() -> failure.get() != null);
        // Code 0 here means no HTTP status, since nothing was sent.
        assertEquals(0, failure.get().getCode());
        assertEquals(Const.NO_INTERNET, failure.get().getServerMessage());
    }

    @Test
    public void aRefusedReplyCarriesItsStatusAndMessage() {
        AtomicReference<WSException> failure = new AtomicReference<>();

        // An empty first argument leaves the device id blank, which BackendServer rejects with
        // status 400.
        WebService.getInstance().callTermApi("", "12-17-2026 10:00:00", WebServiceTest.<ResponseBody>failureInto(failure));

        waitFor(() -> failure.get() != null);
        assertEquals(400, failure.get().getCode());
        assertTrue(failure.get().getServerMessage().startsWith("Identificativo del dispositivo mancante"));
    }
}
