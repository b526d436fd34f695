/*
 * Abstract side of the binding for the layout_active_user_status layout, holding the bindable
 * current UserStatusDisplayModel. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call inflateInternal with
 * R.layout.layout_active_user_status. bind wraps a view that is already inflated.
 * LayoutActiveUserStatusBindingImpl supplies setCurrentUserStatus and writes the views.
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
 * Binding for the current user status on the detail screen.
 */
public abstract class LayoutActiveUserStatusBinding extends ViewDataBinding {
  @Bindable
  protected com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel mCurrentUserStatus;

  /**
   * Takes no view references, so callers reach the inner views only through the bound values.
   */
  protected LayoutActiveUserStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCurrentUserStatus(@Nullable com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel currentUserStatus);

  @Nullable
  public com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel getCurrentUserStatus() {
    return mCurrentUserStatus;
  }

  @NonNull
  public static LayoutActiveUserStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActiveUserStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go straight to the inflater, so a non-null root with false
    // only supplies layout params.
    return ViewDataBinding.<LayoutActiveUserStatusBinding>inflateInternal(inflater, R.layout.layout_active_user_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActiveUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActiveUserStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root view comes back unattached.
    return ViewDataBinding.<LayoutActiveUserStatusBinding>inflateInternal(inflater, R.layout.layout_active_user_status, null, false, component);
  }

  public static LayoutActiveUserStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActiveUserStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_active_user_status, whose layout id is
    // passed along.
    return (LayoutActiveUserStatusBinding)bind(component, view, R.layout.layout_active_user_status);
  }
}
