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
import android.widget.LinearLayout;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.custom.CustomTextview;

/**
 * Holds the views of the item_dashboard layout. All fields are final and non-null, set once in the
 * constructor.
 */
public abstract class ItemDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final CustomTextview tvOption;

  protected ItemDashboardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivOption, LinearLayout linearlayout,
      CustomTextview tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOption = ivOption;
    this.linearlayout = linearlayout;
    this.tvOption = tvOption;
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (ItemDashboardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_dashboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent; the caller attaches the root.
    return (ItemDashboardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_dashboard, null, false, bindingComponent);
  }

  public static ItemDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDashboardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated item_dashboard layout.
    return (ItemDashboardBinding)bind(bindingComponent, view, R.layout.item_dashboard);
  }
}
