/*
 * Carries an old family, a new family and an active principal as three Strings for one request. It
 * is built with no arguments, so each field stays null until set, and being Serializable it can
 * travel in an Intent or Bundle.
 */
package com.example.udit.fotofarma.model.request;

import java.io.Serializable;

public class NegativeInteractionRequest implements Serializable {
    private String FamilyOld;
    private String FamilyNew;
    private String ActivePrincipal;

    public String getFamilyOld() {
        return FamilyOld;
    }

    public void setFamilyOld(String familyOld) {
        FamilyOld = familyOld;
    }

    public String getFamilyNew() {
        return FamilyNew;
    }

    public void setFamilyNew(String familyNew) {
        FamilyNew = familyNew;
    }

    public String getActivePrincipal() {
        return ActivePrincipal;
    }

    public void setActivePrincipal(String activePrincipal) {
        ActivePrincipal = activePrincipal;
    }
}
