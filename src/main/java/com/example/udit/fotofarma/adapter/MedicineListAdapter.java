/*
 * Lists DrugDatabase records by their FDI_1760 value and opens NewMedicineDetailsActivity with the
 * whole tapped record. Each holder registers itself as the click listener once, in its
 * constructor, rather than getting a new listener on every bind. It looks up the record only when
 * the row is tapped.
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
import com.example.udit.fotofarma.datatable.DrugDatabase;
import com.example.udit.fotofarma.views.NewMedicineDetailsActivity;

import java.io.Serializable;
import java.util.List;

public class MedicineListAdapter extends RecyclerView.Adapter<MedicineListAdapter.MedicineListHolder> {
    private List<DrugDatabase> medList;
    private Context context;

    public MedicineListAdapter(Context context, List<DrugDatabase> medList) {
        this.medList = medList;
        this.context = context;
    }

    @Override
    public MedicineListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_med_list, parent, false);
        return new MedicineListHolder(v);
    }

    @Override
    public void onBindViewHolder(MedicineListHolder holder, int position) {
        DrugDatabase model = medList.get(position);
        holder.tvname.setText(model.getFDI_1760());
    }

    @Override
    public int getItemCount() {
        return medList.size();
    }

    public class MedicineListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvname;

        public MedicineListHolder(View itemView) {
            super(itemView);
            tvname = itemView.findViewById(R.id.tvmedname);
            itemView.setOnClickListener(this);
        }

        /**
         * getAdapterPosition is read at tap time. The record sent is the one now at this row, even
         * after rows above it were inserted or removed without this row being rebound.
         */
        @Override
        public void onClick(View v) {
            Intent i = new Intent(context, NewMedicineDetailsActivity.class);
            // The whole record is sent under the "extra_drug_model" key. The cast requires
            // DrugDatabase objects to be Serializable; otherwise it throws ClassCastException.
            i.putExtra("extra_drug_model", (Serializable) medList.get(getAdapterPosition()));
            context.startActivity(i);
        }
    }
}
