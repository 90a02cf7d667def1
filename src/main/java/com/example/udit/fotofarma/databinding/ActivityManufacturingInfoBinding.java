package com.example.udit.fotofarma.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.udit.fotofarma.R;

/**
 * Holds the views of the activity_manufacturing_info layout. All fields are final and non-null, set
 * once in the constructor.
 */
public abstract class ActivityManufacturingInfoBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final WebView webview;

  protected ActivityManufacturingInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarBinding toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child, so it is rebound along with this one.
    setContainedBinding(this.toolbar);
    this.webview = webview;
  }

  @NonNull
  public static ActivityManufacturingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManufacturingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (ActivityManufacturingInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_manufacturing_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityManufacturingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManufacturingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent; the caller attaches the root.
    return (ActivityManufacturingInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_manufacturing_info, null, false, bindingComponent);
  }

  public static ActivityManufacturingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityManufacturingInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_manufacturing_info layout.
    return (ActivityManufacturingInfoBinding)bind(bindingComponent, view, R.layout.activity_manufacturing_info);
  }
}
