/*
 * Declares the binding for one choice row of the next-status sheet, which holds a single bindable
 * UserStatusDisplayModel. It provides inflate and bind factory methods for the multiple-status
 * layout. The concrete subclass implements setUserStatus to store the value and refresh the row.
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

/**
 * Binding for one choice of the next-status bottom sheet.
 */
public abstract class ItemMultipleStatusBinding extends ViewDataBinding {
  /**
   * Stays null until setUserStatus is called. getUserStatus returns whatever was last stored.
   */
  @Bindable
  protected com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel mUserStatus;

  protected ItemMultipleStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must request a rebind as well as store the value, or the row keeps showing the
   * old status.
   */
  public abstract void setUserStatus(@Nullable com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel userStatus);

  @Nullable
  public com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel getUserStatus() {
    return mUserStatus;
  }

  @NonNull
  public static ItemMultipleStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the multiple-status layout and returns its binding for the given
    // parent and component.
    return ViewDataBinding.<ItemMultipleStatusBinding>inflateInternal(inflater, R.layout.item_multiple_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultipleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null root and false, leaving the caller to add the root view.
    return ViewDataBinding.<ItemMultipleStatusBinding>inflateInternal(inflater, R.layout.item_multiple_status, null, false, component);
  }

  /**
   * Wraps an existing multiple-status view using the default component, without inflating a new
   * one.
   */
  public static ItemMultipleStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultipleStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMultipleStatusBinding)bind(component, view, R.layout.item_multiple_status);
  }
}
