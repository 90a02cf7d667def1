package com.example.udit.fotofarma.views;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.view.MenuItem;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.database.AppDatabase;
import com.example.udit.fotofarma.databinding.ActivityManufacturingInfoBinding;
import com.example.udit.fotofarma.datatable.DrugDatabase;

/**
 * This {@code ManufacturingInfoActivity} shows the manufacturing information
 * of a single drug loaded from the local database.
 */

public class ManufacturingInfoActivity extends BaseActivity {

    /**
     * Set in onCreate and read only on the UI thread.
     */
    private ActivityManufacturingInfoBinding binding;
    private String fdiId;
    private AppDatabase db;
    private DrugDatabase drugDatabase;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manufacturing_info);

        initComponent();
        addComponent();
    }

    /**
     * Initialize Components
     */
    @Override
    public void initComponent() {
        // The database handle is used by the background query in getDrugData, so it must be set
        // before that call.
        db = AppDatabase.getDatabase(ManufacturingInfoActivity.this);
        // Empty placeholder until the query returns; loadWebView runs only after it has been
        // replaced.
        drugDatabase = new DrugDatabase();

        // Set by MedicationDetailsActivity from the drug's FDI_0001 value; it is the key for the
        // lookup below.
        fdiId = getIntent().getStringExtra("extra_drug_id");

        getDrugData();
    }

    /**
     * Gethering data from {@link AppDatabase} using AsyncTask
     */
    private void getDrugData() {
        // The lookup runs in doInBackground, off the main thread; onPostExecute runs back on the
        // UI thread, where views may be touched.
        new AsyncTask<Void, Void, DrugDatabase>() {
            @Override
            protected DrugDatabase doInBackground(Void... voids) {
                return db.getDrugDbDao().getDrugDataById(fdiId);
            }

            @Override
            protected void onPostExecute(DrugDatabase model) {
                drugDatabase = model;
                loadWebView();
            }
        }.execute();
    }

    /**
     * {@code loadWebView} Helps to Init Toolbar & Load Manufacturing Info(HTML String).
     */
    private void loadWebView() {

        // The toolbar is set up here, not in onCreate, because its heading reads FDI_1760 from the
        // loaded record.
        initToolbar();
        String manufacturingInfo = getHtmlString();

        binding.webview.getSettings().setJavaScriptEnabled(true); // enable javascript
        binding.webview.loadData(manufacturingInfo, "text/html", "UTF-8");
        binding.webview.setBackgroundResource(R.drawable.bg_all_screens);
    }

    /**
     * {@code getHtmlString} Helps Making Manufacturing Information in a String form
     * and returns the same
     *
     * @return Manufacturing Info in String
     */
    private String getHtmlString() {

        // Thirteen sections in fixed order, each a heading followed by its decoded field; every
        // section but the last ends with a line break.
        return "<html>" + "<h3><b>Denominazione" + "</b></h3>" +
                getDecodedString(drugDatabase.getFDI_1760()) + "<br/>" +
                "<h3><b>" + "Descrizione prodotto" + "</b></h3>" +
                getDecodedString(drugDatabase.getFDI_0004()) + "<br/>" +
                "<h3><b>" + "Principi attivi" + "</b></h3>" +
                getDecodedString(drugDatabase.getFDI_1761()) + "<br/>" +
                "<h3><b>" + "Eccipienti" + "</b></h3>" +
                getDecodedString(drugDatabase.getFDI_1778()) + "<br/>" +
                "<h3><b>" + "Indicazioni terapeutiche" + "</b></h3>" +
                getDecodedString(drugDatabase.getFDI_1764()) + "<br/>" +
                "<h3><b>" + "Controindicazioni" + "</b></h3>" +
                getDecodedString(drugDatabase.getFDI_1766()) + "<br/>" +
                "<h3><b>" + "Posologia" + "</b></h3>" +
                getDecodedString(drugDatabase.getFDI_1765()) + "<br/>" +
                "<h3><b>" + "Conservazione" + "</b></h3>" +
                getDecodedString(drugDatabase.getFDI_1781()) + "<br/>" +
                "<h3><b>" + "Avvertenze e precauzioni" + "</b></h3>" +
                getDecodedString(drugDatabase.getFDI_1767()) + "<br/>" +
                "<h3><b>" + "Interazioni" + "</b></h3>" +
                getDecodedString(drugDatabase.getFDI_1768()) + "<br/>" +
                "<h3><b>" + "Effetti indesiderati" + "</b></h3>" +
                getDecodedString(drugDatabase.getFDI_1771()) + "<br/>" +
                "<h3><b>" + "Sovradosaggio" + "</b></h3>" +
                getDecodedString(drugDatabase.getFDI_1772()) + "<br/>" +
                "<h3><b>" + "Gravidanza e allattamento" + "</b></h3>" +
                getDecodedString(drugDatabase.getFDI_1769()) +
                "</html>";
    }

    /**
     * Html.fromHtml is applied twice because the stored text holds entity-escaped markup. The
     * first pass unescapes it, and the second parses the markup and keeps only the text. For
     * example, "&lt;b&gt;x&lt;/b&gt;" becomes "<b>x</b>" and then "x". The result is plain text,
     * so no tags from the field reach the page.
     */
    @SuppressWarnings("deprecation")
    private String getDecodedString(String text) {

        // Doing Double Text Decoding.
        return Html.fromHtml(Html.fromHtml(text).toString()).toString();
    }

    /**
     * {@code addComponent} Helps Adding components' Listeners
     */
    @Override
    public void addComponent() {

    }

    /**
     * {@code initToolbar} helps to set Toolbar heading and font
     */
    @Override
    public void initToolbar() {
        setSupportActionBar(binding.toolbar.commonToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // The heading shows the raw FDI_1760 value, not the decoded form used in the page
            // body.
            binding.toolbar.toolbarHeading.setText(drugDatabase.getFDI_1760());

            Typeface regularFont =
                    Typeface.createFromAsset(getAssets(),
                            "HelveticaNeue Medium.ttf");
            binding.toolbar.toolbarHeading.setTypeface(regularFont);

            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Callback for Options Menu {@code onOptionsItemSelected}
     *
     * @param item Menu Item
     * @return Item Selection Action
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this screen and returns to whatever launched it.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
