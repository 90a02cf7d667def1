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

/**
 * Holds the views of the custom_hint_dialog layout. All fields are final and non-null, set once in
 * the constructor.
 */
public abstract class CustomHintDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected CustomHintDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static CustomHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (CustomHintDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.custom_hint_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CustomHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent; the caller attaches the root.
    return (CustomHintDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.custom_hint_dialog, null, false, bindingComponent);
  }

  public static CustomHintDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CustomHintDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated custom_hint_dialog layout.
    return (CustomHintDialogBinding)bind(bindingComponent, view, R.layout.custom_hint_dialog);
  }
}
