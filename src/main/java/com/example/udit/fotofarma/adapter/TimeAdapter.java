package com.example.udit.fotofarma.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.example.udit.fotofarma.R;

import java.util.ArrayList;

/**
 * Spinner adapter of the reminder hours. Each item is the TextView R.id.spinnerText, which
 * AddTherapyActivity recolours when an hour is selected.
 */
public class TimeAdapter extends ArrayAdapter<String> {

    public TimeAdapter(Context context, ArrayList<String> objects) {
        super(context, R.layout.item_spinner_time, R.id.spinnerText, objects);
    }
}
