/*
 * Declares the typed binding for the bottom picker item layout. It exposes no views of its own,
 * only the item variable. The static inflate and bind methods all resolve to
 * R.layout.item_bottom_picker, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.generic.custom_views.bottom_picker.display_model.BottomPickerItemDisplayModel;

public abstract class ItemBottomPickerBinding extends ViewDataBinding {
  @Bindable
  protected BottomPickerItemDisplayModel mItem;

  /**
   * The bound views are not exposed here, so the subclass keeps its own references to them.
   */
  protected ItemBottomPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable BottomPickerItemDisplayModel item);

  @Nullable
  public BottomPickerItemDisplayModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBottomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to the root only when attachToRoot is true. Otherwise the root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemBottomPickerBinding>inflateInternal(inflater, R.layout.item_bottom_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<ItemBottomPickerBinding>inflateInternal(inflater, R.layout.item_bottom_picker, null, false, component);
  }

  @NonNull
  public static ItemBottomPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of item_bottom_picker.
    return (ItemBottomPickerBinding)bind(component, view, R.layout.item_bottom_picker);
  }
}
