/*
 * Wraps Dexter permission requests for an activity and reports the result through one int
 * callback. Each request method asks for its permissions. A full grant calls back with
 * EXTRA_TYPE_SUCCESS, and a permanent denial opens the two-button settings dialog. An ordinary
 * denial opens an explanation dialog whose OK button repeats the same request method, so the cycle
 * continues until the user grants, denies permanently or backs out of a dialog. The boolean flags
 * passed to displayDialog are the only link back to the request that should be repeated.
 */
package com.example.udit.fotofarma.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.databinding.CommonDialogBinding;
import com.example.udit.fotofarma.databinding.CommonDialogTwoButtonBinding;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

public class MyPermissionClass {

    /**
     * The activity hosts the Dexter request and both dialogs, so it must still be showing when a
     * callback arrives.
     */
    private Activity context;
    MyPermissionListener listener;

    public interface MyPermissionListener
    {
        /**
         * Receives Const codes: EXTRA_TYPE_SUCCESS (0) after a grant, and EXTRA_TYPE_SETTING (1)
         * or EXTRA_TYPE_FAILURE (2) from the settings dialog buttons.
         */
        void callback(int permissionType);
    }

    public MyPermissionClass(Activity context, MyPermissionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    //-------------------------------Check For Permissions-----------------------------------------

    //requesting app add permissions in a sequence. Call this method when we want to ask for permission
    public void requestAddPermission() {

        // Camera and external storage are asked for together and judged as one report.
        // onSameThread makes Dexter deliver the listener calls on the thread that called check.
        Dexter.withActivity(context)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // A permanent denial is checked before an ordinary one. If one permission is
                // permanently denied and the other merely denied, the settings dialog is shown,
                // not the retry dialog.
                if (report.areAllPermissionsGranted()) {
                    listener.callback(Const.EXTRA_TYPE_SUCCESS);
                }
                // check for permanent denial of permission
                else if (report.isAnyPermissionPermanentlyDenied()) {
                    showSettingsDialog();
                } else {
                    displayDialog(true, false, false);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // The request goes straight on without a rationale; the explanation is only shown
                // after a denial, through displayDialog.
                token.continuePermissionRequest();
            }
        }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                // Errors are only logged, so the listener gets no callback and the caller is left
                // waiting.
                Log.e("SendSmsPermission_", "Error occurred! " + error.toString());
            }
        }).onSameThread().check();
    }

    /**
     * Asks for the same permissions as requestAddPermission. It differs only in the flag handed to
     * displayDialog, so a retry repeats this method instead.
     */
    public void requestScanPermission() {

        Dexter.withActivity(context)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    listener.callback(Const.EXTRA_TYPE_SUCCESS);
                }
                // check for permanent denial of permission
                else if (report.isAnyPermissionPermanentlyDenied()) {
                    showSettingsDialog();
                } else {
                    displayDialog(false, true, false);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                Log.e("SendSmsPermission_", "Error occurred! " + error.toString());
            }
        }).onSameThread().check();
    }


    /**
     * Asks for a single fine location permission through Dexter's single-permission listener, with
     * the same grant, permanent-denial and retry branches as the other requests.
     */
    public void requestLocationPermission() {

        Dexter.withActivity(context)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        listener.callback(Const.EXTRA_TYPE_SUCCESS);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // check for permanent denial of any permission
                        if (response.isPermanentlyDenied()) {
                            // ask the user to go to the device settings when the
                            // permission is denied permanently
                            showSettingsDialog();
                        } else {
                            // The third flag makes the retry dialog call requestLocationPermission
                            // again.
                            displayDialog(false, false, true);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }


    //custom dialog explaining the permissions, asks again for them on OK
    private void displayDialog(boolean isAdd, boolean isScan, boolean isLoc)
    {
        // Only the first true flag is acted on; if all are false, OK just closes the dialog.
        final Dialog dialog = new Dialog(context);
        CommonDialogBinding bindingAlert =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_dialog, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bindingAlert.getRoot());
        // Back closes the dialog but a touch outside does not; closing it with back ends the retry
        // cycle without any callback.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        bindingAlert.tvMessage.setText(context.getString(R.string.app_required_permissions));

        dialog.show();

        bindingAlert.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if(isAdd)
                {
                    requestAddPermission();
                }
                else if(isScan)
                {
                    requestScanPermission();
                }
                else if(isLoc)
                {
                    requestLocationPermission();
                }
            }
        });
    }

    /**
     * Shows the same message as the retry dialog but with two buttons. This class does not open
     * the settings screen itself: OK reports EXTRA_TYPE_SETTING and No reports EXTRA_TYPE_FAILURE,
     * and the listener decides what follows.
     */
    private void showSettingsDialog() {

        final Dialog dialog = new Dialog(context);
        CommonDialogTwoButtonBinding bindingAlert =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_dialog_two_button, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bindingAlert.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        bindingAlert.tvMessage.setText(context.getString(R.string.app_required_permissions));

        dialog.show();

        bindingAlert.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // The dialog is dismissed before the callback, so a listener that starts another
                // screen leaves no dialog open behind it.
                listener.callback(Const.EXTRA_TYPE_SETTING);
            }
        });

        bindingAlert.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                listener.callback(Const.EXTRA_TYPE_FAILURE);
            }
        });

    }


}
