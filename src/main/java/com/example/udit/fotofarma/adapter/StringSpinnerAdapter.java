/*
 * Supplies spinner rows from a list of strings, using one layout for the closed spinner and
 * another for the open drop-down. Both methods reuse convertView when one is given and inflate a
 * new view only when it is null. Both then put the string at that position into the view with id
 * android.R.id.text1.
 */
package com.example.udit.fotofarma.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.udit.fotofarma.R;

import java.util.ArrayList;

public class StringSpinnerAdapter extends ArrayAdapter<String> {
    private Context context;

    public StringSpinnerAdapter(Context context, int resource, ArrayList<String> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView tvTitle = convertView.findViewById(android.R.id.text1);
        tvTitle.setText(getItem(position));
        // The first entry is drawn white in the drop-down and every other entry black. The else
        // branch also resets the color on a view that was last used for position 0.
        if (position == 0) {
            tvTitle.setTextColor(Color.WHITE);
        } else {
            tvTitle.setTextColor(context.getResources().getColor(R.color.black));
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.view_spinner, parent, false);
        }
        TextView tvTitle = convertView.findViewById(android.R.id.text1);
        tvTitle.setText(getItem(position));
        // The view returned by super.getView has its left padding set to zero, while its top,
        // right and bottom padding keep their values.
        View v = super.getView(position, convertView, parent);
        v.setPadding(0, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
        return convertView;
    }
}
