/*
 * Typed binding for fragment_logout_widget that exposes the logout button and holds a
 * LogoutWidgetViewModel set through setViewModel. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_logout_widget. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.callador.momentum.dashboard.widgets.logout.view_model.LogoutWidgetViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentLogoutWidgetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogout;

  /**
   * Backing field for the viewModel variable; it is null until setViewModel stores one, and
   * getViewModel returns it as it is.
   */
  @Bindable
  protected LogoutWidgetViewModel mViewModel;

  protected FragmentLogoutWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
  }

  /**
   * The implementation shown only stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable LogoutWidgetViewModel viewModel);

  @Nullable
  public LogoutWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLogoutWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoutWidgetBinding>inflateInternal(inflater, R.layout.fragment_logout_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoutWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and no attachment leaves the caller to add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentLogoutWidgetBinding>inflateInternal(inflater, R.layout.fragment_logout_widget, null, false, component);
  }

  public static FragmentLogoutWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoutWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_logout_widget layout, since that layout id is passed
    // to bind.
    return (FragmentLogoutWidgetBinding)bind(component, view, R.layout.fragment_logout_widget);
  }
}
