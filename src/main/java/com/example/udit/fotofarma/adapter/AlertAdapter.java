/*
 * Shows stored notification records as a scrolling list, one row per NotificationDatabase entry in
 * the supplied list. onCreateViewHolder inflates each row from item_alert, and onBindViewHolder
 * fills the holder's four text views: the FDI_1760 value, the trimmed message and two timestamps.
 * getTime turns those timestamps from epoch milliseconds into readable text. The adapter reads the
 * caller's list directly, so changes to it appear only after the caller notifies the adapter.
 */
package com.example.udit.fotofarma.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.datatable.NotificationDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AlertAdapter extends RecyclerView.Adapter<AlertAdapter.AlertHolder> {

    private Context context;
    private List<NotificationDatabase> list;

    public AlertAdapter(Context context, List<NotificationDatabase> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public AlertHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_alert, parent, false);
        return new AlertHolder(v);
    }

    @Override
    public void onBindViewHolder(AlertHolder holder, int position) {
        NotificationDatabase model = list.get(position);
        holder.tvMedicineName.setText(model.getFDI_1760());
        holder.tvMessage.setText(model.getMessage().trim());

        holder.tvTime.setText(getTime(model.getTime()));

        // An alarm time of 0 skips formatting and shows the literal text "0". Any other value is
        // turned into a string of its milliseconds and passed through getTime.
        if (model.getAlarmTime() != 0) {
            holder.tvAlarmTime.setText(getTime(String.valueOf(model.getAlarmTime())));
        } else {
            holder.tvAlarmTime.setText(String.valueOf(model.getAlarmTime()));
        }
    }

    /**
     * Parses the string as epoch milliseconds and formats it as day-month-year with a 24-hour
     * clock, in the device locale and time zone. A null or non-numeric string makes Long.parseLong
     * throw NumberFormatException.
     */
    private String getTime(String timeInMilis) {
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(timeInMilis));
        return df.format(calendar.getTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AlertHolder extends RecyclerView.ViewHolder {
        public TextView tvMedicineName, tvMessage, tvAlarmTime, tvTime;

        public AlertHolder(View itemView) {
            super(itemView);
            tvMedicineName = itemView.findViewById(R.id.tvMedicineName);
            tvMessage = itemView.findViewById(R.id.tvMessage);
            tvAlarmTime = itemView.findViewById(R.id.tvAlarmTime);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }
}
