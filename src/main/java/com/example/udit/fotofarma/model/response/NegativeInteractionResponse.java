package com.example.udit.fotofarma.model.response;

import java.util.ArrayList;

/**
 * Reply of NegativeInteractionRetrieve. Gson fills the field by its name, the JSON key "Data".
 */
public class NegativeInteractionResponse {

    private ArrayList<NegativeInteractionModel> Data;

    public ArrayList<NegativeInteractionModel> getData() {
        return Data;
    }
}
