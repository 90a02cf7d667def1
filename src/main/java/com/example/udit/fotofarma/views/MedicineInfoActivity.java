/*
 * Lists medicine names from a string-array resource in a vertical RecyclerView, under a title the
 * caller passes in. initComponent must run before addComponent, which fills the list it creates
 * and attaches the layout manager it builds. The home button returns to the dashboard and closes
 * the screens beneath this one.
 */
package com.example.udit.fotofarma.views;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.adapter.MedicineInfoAdapter;
import com.example.udit.fotofarma.databinding.ActivityMedicineInfoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@code MedicineInfoActivity} listing the medicine names.
 */
public class MedicineInfoActivity extends BaseActivity {

    private ActivityMedicineInfoBinding binding;
    private String[] medlist;
    private List<String> list;
    private LinearLayoutManager linearLayoutManager;
    private MedicineInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medicine_info);

        initComponent();
        addComponent();
        initToolbar();
    }

    @Override
    public void initToolbar() {

        setSupportActionBar(binding.toolbar.commonToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title comes from the "titleName" extra. Without it, the heading is empty.
        binding.toolbar.toolbarHeading.setText(getIntent().getStringExtra("titleName"));

        Typeface regularFont =
                Typeface.createFromAsset(getAssets(), "HelveticaNeue Medium.ttf");
        binding.toolbar.toolbarHeading.setTypeface(regularFont);

    }

    @Override
    public void initComponent() {
        // The array is read once per creation. The list and layout manager start empty and are
        // filled in addComponent.
        medlist = getApplicationContext().getResources().getStringArray(R.array.medName);
        list = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void addComponent() {

        // Copies the array in order, so the rows follow the resource's order.
        for (String data : medlist) {
            list.add(data);
        }
        adapter = new MedicineInfoAdapter(list, getApplicationContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After starting the dashboard, finishAffinity closes this screen and the ones
                // below it in the task, so Back from the dashboard does not come back here.
                Intent i = new Intent(MedicineInfoActivity.this, DashboardActivity.class);
                startActivity(i);
                ActivityCompat.finishAffinity(MedicineInfoActivity.this);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes only this screen, unlike the home view above, which resets the task.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
