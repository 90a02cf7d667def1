package com.example.udit.fotofarma.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.custom.CustomTextview;

/**
 * Holds the views of the activity_new_medicine_details layout. All fields are final and non-null,
 * set once in the constructor.
 */
public abstract class ActivityNewMedicineDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextview addQuantity;

  @NonNull
  public final CustomTextview delete;

  @NonNull
  public final CustomTextview leaflet;

  @NonNull
  public final CustomTextview plan;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final CustomTextview tvHome;

  protected ActivityNewMedicineDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextview addQuantity, CustomTextview delete,
      CustomTextview leaflet, CustomTextview plan, CommonToolbarBinding toolbar,
      CustomTextview tvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addQuantity = addQuantity;
    this.delete = delete;
    this.leaflet = leaflet;
    this.plan = plan;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child, so it is rebound along with this one.
    setContainedBinding(this.toolbar);
    this.tvHome = tvHome;
  }

  @NonNull
  public static ActivityNewMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (ActivityNewMedicineDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_new_medicine_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent; the caller attaches the root.
    return (ActivityNewMedicineDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_new_medicine_details, null, false, bindingComponent);
  }

  public static ActivityNewMedicineDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewMedicineDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_new_medicine_details layout.
    return (ActivityNewMedicineDetailsBinding)bind(bindingComponent, view, R.layout.activity_new_medicine_details);
  }
}
