/*
 * Gives typed access to the views of the activity_add_drug_method layout: a scroll view, three
 * custom text views and the binding of an included toolbar. The inflate overloads create the
 * layout through DataBindingUtil, and the bind overloads wrap a view that already exists. Both
 * kinds of overload cast the library's general result to this type. Overloads without a component
 * fill in DataBindingUtil's default component and delegate. The protected constructor only stores
 * the views, so a subclass must locate them.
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
import android.widget.ScrollView;

import com.example.udit.fotofarma.R;
import com.example.udit.fotofarma.custom.CustomTextview;

public abstract class ActivityAddDrugMethodBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final CustomTextview tvFoto;

  @NonNull
  public final CustomTextview tvHome;

  @NonNull
  public final CustomTextview tvManually;

  /**
   * The three CustomTextview parameters share a type, so a subclass passing them out of order
   * would swap fields without any compile error.
   */
  protected ActivityAddDrugMethodBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ScrollView scrollView, CommonToolbarBinding toolbar,
      CustomTextview tvFoto, CustomTextview tvHome, CustomTextview tvManually) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    // Makes the toolbar a child of this binding. It must follow the field assignment because it
    // reads that field.
    setContainedBinding(this.toolbar);
    this.tvFoto = tvFoto;
    this.tvHome = tvHome;
    this.tvManually = tvManually;
  }

  @NonNull
  public static ActivityAddDrugMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddDrugMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only while this layout id yields an ActivityAddDrugMethodBinding.
    return (ActivityAddDrugMethodBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_drug_method, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddDrugMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddDrugMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root whose parent-dependent layout
    // params are ignored.
    return (ActivityAddDrugMethodBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_drug_method, null, false, bindingComponent);
  }

  public static ActivityAddDrugMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddDrugMethodBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing hierarchy by layout id rather than inflating, so the view should come from
    // activity_add_drug_method.
    return (ActivityAddDrugMethodBinding)bind(bindingComponent, view, R.layout.activity_add_drug_method);
  }
}
