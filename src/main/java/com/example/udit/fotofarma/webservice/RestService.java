/*
 * Retrofit declaration of the five backend endpoints, resolved against RestClient's base URL. One
 * is a GET returning the doctor list. One is a POST with a JSON array body returning interaction
 * data. Three are form-encoded POSTs whose parameters are sent under the exact field names given
 * in @Field.
 */
package com.example.udit.fotofarma.webservice;

import com.example.udit.fotofarma.datatable.DoctorDatabase;
import com.example.udit.fotofarma.datatable.DrugDatabase;
import com.example.udit.fotofarma.model.request.NegativeInteractionRequest;
import com.example.udit.fotofarma.model.response.NegativeInteractionResponse;
import com.example.udit.fotofarma.model.response.SuccessResponse;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RestService {

    @GET("DoctorDatabaseRetrieve")
    Call<ArrayList<DoctorDatabase>> getDoctorData();

    @POST("NegativeInteractionRetrieve")
    Call<NegativeInteractionResponse> negativeInteraction(@Body ArrayList<NegativeInteractionRequest> aicCode);

    @FormUrlEncoded
    @POST("DrugDatabaseRetrieve")
    Call<ArrayList<DrugDatabase>> getDrugData(@Field("AICCode") String AICCode, @Field("DeviceID") String DeviceID, @Field("Latitude") String Latitude, @Field("Longitude") String Longitude, @Field("Datetime") String Datetime);

    @FormUrlEncoded
    @POST("AcceptDisclaimer")
    Call<ResponseBody> callTermApi(@Field("DeviceID") String deviceID, @Field("AcceptDateTime") String acceptDateTime);

    @FormUrlEncoded
    @POST("UserScanDataInsert")
    Call<SuccessResponse> insertScanData(@Field("AICCode") String AICCode, @Field("DeviceID") String DeviceID, @Field("Latitude") String Latitude, @Field("Longitude") String Longitude, @Field("Datetime") String Datetime, @Field("PurchaseType") String purchaseType);

}
