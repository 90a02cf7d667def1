/*
 * Lists medicine names given as plain strings, one text view per row, and opens
 * ManufacturingInfoActivity for the tapped name. The name travels as the "medicineName" extra, so
 * the receiving screen must read that exact key.
 */
package com.example.udit.fotofarma.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.views.ManufacturingInfoActivity;

import java.util.List;

public class MedicineInfoAdapter extends RecyclerView.Adapter<MedicineInfoAdapter.MedicineInfoHolder> {
    private List<String> medList;
    private Context context;

    public MedicineInfoAdapter(List<String> medList, Context context) {
        this.medList = medList;
        this.context = context;
    }

    @Override
    public MedicineInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_med_info, parent, false);
        return new MedicineInfoHolder(v);
    }

    @Override
    public void onBindViewHolder(MedicineInfoHolder holder, int position) {
        // Declared final so the click listener created below captures this row's name. Rebinding a
        // recycled row replaces both the text and the listener, so a tap never sends a stale name.
        final String medName = medList.get(position);
        holder.tvname.setText(medName);

        holder.tvname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ManufacturingInfoActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the stored context is not
                // an Activity, such as an application context, which would otherwise raise an
                // exception.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("medicineName",medName);
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return medList.size();
    }

    class MedicineInfoHolder extends RecyclerView.ViewHolder {
        TextView tvname;

        public MedicineInfoHolder(View itemView) {
            super(itemView);
            tvname = itemView.findViewById(R.id.tvmedname);
        }
    }
}
