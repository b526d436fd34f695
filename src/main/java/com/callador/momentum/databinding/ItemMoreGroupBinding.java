/*
 * Declares the binding for a More-list group row, a layout that has no bindable variables. It only
 * offers factory methods that inflate the group layout or bind an existing view.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

/**
 * There are no fields or setters, so the binding serves only to inflate or wrap the group layout.
 */
public abstract class ItemMoreGroupBinding extends ViewDataBinding {
  protected ItemMoreGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMoreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the group layout and returns its binding for the given parent and
    // component.
    return ViewDataBinding.<ItemMoreGroupBinding>inflateInternal(inflater, R.layout.item_more_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, leaving the caller to attach
    // the root.
    return ViewDataBinding.<ItemMoreGroupBinding>inflateInternal(inflater, R.layout.item_more_group, null, false, component);
  }

  public static ItemMoreGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result to this type for a view from the group layout.
    return (ItemMoreGroupBinding)bind(component, view, R.layout.item_more_group);
  }
}
