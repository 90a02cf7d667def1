package com.example.udit.fotofarma.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.custom.CustomTextview;

/**
 * Holds the views of the activity_medicines_list layout. All fields are final and non-null, set
 * once in the constructor.
 */
public abstract class ActivityMedicinesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final CustomTextview tvHome;

  @NonNull
  public final CustomTextview tvNoData;

  protected ActivityMedicinesListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CommonToolbarBinding toolbar,
      CustomTextview tvHome, CustomTextview tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child, so it is rebound along with this one.
    setContainedBinding(this.toolbar);
    this.tvHome = tvHome;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityMedicinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedicinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (ActivityMedicinesListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_medicines_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMedicinesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedicinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent; the caller attaches the root.
    return (ActivityMedicinesListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_medicines_list, null, false, bindingComponent);
  }

  public static ActivityMedicinesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMedicinesListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_medicines_list layout.
    return (ActivityMedicinesListBinding)bind(bindingComponent, view, R.layout.activity_medicines_list);
  }
}
