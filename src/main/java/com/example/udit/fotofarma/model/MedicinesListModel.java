/*
 * Pairs an int image identifier with a medicine name for one list entry. The two-argument
 * constructor is the only way to build one, and either value can later be replaced through its
 * setter.
 */
package com.example.udit.fotofarma.model;

public class MedicinesListModel {

    private int Imageid;
    private String medName;


    public MedicinesListModel(int imageid, String medName) {
        Imageid = imageid;
        this.medName = medName;
    }

    public int getImageid() {
        return Imageid;
    }

    public void setImageid(int imageid) {
        Imageid = imageid;
    }

    public String getMedName() {
        return medName;
    }

    public void setMedName(String medName) {
        this.medName = medName;
    }
}
