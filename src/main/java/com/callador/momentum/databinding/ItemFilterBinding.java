/*
 * Declares the typed binding for the item_filter layout, exposing the enabled switch and holding a
 * bindable FilterDisplayModel. The static inflate and bind overloads all resolve to
 * inflateInternal or bind with R.layout.item_filter. Calls without a component use
 * DataBindingUtil's default component. A subclass supplies setFilter.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.filters.generic.display_model.FilterDisplayModel;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchEnabled;

  @Bindable
  protected FilterDisplayModel mFilter;

  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchEnabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchEnabled = switchEnabled;
  }

  /**
   * Implementations store the model and schedule a rebind; null clears the row.
   */
  public abstract void setFilter(@Nullable FilterDisplayModel filter);

  @Nullable
  public FilterDisplayModel getFilter() {
    return mFilter;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated row is added to root; root is used for layout
    // params either way.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects a view inflated from item_filter.
    return (ItemFilterBinding)bind(bindingComponent, view, R.layout.item_filter);
  }
}
