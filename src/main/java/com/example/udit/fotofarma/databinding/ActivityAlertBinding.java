/*
 * Gives typed access to the views of the activity_alert layout: a RecyclerView, two custom text
 * views and an included toolbar binding. The inflate overloads create the layout through
 * DataBindingUtil and cast the general result to this type. The bind overloads wrap a hierarchy
 * that was already inflated. Overloads without a component use DataBindingUtil's default component
 * and delegate. The protected constructor only stores the views and registers the toolbar as a
 * child binding, so a subclass has to locate the views.
 */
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

public abstract class ActivityAlertBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final CustomTextview tvHome;

  @NonNull
  public final CustomTextview tvNoData;

  /**
   * tvHome and tvNoData share a type, so a subclass that swaps them compiles but fills the wrong
   * fields.
   */
  protected ActivityAlertBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CommonToolbarBinding toolbar,
      CustomTextview tvHome, CustomTextview tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Makes the toolbar a child binding of this one. It must come after the field is assigned.
    setContainedBinding(this.toolbar);
    this.tvHome = tvHome;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on this layout id yielding an ActivityAlertBinding.
    return (ActivityAlertBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_alert, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and attachToRoot false give a detached root that ignores layout params tied to
    // a parent.
    return (ActivityAlertBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_alert, null, false, bindingComponent);
  }

  public static ActivityAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAlertBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view by layout id without inflating, so the view should come from
    // activity_alert.
    return (ActivityAlertBinding)bind(bindingComponent, view, R.layout.activity_alert);
  }
}
