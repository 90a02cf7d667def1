/*
 * Declares the typed view holder for the item_negative_iteraction layout: three text views as
 * public final fields, plus static factories that inflate the layout or bind a root that is
 * already inflated. Each overload without a DataBindingComponent takes DataBindingUtil's default
 * and forwards to the one that has it. Every path therefore reaches DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.item_negative_iteraction. ItemNegativeIteractionBindingImpl
 * extends this class and fills the fields from its mapped bindings array.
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

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.custom.CustomTextview;

/**
 * Holds the views of the item_negative_iteraction layout. All fields are final and non-null, set
 * once in the constructor.
 */
public abstract class ItemNegativeIteractionBinding extends ViewDataBinding {
  /**
   * In ItemNegativeIteractionBindingImpl these three come from binding slots 1, 2 and 3, keyed by
   * the tvMsg1, tvMsg2 and tvMsg3 ids.
   */
  @NonNull
  public final CustomTextview tvMsg1;

  @NonNull
  public final CustomTextview tvMsg2;

  @NonNull
  public final CustomTextview tvMsg3;

  /**
   * ItemNegativeIteractionBindingImpl passes 0 for _localFieldCount, as it observes no fields,
   * then the three views in this parameter order.
   */
  protected ItemNegativeIteractionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextview tvMsg1, CustomTextview tvMsg2, CustomTextview tvMsg3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvMsg3 = tvMsg3;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent(), the component last set with
   * setDefaultComponent, or null if none was set.
   */
  @NonNull
  public static ItemNegativeIteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static ItemNegativeIteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (ItemNegativeIteractionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_negative_iteraction, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNegativeIteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNegativeIteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent; the caller attaches the root.
    return (ItemNegativeIteractionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_negative_iteraction, null, false, bindingComponent);
  }

  public static ItemNegativeIteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNegativeIteractionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated item_negative_iteraction layout.
    return (ItemNegativeIteractionBinding)bind(bindingComponent, view, R.layout.item_negative_iteraction);
  }
}
