package com.example.udit.fotofarma.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.example.udit.fotofarma.R;

/**
 * Holds the views of the common_progress_dialog layout. All fields are final and non-null, set once
 * in the constructor.
 */
public abstract class CommonProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressbar;

  protected CommonProgressDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
  }

  @NonNull
  public static CommonProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (CommonProgressDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.common_progress_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent; the caller attaches the root.
    return (CommonProgressDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.common_progress_dialog, null, false, bindingComponent);
  }

  public static CommonProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonProgressDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated common_progress_dialog layout.
    return (CommonProgressDialogBinding)bind(bindingComponent, view, R.layout.common_progress_dialog);
  }
}
