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
 * Holds the views of the item_med_list layout. All fields are final and non-null, set once in the
 * constructor.
 */
public abstract class ItemMedListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextview tvmedname;

  protected ItemMedListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextview tvmedname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvmedname = tvmedname;
  }

  @NonNull
  public static ItemMedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (ItemMedListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_med_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent; the caller attaches the root.
    return (ItemMedListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_med_list, null, false, bindingComponent);
  }

  public static ItemMedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMedListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated item_med_list layout.
    return (ItemMedListBinding)bind(bindingComponent, view, R.layout.item_med_list);
  }
}
