package com.example.udit.fotofarma.views;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.example.udit.fotofarma.R;

/**
 * Subclasses provide three setup hooks. The shown screens call them from onCreate after setting
 * the content view: initComponent, then addComponent, then initToolbar.
 */
public abstract class BaseActivity extends AppCompatActivity
{
    public abstract void initComponent();
    public abstract void addComponent();
    public abstract void initToolbar();


    /**
     * Creating member variable of progress dialog
     */
    private Dialog mProgressDialog;

    /**
     * Use to hide progress bar dialog
     */
    public void hideProgressBar()
    {
        try
        {
            if (mProgressDialog != null && mProgressDialog.isShowing())
            {
                mProgressDialog.dismiss();
                // Reset to null so the next showProgressBar builds a fresh dialog.
                mProgressDialog = null;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Use to show progress bar dialog
     */
    public void showProgressBar() {
        // While a dialog is shown, repeated calls do nothing, so at most one progress dialog shows
        // per activity. One cancelled with Back is replaced.
        if (mProgressDialog == null || !mProgressDialog.isShowing())
        {
            View v = View.inflate(this, R.layout.common_progress_dialog, null);

            ProgressBar progressBar = v.findViewById(R.id.progressbar);
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

            // changing style here
            mProgressDialog = new Dialog(this, R.style.ProgressDialog);
            mProgressDialog.setContentView(v);

            mProgressDialog.setCancelable(true);
            mProgressDialog.show();
        }
    }

}
