/*
 * Lets the user pick a stored doctor from a spinner and then send a text to, or dial, that
 * doctor's number. initComponent reads all doctor records off the main thread. If at least one
 * exists, setUpSpinner shows the contact panel with a spinner of names headed by a hint entry;
 * otherwise the panel is hidden and a toast reports no data. onItemSelected maps the spinner
 * position back into arrayList, offset by one for the hint, and stores the number that sendMsg and
 * callDoctor read. The order of arrayList must therefore match the order of the spinner entries.
 */
package com.example.udit.fotofarma.views;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.adapter.StringSpinnerAdapter;
import com.example.udit.fotofarma.database.AppDatabase;
import com.example.udit.fotofarma.databinding.ActivityContactDoctorBinding;
import com.example.udit.fotofarma.datatable.DoctorDatabase;
import com.example.udit.fotofarma.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ContactDoctorActivity extends BaseActivity implements AdapterView.OnItemSelectedListener
{
    private ActivityContactDoctorBinding binding;
    private AppDatabase db;
    /**
     * Holds the doctor records in the same order as spinner entries 1 to n. It is assigned only
     * when the query returns at least one row.
     */
    private List<DoctorDatabase> arrayList;
    private String docName;
    /**
     * Empty means no doctor chosen yet. sendMsg and callDoctor show a toast instead of acting until a
     * selection sets it.
     */
    private String docNumber = "";
    private StringSpinnerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_doctor);
        initComponent();
        addComponent();
        initToolbar();
    }

    @Override
    public void initComponent()
    {
        db = AppDatabase.getDatabase(this);
        // The query is asynchronous, so the spinner is filled some time after onCreate returns.
        getAllDoctorData();
    }

    private void getAllDoctorData()
    {
        new AsyncTask<Void, Void, List<DoctorDatabase>>()
        {
            @Override
            protected List<DoctorDatabase> doInBackground(Void... voids)
            {
                return db.getDoctorDbDao().getAllDoctorData();
            }

            @Override
            protected void onPostExecute(List<DoctorDatabase> doctorDatabaseList)
            {
                // For example, 2 rows give a spinner of the hint plus 2 names. 0 rows leave the
                // panel hidden and show a toast.
                if (doctorDatabaseList.size() > 0)
                {
                    arrayList = doctorDatabaseList;
                    setUpSpinner();
                }
                else
                {
                    binding.relativeLayout.setVisibility(View.GONE);
                    Utils.showToast(ContactDoctorActivity.this, getString(R.string.data_not_found));
                }
            }
        }.execute();
    }

    private void setUpSpinner()
    {
        // The panel becomes visible only here, once there are doctors to choose from.
        binding.relativeLayout.setVisibility(View.VISIBLE);

        ArrayList<String> doctorNames = new ArrayList<>();

        for (int i = 0; i < arrayList.size(); i++)
        {
            doctorNames.add(arrayList.get(i).getDoctorName());
        }
        // The hint is inserted at index 0 after the names are collected, so spinner position i
        // always corresponds to arrayList.get(i - 1).
        doctorNames.add(0, getResources().getString(R.string.spinner_hint));
        adapter = new StringSpinnerAdapter(this, R.layout.view_spinner, doctorNames);
        binding.spinner.setAdapter(adapter);
    }

    @Override
    public void addComponent()
    {
        // Selection events start arriving once setUpSpinner gives the spinner its adapter.
        binding.spinner.setOnItemSelectedListener(this);
        binding.tvMsg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                sendMsg();
            }
        });
        binding.tvCall.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                callDoctor();
            }
        });
        binding.tvHome.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });

    }

    private void sendMsg()
    {
        // The number is empty until a real doctor entry has been selected, so the toast asks the
        // user to choose one first.
        if (TextUtils.isEmpty(docNumber))
        {
            Utils.showToast(this, getString(R.string.selectDoc));
        }
        else
        {
            // Sending a smsto: URI with ACTION_SENDTO opens a messaging app addressed to the
            // number. Uri.encode escapes characters such as '+' or spaces so the URI stays valid.
            Uri uri = Uri.parse("smsto:" + Uri.encode(docNumber));
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
            startActivity(smsIntent);
        }
    }

    private void callDoctor()
    {
        if (TextUtils.isEmpty(docNumber))
        {
            Utils.showToast(this, getString(R.string.selectDoc));
        }
        else
        {
            // ACTION_DIAL only opens the dialer with the number filled in. The user still places
            // the call, so this activity makes no call itself.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + Uri.encode(docNumber)));
            // The dialer starts in its own task rather than on top of this activity's task.
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(callIntent);
        }
    }

    @Override
    public void initToolbar()
    {
        setSupportActionBar(binding.toolbar.commonToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            // The built-in title is hidden so the custom heading view carries the doctor screen
            // label.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            binding.toolbar.toolbarHeading.setText(getString(R.string.myDoctor));
            Typeface tf = Typeface.createFromAsset(getAssets(), "HelveticaNeue Medium.ttf");
            binding.toolbar.toolbarHeading.setTypeface(tf);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Up finishes this screen directly, and the superclass handler still runs
                // afterwards.
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
    {
        // position 0 is the hint entry
        if (i != 0)
        {
            docName = arrayList.get(i - 1).getDoctorName();
            docNumber = arrayList.get(i - 1).getDoctorNumber();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {

    }
}
