/*
 * Declares the typed view holder for the activity_medication_details layout: a button, an image, a
 * scroll view, the included toolbar's own binding and eleven text views. Each inflate and bind
 * overload ends in a DataBindingUtil call with R.layout.activity_medication_details. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 * ActivityMedicationDetailsBindingImpl maps the inflated views by slot and hands them to the
 * protected constructor, which stores them and links the toolbar binding.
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
import android.widget.ImageView;
import android.widget.ScrollView;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.custom.CustomTextview;

/**
 * Holds the views of the activity_medication_details layout. All fields are final and non-null, set
 * once in the constructor.
 */
public abstract class ActivityMedicationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView imgMedicine;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Not a view but the binding of the included common_toolbar layout, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final CustomTextview tvAfternoon;

  @NonNull
  public final CustomTextview tvCourseInterval;

  @NonNull
  public final CustomTextview tvDrugDetail;

  @NonNull
  public final CustomTextview tvEndDate;

  @NonNull
  public final CustomTextview tvEvening;

  @NonNull
  public final CustomTextview tvExpiryDate;

  @NonNull
  public final CustomTextview tvHome;

  @NonNull
  public final CustomTextview tvMorning;

  @NonNull
  public final CustomTextview tvNoData;

  @NonNull
  public final CustomTextview tvStartDate;

  @NonNull
  public final CustomTextview tvTherapy;

  /**
   * Parameters are positional: the subclass passes views by slot index in exactly this order, so
   * swapping two CustomTextview parameters would still compile but give fields the wrong views.
   * _localFieldCount is the number of observed local fields; the shown subclass passes 1, for the
   * toolbar.
   */
  protected ActivityMedicationDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, ImageView imgMedicine, ScrollView scrollView,
      CommonToolbarBinding toolbar, CustomTextview tvAfternoon, CustomTextview tvCourseInterval,
      CustomTextview tvDrugDetail, CustomTextview tvEndDate, CustomTextview tvEvening,
      CustomTextview tvExpiryDate, CustomTextview tvHome, CustomTextview tvMorning,
      CustomTextview tvNoData, CustomTextview tvStartDate, CustomTextview tvTherapy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.imgMedicine = imgMedicine;
    this.scrollView = scrollView;
    // Must be assigned before setContainedBinding below, which reads this field.
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child, so it is rebound along with this one.
    setContainedBinding(this.toolbar);
    this.tvAfternoon = tvAfternoon;
    this.tvCourseInterval = tvCourseInterval;
    this.tvDrugDetail = tvDrugDetail;
    this.tvEndDate = tvEndDate;
    this.tvEvening = tvEvening;
    this.tvExpiryDate = tvExpiryDate;
    this.tvHome = tvHome;
    this.tvMorning = tvMorning;
    this.tvNoData = tvNoData;
    this.tvStartDate = tvStartDate;
    this.tvTherapy = tvTherapy;
  }

  /**
   * Same as the four-argument overload with the library's default component.
   */
  @NonNull
  public static ActivityMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, a given root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (ActivityMedicationDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_medication_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Shortcut for the detached overload below with the default component.
   */
  @NonNull
  public static ActivityMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent; the caller attaches the root.
    return (ActivityMedicationDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_medication_details, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view tree instead of inflating a new one, using the default
   * component.
   */
  public static ActivityMedicationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMedicationDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_medication_details layout.
    return (ActivityMedicationDetailsBinding)bind(bindingComponent, view, R.layout.activity_medication_details);
  }
}
