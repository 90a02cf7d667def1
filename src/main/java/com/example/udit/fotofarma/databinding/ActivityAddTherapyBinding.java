/*
 * Gives typed access to the views of the activity_add_therapy layout: a submit button, three
 * custom edit texts, three spinners, two custom text views, a scroll view and an included toolbar
 * binding. The static inflate overloads create the layout through DataBindingUtil and cast the
 * result to this type, while the bind overloads wrap a view that was already inflated. Overloads
 * that take no DataBindingComponent supply DataBindingUtil's default component and delegate to the
 * overload that takes one. The protected constructor only assigns what it receives and registers
 * the toolbar as a child binding, so a concrete subclass must find the views and pass them in.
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
import android.widget.Spinner;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.custom.CustomEdittext;
import com.example.udit.fotofarma.custom.CustomTextview;

public abstract class ActivityAddTherapyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomEdittext etCourseInterval;

  @NonNull
  public final CustomEdittext etQuantity;

  @NonNull
  public final CustomEdittext etStartDate;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerAfternoon;

  @NonNull
  public final Spinner spinnerEvening;

  @NonNull
  public final Spinner spinnerMorning;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final CustomTextview tvTimeHeading;

  @NonNull
  public final CustomTextview tvheading;

  /**
   * Parameters follow the fields' alphabetical order. Because the three spinners share a type, as
   * do the three edit texts, passing any of them out of order would put a view into the wrong
   * field without a compile error.
   */
  protected ActivityAddTherapyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, CustomEdittext etCourseInterval,
      CustomEdittext etQuantity, CustomEdittext etStartDate, ScrollView scrollView,
      Spinner spinnerAfternoon, Spinner spinnerEvening, Spinner spinnerMorning,
      CommonToolbarBinding toolbar, CustomTextview tvTimeHeading, CustomTextview tvheading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCourseInterval = etCourseInterval;
    this.etQuantity = etQuantity;
    this.etStartDate = etStartDate;
    this.scrollView = scrollView;
    this.spinnerAfternoon = spinnerAfternoon;
    this.spinnerEvening = spinnerEvening;
    this.spinnerMorning = spinnerMorning;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained child binding. It reads the field, so it must follow
    // the assignment above.
    setContainedBinding(this.toolbar);
    this.tvTimeHeading = tvTimeHeading;
    this.tvheading = tvheading;
  }

  @NonNull
  public static ActivityAddTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so this overload and the one below share a
    // single library call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Relies on R.layout.activity_add_therapy yielding an ActivityAddTherapyBinding. The library's
    // return type is only ViewDataBinding.
    return (ActivityAddTherapyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_therapy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddTherapyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached and its
    // parent-dependent layout params are dropped.
    return (ActivityAddTherapyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_therapy, null, false, bindingComponent);
  }

  public static ActivityAddTherapyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddTherapyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to an already inflated view instead of creating one, so the view must come from
    // activity_add_therapy for the cast to succeed.
    return (ActivityAddTherapyBinding)bind(bindingComponent, view, R.layout.activity_add_therapy);
  }
}
