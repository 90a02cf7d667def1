/*
 * Gives typed access to the four views of the dialog_add_quantity layout and offers static ways to
 * inflate or bind it. Each inflate overload without a DataBindingComponent fills in
 * DataBindingUtil's default and delegates to an overload that passes this layout's id to
 * DataBindingUtil.inflate. The two bind overloads work the same way for a view that already
 * exists. The concrete subclass shown below finds the views and hands them to the protected
 * constructor.
 */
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
import com.example.udit.fotofarma.custom.CustomEdittext;
import com.example.udit.fotofarma.custom.CustomTextview;

/**
 * Holds the views of the dialog_add_quantity layout. All fields are final and non-null, set once in
 * the constructor.
 */
public abstract class DialogAddQuantityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final CustomEdittext etQuantity;

  @NonNull
  public final CustomTextview tvMsg;

  /**
   * Parameter order is positional. The subclass passes 0 local fields because the layout observes
   * nothing. It takes btnAdd from bindings index 4, btnClose from 3, etQuantity from 2 and tvMsg
   * from 1.
   */
  protected DialogAddQuantityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, Button btnClose, CustomEdittext etQuantity,
      CustomTextview tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.etQuantity = etQuantity;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static DialogAddQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this path ends in the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (DialogAddQuantityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_add_quantity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAddQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the three-argument form, this path never attaches the root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent; the caller attaches the root.
    return (DialogAddQuantityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_add_quantity, null, false, bindingComponent);
  }

  public static DialogAddQuantityBinding bind(@NonNull View view) {
    // Uses the default component; the overload below does the lookup and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddQuantityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated dialog_add_quantity layout.
    return (DialogAddQuantityBinding)bind(bindingComponent, view, R.layout.dialog_add_quantity);
  }
}
