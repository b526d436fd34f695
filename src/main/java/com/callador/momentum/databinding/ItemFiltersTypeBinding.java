/*
 * Declares the typed binding for the item_filters_type layout: a name TextView and a RecyclerView
 * exposed as public fields, with no bindable variables. Callers fill both views directly in code.
 * The inflate and bind overloads resolve to inflateInternal or bind with
 * R.layout.item_filters_type, using DataBindingUtil's default component when none is given.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callador.momentum.R;

public abstract class ItemFiltersTypeBinding extends ViewDataBinding {
  /**
   * Exposed so callers can set its adapter and layout manager; nothing in the binding writes to
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Exposed for callers to set the name text; the binding assigns no value.
   */
  @NonNull
  public final TextView txtName;

  protected ItemFiltersTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemFiltersTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiltersTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params; attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<ItemFiltersTypeBinding>inflateInternal(inflater, R.layout.item_filters_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFiltersTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiltersTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, so the root gets no container layout params.
    return ViewDataBinding.<ItemFiltersTypeBinding>inflateInternal(inflater, R.layout.item_filters_type, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFiltersTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiltersTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects a view inflated from item_filters_type.
    return (ItemFiltersTypeBinding)bind(bindingComponent, view, R.layout.item_filters_type);
  }
}
