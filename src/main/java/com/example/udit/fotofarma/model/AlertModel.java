/*
 * Pairs a medicine name with an alert message as one item. The only constructor takes both, so
 * every instance starts with both fields assigned, though either may be null.
 */
package com.example.udit.fotofarma.model;

public class AlertModel {

    private String medicineName,alertMsg;

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public String getAlertMsg() {
        return alertMsg;
    }

    public void setAlertMsg(String alertMsg) {
        this.alertMsg = alertMsg;
    }

    public AlertModel(String medicineName, String alertMsg) {
        this.medicineName = medicineName;
        this.alertMsg = alertMsg;
    }




}
