/*
 * Builds the single Retrofit/OkHttp stack used for every web-service call and exposes the
 * generated RestService. Each request passes through a body-level logger and then an interceptor.
 * The interceptor fails fast when there is no network, adds JSON and auth-token headers, and turns
 * any non-2xx response into a thrown WSException. The network check uses the context stored by
 * init, so init must run before requests are made.
 */
package com.example.udit.fotofarma.webservice;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tumblr.remember.Remember;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {

    public static RestClient restClient;

    private Context mContext;

    private Retrofit retrofit;

    private RestService restService;

    private String TAG = getClass().getSimpleName();

    /**
     * Gson pretty printing and disabled HTML escaping apply to both request bodies and parsed
     * responses through the converter below.
     */
    private RestClient() {
        Gson gson = new GsonBuilder()
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .create();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        // BODY level logs full headers and bodies of every request and response.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
        // Reads may wait up to 125 seconds, and connecting up to 60 seconds, before the call
        // fails.
        httpClient.readTimeout(125, TimeUnit.SECONDS);
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
        httpClient.addInterceptor(logging);

        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // request interceptor

                if (!WebService.isNetworkAvailable(mContext)) {
                    WSException exception = new WSException();
                    exception.setCode(0);
                    exception.setServerMessage("No network available.");
                    throw exception;
                }

                Request request = chain.request();

                // response interceptor
                Response response = chain.proceed(request.newBuilder()
                        .header("Content-Type", "application/json")
                        .header("x-auth-token", Remember.getString("x-auth-token", ""))
                        .method(request.method(), request.body())
                        .build());

                // Only 2xx responses are returned to Retrofit; anything else becomes a WSException
                // below.
                if (response.isSuccessful()) {
                    return response;
                }

                WSException exception = new WSException();

                try {
                    // Example: a 400 response with the body {"Message":"Bad code"} gives code 400
                    // and message "Bad code"; optString returns an empty string if the key is
                    // absent.
                    String error = response.body().string();

                    Log.i(TAG, "Error = " + error);

                    JSONObject jsonObject = new JSONObject(error);

                    String msg = jsonObject.optString("Message");

                    exception.setCode(response.code());
                    exception.setServerMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    exception.setCode(response.code());
                    exception.setServerMessage(response.message());
                }

                throw exception;
            }
        });

        OkHttpClient client = httpClient.build();

        retrofit = new Retrofit.Builder()

                .baseUrl(System.getProperty("fotofarma.base_url", "https://backend.example/api/Web/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        restService = retrofit.create(RestService.class);
    }

    /**
     * Lazily creates the shared instance; this is not synchronized.
     */
    public static RestClient getInstance() {
        if (restClient == null) {
            restClient = new RestClient();
        }

        return restClient;
    }

    /**
     * Stores the context on this instance, the one whose interceptor reads mContext.
     */
    public void init(Context context) {
        if (restClient == null) {
            restClient = new RestClient();
        }

        mContext = context;
    }

    public RestService getRestService() {
        return restService;
    }

}
