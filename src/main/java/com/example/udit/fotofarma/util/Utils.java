/*
 * Static helpers for activity screens: hiding the keyboard, variants of the common one-button
 * dialog, a coloured snackbar, dp conversion, a tinted drawable, and starting
 * AddNotificationService with drug extras. Every dialog helper repeats the same setup: no title,
 * common_dialog inflated through data binding, closable by back but not by an outside touch. They
 * differ only in the message formatting and in what OK does. The dialog and snackbar helpers need
 * a live activity, since they build windows on it and read its views.
 */
package com.example.udit.fotofarma.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.databinding.CommonDialogBinding;
import com.example.udit.fotofarma.service.AddNotificationService;
import com.example.udit.fotofarma.views.DashboardActivity;

import static com.example.udit.fotofarma.util.Const.EXTRA_DRUG_ID;
import static com.example.udit.fotofarma.util.Const.EXTRA_DRUG_NAME;
import static com.example.udit.fotofarma.util.Const.EXTRA_MESSAGE;
import static com.example.udit.fotofarma.util.Const.EXTRA_TYPE_BLUE;
import static com.example.udit.fotofarma.util.Const.EXTRA_TYPE_GREEN;
import static com.example.udit.fotofarma.util.Const.EXTRA_TYPE_YELLOW;

public class Utils {


    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus is null when no view has focus, and calling getWindowToken on it would
        // throw, so both checks come first.
        if (inputMethodManager.isActive()
                && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * The plain variant, whose OK button only closes the dialog.
     */
    public static void displayDialog(Activity context, String message) {

        final Dialog dialog = new Dialog(context);
        CommonDialogBinding bindingAlert =
                DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.common_dialog,null,false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bindingAlert.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        bindingAlert.tvMessage.setText(message);

        dialog.show();

        bindingAlert.btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

    }


    public static void displayDialogWithFinish(Activity context, String message, int type) {

        //The OK button is coloured by type; pressing it finishes the activity

        final Dialog dialog = new Dialog(context);
        CommonDialogBinding bindingAlert =
                DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.common_dialog,null,false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bindingAlert.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        // Any other type, including EXTRA_TYPE_RED and EXTRA_TYPE_SUCCESS, keeps the background
        // from the layout.
        if (type == EXTRA_TYPE_BLUE) {
            bindingAlert.btnOk.setBackgroundResource(R.drawable.drawable_round_blue);
        } else if (type == EXTRA_TYPE_GREEN) {
            bindingAlert.btnOk.setBackgroundResource(R.drawable.drawable_round_green);
        } else if (type == EXTRA_TYPE_YELLOW) {
            bindingAlert.btnOk.setBackgroundResource(R.drawable.drawable_round_yellow);
        }

        bindingAlert.tvMessage.setText(message);

        dialog.show();

        bindingAlert.btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
                // Only OK finishes the activity; closing the dialog with back leaves the activity
                // open.
                context.finish();
            }
        });

    }


    public static void displayDialogWithRestart(Activity context, String message) {

        final Dialog dialog = new Dialog(context);
        CommonDialogBinding bindingAlert =
                DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.common_dialog,null,false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bindingAlert.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        bindingAlert.tvMessage.setText(message);

        dialog.show();

        bindingAlert.btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
                Intent intent = new Intent(context,DashboardActivity.class);
                // CLEAR_TOP closes any activities above an existing DashboardActivity in the task
                // and brings it forward; the calling activity is not finished by any other step
                // here.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });

    }



    public static void displayBoldTextDialog(Activity context, String message, String boldText) {

        final Dialog dialog = new Dialog(context);
        CommonDialogBinding bindingAlert =
                DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.common_dialog,null,false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bindingAlert.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // Both strings are read as HTML, so a < or & in them is parsed as markup. For example,
        // message "Dose" with boldText "2 tablets" shows "Dose", a line break, then "2 tablets" in
        // bold.
        bindingAlert.tvMessage.setText(Html.fromHtml(message+ "<br/><b>"+boldText+"</b>"));

        dialog.show();

        bindingAlert.btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

    }


    public static void showToast(Activity context, String message) {

        // Shows a short Snackbar over the activity's content view, not a Toast.
        Snackbar snackbar = Snackbar.make(context.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));

        // snackbar_text is the design library's id for the Snackbar's message TextView; it is
        // recoloured white to stand out on the primary background.
        TextView tv = snackbarView.findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        snackbar.show();
    }


    //Converting DP to pixels
    public static int dpToPx(int dp) {
        // Uses the system display density, not the activity's resources, and truncates the result.
        // At density 1.5, 3 dp gives 4.5 and returns 4, while 20 dp gives 30.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }


    public static Drawable getHomeAsUpIndicator(Activity context, int resId) {
        Drawable upArrow = context.getResources().getDrawable(resId);
        // SRC_ATOP paints colorPrimary over the drawable's opaque pixels while keeping its alpha,
        // so the arrow keeps its shape in the new colour.
        upArrow.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        return upArrow;
    }


    /**
     * Passes the drug id, name and message under the same keys that other components read, and
     * starts the service with them.
     */
    public static void addNotificationToDbService(Context context, String drugId, String drugName, String message) {

        Intent intent = new Intent(context, AddNotificationService.class);
        intent.putExtra(EXTRA_DRUG_ID, drugId);
        intent.putExtra(EXTRA_DRUG_NAME, drugName);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.startService(intent);
    }




}
