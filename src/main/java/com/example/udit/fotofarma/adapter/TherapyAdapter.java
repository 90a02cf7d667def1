/*
 * Shows each saved therapy as a card with the medicine name, course length, start and end dates,
 * morning, afternoon and evening times in hours, remaining quantity and a photo. onBindViewHolder
 * formats the text using getDateToDdMm and getHoursFromLongTime. getDrugPhoto looks up the photo
 * URL in the Room database on a background thread and hands it to Glide. The edit action opens
 * AddTherapyActivity with the drug's id, name, class and units. The delete action calls back into
 * the hosting TherapyActivity, so that activity must be the Context given to the adapter.
 */
package com.example.udit.fotofarma.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.database.AppDatabase;
import com.example.udit.fotofarma.datatable.TherapyDatabase;
import com.example.udit.fotofarma.views.AddTherapyActivity;
import com.example.udit.fotofarma.views.TherapyActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TherapyAdapter extends RecyclerView.Adapter<TherapyAdapter.TherapyHolder> {
    /**
     * Room database handle, used only by getDrugPhoto to look up the photo URL.
     */
    private AppDatabase db;
    private Context context;
    private List<TherapyDatabase> list;

    public TherapyAdapter(Context context, List<TherapyDatabase> list) {
        // Uses the app's one Room database. Room rejects queries on the main thread by default,
        // which is why the photo lookup below runs in an AsyncTask.
        db = AppDatabase.getDatabase(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public TherapyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_therapy_detail, parent, false);
        return new TherapyHolder(v);
    }

    @Override
    public void onBindViewHolder(TherapyHolder holder, int position) {
        final TherapyDatabase model = list.get(position);
        holder.tvMedicineName.setText(model.getFDI_1760());
        holder.tvTherapyPlan.setText(context.getString
                (R.string.course_of_days, model.getCourse_range()));
        holder.tvStartDate.setText(context.getString
                (R.string.concat_string, context.getString(R.string.startTherapy)
                        , getDateToDdMm(model.getStart_date())));
        holder.tvEndDate.setText(context.getString
                (R.string.concat_string, context.getString(R.string.endTherapy)
                        , getDateToDdMm(model.getEnd_date())));
        holder.tvMorning.setText(context.getString
                (R.string.concat_string, context.getString(R.string.morning)
                        , getHoursFromLongTime(model.getMorning())));
        holder.tvAfternoon.setText(context.getString
                (R.string.concat_string, context.getString(R.string.afternoon)
                        , getHoursFromLongTime(model.getAfternoon())));
        holder.tvEvening.setText(context.getString
                (R.string.concat_string, context.getString(R.string.evening)
                        , getHoursFromLongTime(model.getEvening())));

        // A CLASS of "0" shows the not-applicable text in place of a count. Any other value shows
        // getUnits_total through the same concat_string format, after the remaining-medicine
        // label.
        if(!model.getCLASS().equals("0")){
            holder.tvRemainingQuantity.setText(context.getString(R.string.concat_string,context.getString(R.string.remaining_medicine),model.getUnits_total()));
        }else{
            holder.tvRemainingQuantity.setText(context.getString(R.string.concat_string,context.getString(R.string.remaining_medicine),context.getString(R.string.not_applicable)));
        }

        // Every bind starts a new background lookup keyed by FDI_0001, so scrolling a row back
        // into view queries the database again.
        getDrugPhoto(model.getFDI_0001(), holder.imgMedicine);

        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These extras identify the drug whose therapy is being edited. Their keys must
                // match the ones AddTherapyActivity reads.
                Intent i = new Intent(context, AddTherapyActivity.class);
                i.putExtra("extra_drug_id", model.getFDI_0001());
                i.putExtra("extra_drug_name", model.getFDI_1760());
                i.putExtra("extra_drug_class", model.getCLASS());
                i.putExtra("extra_drug_units", model.getUNITS());
                context.startActivity(i);
            }
        });
        // The cast inside requires the adapter's context to be a TherapyActivity. Confirming,
        // deleting and refreshing the list are all left to that activity's
        // displayDeleteTherapyDialog.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TherapyActivity) context).displayDeleteTherapyDialog(model);
            }
        });
    }

    /**
     * Formats epoch milliseconds as day-month-year in the device time zone. Each call creates its
     * own SimpleDateFormat, so no instance is shared between calls.
     */
    private String getDateToDdMm(long dateInLong) {
        SimpleDateFormat ddMm = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return ddMm.format(new Date(dateInLong));
    }

    /**
     * A time of 0 shows the n_a string. Any other value is converted to whole hours with the
     * minutes truncated, so 30,600,000 ms (8.5 h) shows "8".
     */
    private String getHoursFromLongTime(long time) {
        if (time == 0) {
            return context.getString(R.string.n_a);
        } else {
            return String.valueOf(TimeUnit.MILLISECONDS.toHours(time));
        }
    }

    // Loads the drug photo URL off the main thread, then shows it with Glide
    private void getDrugPhoto(final String fdiid, final ImageView picture) {
        // The query runs on a background thread and the image is applied in onPostExecute on the
        // UI thread, with the application's Glide, as the screen may be gone by then. A null or
        // unloadable URL shows the placeholder, since it also serves as the error image.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                // Runs on a background thread; the URL it returns becomes the argument to
                // onPostExecute.
                return db.getDrugDbDao().getDrugPhotoById(fdiid);
            }

            @Override
            protected void onPostExecute(String s) {
                Glide
                        .with(context.getApplicationContext())
                        .load(s)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .fitCenter())
                        .into(picture);
            }
        }.execute();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class TherapyHolder extends RecyclerView.ViewHolder {
        ImageView imgMedicine;
        TextView tvMedicineName, tvTherapyPlan, tvStartDate, tvEndDate, tvMorning, tvAfternoon, tvEvening, tvEdit, tvDelete, tvRemainingQuantity;

        public TherapyHolder(View itemView) {
            super(itemView);
            imgMedicine = itemView.findViewById(R.id.imgMedicine);
            tvMedicineName = itemView.findViewById(R.id.tvMedicineName);
            tvTherapyPlan = itemView.findViewById(R.id.tvTherapyPlan);
            tvStartDate = itemView.findViewById(R.id.tvStartDate);
            tvEndDate = itemView.findViewById(R.id.tvEndDate);
            tvMorning = itemView.findViewById(R.id.tvMorning);
            tvAfternoon = itemView.findViewById(R.id.tvAfternoon);
            tvEvening = itemView.findViewById(R.id.tvEvening);
            tvEdit = itemView.findViewById(R.id.tvEdit);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            tvRemainingQuantity = itemView.findViewById(R.id.tvRemainingQuantity);
        }
    }
}
