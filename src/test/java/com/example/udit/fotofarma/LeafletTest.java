/*
 * Checks the leaflet screen. A drug read from the backend data file is stored, and the leaflet
 * button on its details screen starts ManufacturingInfoActivity. That screen loads HTML into its
 * WebView, with bold h3 section headings each followed by a drug field, and shows the FDI_1760
 * value as the toolbar heading.
 */
package com.example.udit.fotofarma;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.udit.fotofarma.database.AppDatabase;
import com.example.udit.fotofarma.datatable.DrugDatabase;
import com.example.udit.fotofarma.views.ManufacturingInfoActivity;
import com.example.udit.fotofarma.views.NewMedicineDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.CompletableFuture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LeafletTest extends AppTest {

    @Test
    public void theLeafletShowsTheStoredDrugsSections() throws Exception {
        DrugDatabase drug = backendDrug();
        // The insert runs off the main thread on the common pool, and get() waits for it; unlike
        // db(), it is not queued behind earlier AsyncTasks.
        CompletableFuture.supplyAsync(() -> AppDatabase.getDatabase(app).getDrugDbDao().insert(drug)).get();
        NewMedicineDetailsActivity details = Robolectric.buildActivity(NewMedicineDetailsActivity.class,
                new Intent(app, NewMedicineDetailsActivity.class).putExtra("extra_drug_model", drug)).setup().get();
        tap(details.findViewById(R.id.leaflet));

        // Built from the intent the details screen started, after checking that intent's class.
        ManufacturingInfoActivity leaflet = Robolectric.buildActivity(ManufacturingInfoActivity.class,
                nextStarted(ManufacturingInfoActivity.class)).setup().get();

        WebView page = leaflet.findViewById(R.id.webview);
        // The page is loaded after a background read, so the test waits for any loaded data.
        waitFor(() -> shadowOf(page).getLastLoadData() != null);
        String html = shadowOf(page).getLastLoadData().data;
        assertTrue(html.contains("<h3><b>Denominazione</b></h3>" + drug.getFDI_1760() + "<br/>"));
        assertTrue(html.contains("<h3><b>Posologia</b></h3>" + drug.getFDI_1765() + "<br/>"));
        // The pregnancy section must be the last one, followed directly by the closing html tag.
        assertTrue(html.endsWith("<h3><b>Gravidanza e allattamento</b></h3>" + drug.getFDI_1769() + "</html>"));
        assertEquals(drug.getFDI_1760(), ((TextView) leaflet.findViewById(R.id.toolbarHeading)).getText().toString());
    }
}
