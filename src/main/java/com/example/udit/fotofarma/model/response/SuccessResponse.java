package com.example.udit.fotofarma.model.response;

/**
 * Reply of UserScanDataInsert. Gson fills the field by its name, the JSON key "Success".
 */
public class SuccessResponse {

    private boolean Success;

    public boolean getSuccess() {
        return Success;
    }
}
