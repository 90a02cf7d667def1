/*
 * Shows the stored notification records as a list. onCreate binds the layout and then runs
 * initComponent, addComponent and initToolbar in that order. initComponent removes the
 * notification named in the launching intent and reads all records on a background thread. The
 * result comes back on the main thread to setUpRecyclerView, which shows either the list or the
 * empty-data text. Both the home text and the action bar's up arrow close the screen with
 * finish().
 */
package com.example.udit.fotofarma.views;

import android.app.NotificationManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.adapter.AlertAdapter;
import com.example.udit.fotofarma.database.AppDatabase;
import com.example.udit.fotofarma.databinding.ActivityAlertBinding;
import com.example.udit.fotofarma.datatable.NotificationDatabase;

import java.util.ArrayList;
import java.util.List;

public class AlertActivity extends BaseActivity
{
    private ActivityAlertBinding binding;
    private AppDatabase db;
    /**
     * Starts empty and is replaced by the query result in onPostExecute, so setUpRecyclerView sees
     * the records only after the read finishes.
     */
    private List<NotificationDatabase> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The binding must exist before the three setup calls below, since each reaches its views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert);
        initComponent();
        addComponent();
        initToolbar();
    }

    @Override
    public void initComponent()
    {
        // A missing extra is read as 0, which cancelNotification treats as no id, so an intent
        // without the extra cancels nothing.
        if (getIntent().hasExtra("extra_notification_id"))
        {
            cancelNotification(getIntent().getIntExtra("extra_notification_id", 0));
        }
        db = AppDatabase.getDatabase(this);
        arrayList = new ArrayList<>();

        getAllNotificationData();

    }

    private void cancelNotification(int notificationId)
    {
        if (notificationId != 0)
        {
            NotificationManager nMgr = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            nMgr.cancel(notificationId);
        }
    }

    private void getAllNotificationData()
    {
        // The database read runs in doInBackground, off the main thread. onPostExecute runs on the
        // main thread, which lets it touch the views.
        new AsyncTask<Void, Void, List<NotificationDatabase>>()
        {
            @Override
            protected List<NotificationDatabase> doInBackground(Void... voids)
            {
                return db.getNotificationDbDao().getAllNotificationData();
            }

            @Override
            protected void onPostExecute(List<NotificationDatabase> notificationDatabaseList)
            {
                arrayList = notificationDatabaseList;
                setUpRecyclerView();
            }
        }.execute();
    }

    private void setUpRecyclerView()
    {
        // For example, 3 returned rows show the list with dividers and hide the empty text. 0 rows
        // hide the list and show the empty text.
        if (arrayList.size() > 0)
        {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);

            AlertAdapter adapter = new AlertAdapter(this, arrayList);
            binding.recyclerView.setAdapter(adapter);

            // The divider takes its orientation from the layout manager, so it always matches the
            // vertical list.
            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, linearLayoutManager.getOrientation());
            binding.recyclerView.addItemDecoration(mDividerItemDecoration);

            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
        else
        {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addComponent()
    {
        binding.tvHome.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
    }

    @Override
    public void initToolbar()
    {
        setSupportActionBar(binding.toolbar.commonToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            // The built-in title is hidden so that only the custom heading text view shows the
            // screen name.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            binding.toolbar.toolbarHeading.setText(getString(R.string.myAlerts));
            Typeface tf = Typeface.createFromAsset(getAssets(), "HelveticaNeue Medium.ttf");
            binding.toolbar.toolbarHeading.setTypeface(tf);
            // The up arrow reports android.R.id.home, which onOptionsItemSelected handles by
            // finishing.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Up closes this screen rather than opening a parent screen. The superclass is
                // still called afterwards.
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
