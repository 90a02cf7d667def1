package com.example.udit.fotofarma.model.response;

/**
 * One interaction warning: the interacting family and the warning text. Gson fills the fields by
 * their names, the JSON keys "Family" and "FDI_T086".
 */
public class NegativeInteractionModel {

    private String Family;
    private String FDI_T086;

    public String getFamily() {
        return Family;
    }

    public String getFDI_T086() {
        return FDI_T086;
    }
}
