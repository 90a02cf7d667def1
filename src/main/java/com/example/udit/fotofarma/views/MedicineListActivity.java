/*
 * Shows every stored drug in a RecyclerView, or a no-data text when there are none. The query runs
 * on a background task in each onResume, and its result replaces arrayList before the list is
 * rebuilt on the UI thread, so drugs added or changed elsewhere appear on return. initComponent
 * must run first, because it opens db.
 */
package com.example.udit.fotofarma.views;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.adapter.MedicineListAdapter;
import com.example.udit.fotofarma.database.AppDatabase;
import com.example.udit.fotofarma.databinding.ActivityMedicinesListBinding;
import com.example.udit.fotofarma.datatable.DrugDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@code MedicineListActivity} listing the stored drugs.
 */

public class MedicineListActivity extends BaseActivity {

    private ActivityMedicinesListBinding binding;
    private MedicineListAdapter adapter;
    /**
     * Holds an empty list until the first query returns, then the query result itself.
     */
    private List<DrugDatabase> arrayList;
    private AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medicines_list);
        initComponent();
        addComponent();
        initToolbar();
    }

    @Override
    public void initComponent() {
        db = AppDatabase.getDatabase(MedicineListActivity.this);
        arrayList = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate keeps the list current after returning from
        // another screen.
        getAllDrugData();
    }

    private void getAllDrugData() {

        new AsyncTask<Void, Void, List<DrugDatabase>>() {
            @Override
            protected List<DrugDatabase> doInBackground(Void... voids) {
                return db.getDrugDbDao().getAllDrugData();
            }

            @Override
            protected void onPostExecute(List<DrugDatabase> list) {
                // The whole list is replaced, so entries from the previous load do not carry over.
                arrayList = list;
                setUpRecyclerView();
            }
        }.execute();
    }

    private void setUpRecyclerView() {

        // With zero rows, the list is hidden and the no-data text shown. Any adapter from an
        // earlier load stays attached but is not visible.
        if (arrayList.size() > 0) {
            LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(getApplicationContext(),
                            LinearLayoutManager.VERTICAL, false);
            // A new adapter and layout manager are made on each load, so scroll position is not
            // kept across resumes.
            adapter = new MedicineListAdapter(this, arrayList);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(adapter);

            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addComponent() {

        binding.tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initToolbar() {
        setSupportActionBar(binding.toolbar.commonToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // The heading is a fixed string resource, unlike the detail screens, which use the
            // drug's FDI_1760 value.
            binding.toolbar.toolbarHeading.setText(getString(R.string.myDrug));

            Typeface regularFont =
                    Typeface.createFromAsset(getAssets(), "HelveticaNeue Medium.ttf");
            binding.toolbar.toolbarHeading.setTypeface(regularFont);

            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home and the tvHome view both only close this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
