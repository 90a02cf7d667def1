/*
 * Robolectric tests of AddDrugActivity's code form: an empty code, a known code, a code of an
 * interacting family, a code already stored, and an unknown code. add builds the screen only once
 * per test, so successive calls type into the same form, then taps add and answers the permission
 * prompt. store writes a drug row and an interaction row beforehand, so that the next add meets a
 * duplicate or an interacting family. Results are read from the dialogs, the snackbar and the
 * database.
 */
package com.example.udit.fotofarma;

import android.Manifest;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.udit.fotofarma.datatable.DrugDatabase;
import com.example.udit.fotofarma.datatable.InterationDatabase;
import com.example.udit.fotofarma.views.AddDrugActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AddDrugTest extends AppTest {

    /**
     * The code that the look-up resolves to DOLORFEN 400 mg, of the family FANS.
     */
    private static final String DOLORFEN = "041237015";

    private AddDrugActivity activity;

    private void add(String code) {
        if (activity == null) {
            activity = Robolectric.buildActivity(AddDrugActivity.class).setup().get();
        }
        ((EditText) activity.findViewById(R.id.etAddDrug)).setText(code);
        tap(activity.findViewById(R.id.btnAdd));
        answerDexter(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void store(String code, String family) {
        DrugDatabase drug = new DrugDatabase();
        drug.setFDI_0001(code);
        InterationDatabase row = new InterationDatabase();
        row.setFDI_0001(code);
        row.setFamily(family);
        // The sum only gives the lambda a value to return; both inserts run.
        db(d -> d.getDrugDbDao().insert(drug) + d.getInteractionDbDao().insert(row));
    }

    @Test
    public void knownCodeIsAddedAndLeadsToTheTherapyQuestion() {
        add("");
        // An empty code is rejected with a snackbar before any look-up, and the form stays open
        // for the next add.
        assertEquals(app.getString(R.string.error_add_aic_code), snackbar(activity));

        add(DOLORFEN);
        Dialog added = waitForDialog(null);
        assertEquals(app.getString(R.string.drug_added_successfully, "DOLORFEN 400 mg compresse rivestite, 20 compresse"),
                text(added, R.id.tvMessage));
        added.onBackPressed();
        // Back does not dismiss the success dialog.
        assertTrue(added.isShowing());
        click(added, R.id.btnOk);

        Dialog therapy = waitForDialog(added);
        assertEquals(app.getString(R.string.want_to_add_therapy), text(therapy, R.id.tvMessage));
        // The look-up's active ingredient is stored on the drug row.
        assertEquals("Ibuprofene", db(d -> d.getDrugDbDao().getDrugDataById(DOLORFEN)).getFDI_0339());
        // Adding the drug also stores its family as an interaction row, so later adds can be
        // checked against it.
        InterationDatabase row = db(d -> d.getInteractionDbDao().getAllInterationData()).get(0);
        assertEquals(DOLORFEN, row.getFDI_0001());
        assertEquals("FANS", row.getFamily());
    }

    @Test
    public void drugOfAnInteractingFamilyShowsTheWarning() {
        store("038856027", "ANTICOAGULANTI ORALI");
        add(DOLORFEN);
        Dialog added = waitForDialog(null);
        click(added, R.id.btnOk);

        Dialog warning = waitForDialog(added);
        RecyclerView list = warning.findViewById(R.id.recyclerView);
        // Waits for the warning list to lay out its one row: the stored anticoagulant family
        // against the new FANS drug.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("ANTICOAGULANTI ORALI", ((TextView) list.getChildAt(0).findViewById(R.id.tvMsg1)).getText().toString());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tvMsg2)).getText().toString().contains("sanguinamento"));

        click(warning, R.id.btnOk);
        // After the warning, the flow goes on to the therapy question.
        assertEquals(app.getString(R.string.want_to_add_therapy), text(waitForDialog(warning), R.id.tvMessage));
    }

    @Test
    public void storedCodeIsNotAddedAgain() {
        store(DOLORFEN, "FANS");
        add(DOLORFEN);
        // The message only starts with drug_already_added, since more text follows it.
        assertTrue(text(waitForDialog(null), R.id.tvMessage).startsWith(app.getString(R.string.drug_already_added)));
        assertEquals(1, (int) db(d -> d.getDrugDbDao().getDrugCount()));
        // The add button is enabled again after a duplicate, so another code can be tried.
        assertTrue(activity.findViewById(R.id.btnAdd).isEnabled());
    }

    @Test
    public void unknownCodeIsNotFound() {
        add("000000000");
        assertEquals(app.getString(R.string.data_not_found), text(waitForDialog(null), R.id.tvMessage));
        // A code the look-up does not know stores nothing.
        assertEquals(0, (int) db(d -> d.getDrugDbDao().getDrugCount()));
    }
}
