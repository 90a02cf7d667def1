package com.example.udit.fotofarma.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.example.udit.fotofarma.R;

/**
 * Holds the views of the negative_iteraction_dialog layout. All fields are final and non-null, set
 * once in the constructor.
 */
public abstract class NegativeIteractionDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView recyclerView;

  protected NegativeIteractionDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static NegativeIteractionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NegativeIteractionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (NegativeIteractionDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.negative_iteraction_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NegativeIteractionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NegativeIteractionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent; the caller attaches the root.
    return (NegativeIteractionDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.negative_iteraction_dialog, null, false, bindingComponent);
  }

  public static NegativeIteractionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NegativeIteractionDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated negative_iteraction_dialog layout.
    return (NegativeIteractionDialogBinding)bind(bindingComponent, view, R.layout.negative_iteraction_dialog);
  }
}
