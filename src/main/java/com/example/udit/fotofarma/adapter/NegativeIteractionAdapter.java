/*
 * Lists NegativeInteractionModel entries, showing each entry's family and its FDI_T086 value in
 * two text views. A third text view is shown only on the final row, so it appears once, after the
 * whole list.
 */
package com.example.udit.fotofarma.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.model.response.NegativeInteractionModel;

import java.util.ArrayList;

public class NegativeIteractionAdapter extends RecyclerView.Adapter<NegativeIteractionAdapter.MyHolder> {

    private Context context;
    private ArrayList<NegativeInteractionModel> arrayList;

    public NegativeIteractionAdapter(Context context, ArrayList<NegativeInteractionModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_negative_iteraction, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        NegativeInteractionModel model = arrayList.get(position);
        holder.tvMsg1.setText(model.getFamily());
        holder.tvMsg2.setText(model.getFDI_T086());
        // With three entries, only position 2 satisfies position + 1 == size and shows tvMsg3. The
        // else branch must hide it again, because a recycled holder that last showed the final row
        // would otherwise keep it visible. An empty list binds no rows, so tvMsg3 never shows.
        if (position + 1 == arrayList.size()) {
            holder.tvMsg3.setVisibility(View.VISIBLE);
        } else {
            holder.tvMsg3.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView tvMsg1, tvMsg2, tvMsg3;

        public MyHolder(View itemView) {
            super(itemView);
            tvMsg1 = itemView.findViewById(R.id.tvMsg1);
            tvMsg2 = itemView.findViewById(R.id.tvMsg2);
            tvMsg3 = itemView.findViewById(R.id.tvMsg3);
        }
    }
}
