package com.example.udit.fotofarma.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.custom.CustomTextview;

/**
 * Holds the views of the activity_contact_doctor layout. All fields are final and non-null, set
 * once in the constructor.
 */
public abstract class ActivityContactDoctorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final CustomTextview tvCall;

  @NonNull
  public final CustomTextview tvHome;

  @NonNull
  public final CustomTextview tvMsg;

  protected ActivityContactDoctorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout relativeLayout, Spinner spinner,
      CommonToolbarBinding toolbar, CustomTextview tvCall, CustomTextview tvHome,
      CustomTextview tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.spinner = spinner;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child, so it is rebound along with this one.
    setContainedBinding(this.toolbar);
    this.tvCall = tvCall;
    this.tvHome = tvHome;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ActivityContactDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (ActivityContactDoctorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_contact_doctor, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityContactDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent; the caller attaches the root.
    return (ActivityContactDoctorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_contact_doctor, null, false, bindingComponent);
  }

  public static ActivityContactDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContactDoctorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_contact_doctor layout.
    return (ActivityContactDoctorBinding)bind(bindingComponent, view, R.layout.activity_contact_doctor);
  }
}
