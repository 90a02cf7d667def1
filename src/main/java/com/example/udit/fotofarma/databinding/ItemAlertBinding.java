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
 * Holds the views of the item_alert layout. All fields are final and non-null, set once in the
 * constructor.
 */
public abstract class ItemAlertBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextview tvAlarmTime;

  @NonNull
  public final CustomTextview tvMedicineName;

  @NonNull
  public final CustomTextview tvMessage;

  @NonNull
  public final CustomTextview tvTime;

  protected ItemAlertBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextview tvAlarmTime, CustomTextview tvMedicineName,
      CustomTextview tvMessage, CustomTextview tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlarmTime = tvAlarmTime;
    this.tvMedicineName = tvMedicineName;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (ItemAlertBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_alert, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent; the caller attaches the root.
    return (ItemAlertBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_alert, null, false, bindingComponent);
  }

  public static ItemAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAlertBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated item_alert layout.
    return (ItemAlertBinding)bind(bindingComponent, view, R.layout.item_alert);
  }
}
