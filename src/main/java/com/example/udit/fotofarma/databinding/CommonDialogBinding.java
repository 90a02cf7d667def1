package com.example.udit.fotofarma.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.custom.CustomTextview;

/**
 * Holds the views of the common_dialog layout. All fields are final and non-null, set once in the
 * constructor.
 */
public abstract class CommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final CustomTextview tvMessage;

  protected CommonDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, CustomTextview tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (CommonDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.common_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent; the caller attaches the root.
    return (CommonDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.common_dialog, null, false, bindingComponent);
  }

  public static CommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated common_dialog layout.
    return (CommonDialogBinding)bind(bindingComponent, view, R.layout.common_dialog);
  }
}
