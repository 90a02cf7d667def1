/*
 * Declares the typed view holder for the item_therapy_detail layout: one image view and ten text
 * views as public final fields, plus static factories that inflate the layout or bind a root that
 * is already inflated. Each overload without a DataBindingComponent fills in DataBindingUtil's
 * default and forwards. All inflation therefore goes through DataBindingUtil.inflate with
 * R.layout.item_therapy_detail, and all binding goes through ViewDataBinding.bind with the same
 * id. A subclass constructor supplies the eleven views.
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
import android.widget.ImageView;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.custom.CustomTextview;

/**
 * Holds the views of the item_therapy_detail layout. All fields are final and non-null, set once in
 * the constructor.
 */
public abstract class ItemTherapyDetailBinding extends ViewDataBinding {
  /**
   * The only field here not typed as CustomTextview.
   */
  @NonNull
  public final ImageView imgMedicine;

  @NonNull
  public final CustomTextview tvAfternoon;

  @NonNull
  public final CustomTextview tvDelete;

  @NonNull
  public final CustomTextview tvEdit;

  @NonNull
  public final CustomTextview tvEndDate;

  @NonNull
  public final CustomTextview tvEvening;

  @NonNull
  public final CustomTextview tvMedicineName;

  @NonNull
  public final CustomTextview tvMorning;

  @NonNull
  public final CustomTextview tvRemainingQuantity;

  @NonNull
  public final CustomTextview tvStartDate;

  @NonNull
  public final CustomTextview tvTherapyPlan;

  /**
   * Parameters follow the field order, which is alphabetical by id, so a subclass must pass the
   * eleven views in exactly this sequence. Swapping two CustomTextview arguments still compiles
   * but stores each view under the wrong name.
   */
  protected ItemTherapyDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgMedicine, CustomTextview tvAfternoon,
      CustomTextview tvDelete, CustomTextview tvEdit, CustomTextview tvEndDate,
      CustomTextview tvEvening, CustomTextview tvMedicineName, CustomTextview tvMorning,
      CustomTextview tvRemainingQuantity, CustomTextview tvStartDate,
      CustomTextview tvTherapyPlan) {
    // _localFieldCount sizes the base class's table of observed fields; it is not a count of
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMedicine = imgMedicine;
    this.tvAfternoon = tvAfternoon;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvEndDate = tvEndDate;
    this.tvEvening = tvEvening;
    this.tvMedicineName = tvMedicineName;
    this.tvMorning = tvMorning;
    this.tvRemainingQuantity = tvRemainingQuantity;
    this.tvStartDate = tvStartDate;
    this.tvTherapyPlan = tvTherapyPlan;
  }

  /**
   * Uses the default component, so it behaves the same as the four-argument form given
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemTherapyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTherapyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (ItemTherapyDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_therapy_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Same result as calling inflate(inflater, null, false), routed through the parentless overload.
   */
  @NonNull
  public static ItemTherapyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTherapyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent; the caller attaches the root.
    return (ItemTherapyDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_therapy_detail, null, false, bindingComponent);
  }

  /**
   * Reuses the views of an existing item_therapy_detail root instead of inflating new ones.
   */
  public static ItemTherapyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTherapyDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated item_therapy_detail layout.
    return (ItemTherapyDetailBinding)bind(bindingComponent, view, R.layout.item_therapy_detail);
  }
}
