/*
 * Gives typed access to the views of the activity_add_drug layout: a button, a custom edit text, a
 * scroll view, two custom text views and the binding of an included toolbar. The static inflate
 * overloads build the layout through DataBindingUtil and cast the result. The bind overloads
 * attach to a view hierarchy that already exists. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default component, so each path ends in one of two library calls. The
 * constructor is protected and only stores views handed to it, so a concrete subclass must find
 * the views and pass them in.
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
import android.widget.ScrollView;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.custom.CustomEdittext;
import com.example.udit.fotofarma.custom.CustomTextview;

public abstract class ActivityAddDrugBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CustomEdittext etAddDrug;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final CustomTextview tvAddDrug;

  @NonNull
  public final CustomTextview tvHome;

  protected ActivityAddDrugBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, CustomEdittext etAddDrug, ScrollView scrollView, CommonToolbarBinding toolbar,
      CustomTextview tvAddDrug, CustomTextview tvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.etAddDrug = etAddDrug;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding so the base class treats it as a child of this
    // one. It reads the field, so it must come after the assignment above.
    setContainedBinding(this.toolbar);
    this.tvAddDrug = tvAddDrug;
    this.tvHome = tvHome;
  }

  @NonNull
  public static ActivityAddDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here and delegates, so this overload and the one below share
    // a single library call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil returns a plain ViewDataBinding, so the cast depends on this layout id
    // yielding an ActivityAddDrugBinding.
    return (ActivityAddDrugBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_drug, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent with attachToRoot false, so the returned root view is detached and
    // ignores any layout params that depend on a parent.
    return (ActivityAddDrugBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_drug, null, false, bindingComponent);
  }

  public static ActivityAddDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddDrugBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated instead of inflating a new one, so the view must come
    // from activity_add_drug for the cast to hold.
    return (ActivityAddDrugBinding)bind(bindingComponent, view, R.layout.activity_add_drug);
  }
}
