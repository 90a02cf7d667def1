/*
 * Fills a dashboard list with options, each an icon and a title taken from a DashboardViewModel,
 * and passes taps back to the hosting screen. The Context given to the constructor decides how the
 * rows behave. When the host is NewMedicineDetailsActivity, titles are drawn in black. When the
 * host is DashboardActivity, a tap sends the row's index to goToNextActivity. On any other host
 * the rows are shown, but tapping them does nothing.
 */
package com.example.udit.fotofarma.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.model.DashboardViewModel;
import com.example.udit.fotofarma.views.DashboardActivity;
import com.example.udit.fotofarma.views.NewMedicineDetailsActivity;

import java.util.List;

public class DashboardViewAdapter extends RecyclerView.Adapter<DashboardViewAdapter.OptionViewHolder> {

    private Context context;
    private List<DashboardViewModel> optionList;

    public DashboardViewAdapter(Context context, List<DashboardViewModel> optionList) {
        this.context = context;
        this.optionList = optionList;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard, parent, false);
        return new OptionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, final int position) {
        DashboardViewModel model = optionList.get(position);
        holder.tvOption.setText(model.getImageTitle());
        holder.ivOption.setImageResource(model.getImageID());
        // The color is set only for this host and never reset. That is enough because the context
        // is fixed for the adapter's lifetime, so every row takes the same branch.
        if (context instanceof NewMedicineDetailsActivity) {
            holder.tvOption.setTextColor(context.getResources().getColor(R.color.black));
        }

        // The position is captured as a final value at bind time. The index sent to
        // goToNextActivity is therefore the row's position in optionList when it was last bound.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof DashboardActivity) {
                    ((DashboardActivity) context).goToNextActivity(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivOption;
        public TextView tvOption;
        public LinearLayout linearLayout;

        public OptionViewHolder(View itemView) {
            super(itemView);
            ivOption = itemView.findViewById(R.id.ivOption);
            tvOption = itemView.findViewById(R.id.tvOption);
            linearLayout = itemView.findViewById(R.id.linearlayout);
        }
    }
}
