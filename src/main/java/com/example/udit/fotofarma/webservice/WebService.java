/*
 * Singleton facade that the app calls for each backend request. init must be called once with a
 * context. It initialises RestClient with that context and keeps its RestService, and getInstance
 * throws until that has happened. Each public method enqueues the matching Retrofit call
 * asynchronously and forwards either the response body or a normalised WSException to an optional
 * RestCallBack.
 */
package com.example.udit.fotofarma.webservice;

import android.content.Context;
import android.net.ConnectivityManager;

import com.example.udit.fotofarma.datatable.DoctorDatabase;
import com.example.udit.fotofarma.datatable.DrugDatabase;
import com.example.udit.fotofarma.model.request.NegativeInteractionRequest;
import com.example.udit.fotofarma.model.response.NegativeInteractionResponse;
import com.example.udit.fotofarma.model.response.SuccessResponse;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebService {

    private Context mContext;
    private static WebService instance;
    private RestService restService;

    private String TAG = getClass().getSimpleName();

    /**
     * RestClient must receive the context before getRestService is read, because its interceptor
     * needs the context for the network check.
     */
    private WebService(Context context) {
        mContext = context;
        RestClient.getInstance().init(context);
        restService = RestClient.getInstance().getRestService();

    }

    /**
     * Only the first call creates the instance; contexts passed to later calls are ignored.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new WebService(context);
        }
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Throws instead of returning null, so calling any request before init fails immediately.
     */
    public static WebService getInstance() {
        if (instance == null) {
            throw new RuntimeException("You must provide a valid context when initializing SDK");
        }

        return instance;
    }

    /**
     * A null callback is ignored. A WSException from the interceptor is passed on as is, and any
     * other throwable, such as a timeout, is wrapped with code -1 and the throwable's message.
     */
    private void setFailure(RestCallBack callBack, Throwable e) {
        if (callBack == null)
            return;

        if (e instanceof WSException) {
            callBack.onFailure((WSException) e);
        } else {
            WSException exception = new WSException();
            exception.setCode(-1);
            exception.setServerMessage(e.getMessage());
            callBack.onFailure(exception);
        }
    }


    /**
     * Returns false for a null context or a missing ConnectivityManager; otherwise it only checks
     * that an active network exists, not that it is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }

        final ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager != null
                && connectivityManager.getActiveNetworkInfo() != null;
    }

    /**
     * Retrofit runs the callbacks on the Android main thread by default; the body is forwarded
     * unchecked and may be null.
     */
    public void getDrugData(String AICCode, String DeviceID, String Latitude, String Longitude, String Datetime, final RestCallBack<ArrayList<DrugDatabase>> callBack) {
        Call<ArrayList<DrugDatabase>> call = restService.getDrugData(AICCode, DeviceID, Latitude, Longitude,Datetime);
        call.enqueue(new Callback<ArrayList<DrugDatabase>>() {
            @Override
            public void onResponse(Call<ArrayList<DrugDatabase>> call, Response<ArrayList<DrugDatabase>> response) {
                if (callBack != null) {
                    callBack.onResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<DrugDatabase>> call, Throwable t) {
                setFailure(callBack, t);
            }
        });
    }
    /**
     * Sends the request list as the JSON body; results and failures follow the same path as
     * getDrugData.
     */
    public void negativeInteraction(final ArrayList<NegativeInteractionRequest> model, final RestCallBack<NegativeInteractionResponse> callBack) {
        Call<NegativeInteractionResponse> call = restService.negativeInteraction(model);
        call.enqueue(new Callback<NegativeInteractionResponse>() {
            @Override
            public void onResponse(Call<NegativeInteractionResponse> call, Response<NegativeInteractionResponse> response) {
                if (callBack != null) {
                    callBack.onResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<NegativeInteractionResponse> call, Throwable t) {
                setFailure(callBack, t);
            }
        });
    }

    /**
     * Takes no parameters and forwards the parsed doctor list, or a failure, to the callback.
     */
    public void getDoctorData(final RestCallBack<ArrayList<DoctorDatabase>> callBack) {
        Call<ArrayList<DoctorDatabase>> call = restService.getDoctorData();
        call.enqueue(new Callback<ArrayList<DoctorDatabase>>() {
            @Override
            public void onResponse(Call<ArrayList<DoctorDatabase>> call, Response<ArrayList<DoctorDatabase>> response) {
                if (callBack != null) {
                    callBack.onResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<DoctorDatabase>> call, Throwable t) {
                setFailure(callBack, t);
            }
        });
    }

    /**
     * Forwards the unparsed ResponseBody.
     */
    public void callTermApi(String deviceID, String acceptDateTime, final RestCallBack<ResponseBody> callBack) {
        Call<ResponseBody> call = restService.callTermApi(deviceID,acceptDateTime);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (callBack != null) {
                    callBack.onResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                setFailure(callBack, t);
            }
        });
    }

    /**
     * Same pattern as getDrugData, with the added purchase type field.
     */
    public void insertScanData(String AICCode, String DeviceID, String Latitude, String Longitude, String Datetime, String PurchaseType, final RestCallBack<SuccessResponse> callBack) {
        Call<SuccessResponse> call = restService.insertScanData(AICCode,DeviceID,Latitude,Longitude,Datetime,PurchaseType);
        call.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                if (callBack != null) {
                    callBack.onResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                setFailure(callBack, t);
            }
        });
    }




}
