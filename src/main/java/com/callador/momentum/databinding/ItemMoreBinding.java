/*
 * Declares the binding for one row of the More list, which holds a single bindable
 * MoreItemDisplayModel. It supplies inflate and bind factory methods for that row's layout. The
 * concrete subclass supplies setItem and pushes the item's icon and label into the views.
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
import com.callador.momentum.bottom_navigation_view.more.display_model.MoreItemDisplayModel;

/**
 * Abstract so that setItem can be implemented alongside the dirty-flag bookkeeping in the concrete
 * class.
 */
public abstract class ItemMoreBinding extends ViewDataBinding {
  /**
   * Null until setItem is called. The concrete binding then shows no icon and no label.
   */
  @Bindable
  protected MoreItemDisplayModel mItem;

  protected ItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MoreItemDisplayModel item);

  @Nullable
  public MoreItemDisplayModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the More-row layout and returns its binding cast to this type.
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without attaching, with a null root and false. The caller must add the view.
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, null, false, component);
  }

  /**
   * Binds an existing More-row view with the default component, skipping inflation.
   */
  public static ItemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreBinding)bind(component, view, R.layout.item_more);
  }
}
