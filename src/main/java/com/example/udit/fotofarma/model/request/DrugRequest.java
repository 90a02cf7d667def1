/*
 * Carries a request's AICCode, DeviceID, position and time as Strings, each filled one by one
 * through its setter.
 */
package com.example.udit.fotofarma.model.request;

public class DrugRequest {
    private String AICCode;
    private String DeviceID;
    /**
     * Latitude, Longitude and Datetime stay Strings, so their format is whatever the caller
     * writes, and an unset field remains null. Unlike NegativeInteractionRequest, this class is
     * not Serializable.
     */
    private String Latitude;
    private String Longitude;
    private String Datetime;

    public String getAICCode() {
        return AICCode;
    }

    public void setAICCode(String AICCode) {
        this.AICCode = AICCode;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getDatetime() {
        return Datetime;
    }

    public void setDatetime(String datetime) {
        Datetime = datetime;
    }
}
