/*
 * Declares the alert-resolvers layout's button, its swipe-to-refresh container and a bindable
 * AlertResolversViewModel, with static factories to inflate fragment_alert_resolvers or bind to an
 * existing view from it. A subclass implements setViewModel and reacts to the model's LiveData;
 * the getter here returns the last model set. Callers inflate first, then set the view model and a
 * lifecycle owner so the LiveData bindings take effect.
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
 * Binding for the alert-resolvers screen: the groups container, the alert button and the error message.
 */
public abstract class FragmentAlertResolversBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnAlertResolvers;

  /**
   * Only passed through to callers; no bound value is applied to it.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setViewModel is called; the subclass then reads no values and falls back to
   * defaults.
   */
  @Bindable
  protected com.callador.momentum.intervention.resolvers.alerting.view_model.AlertResolversViewModel mViewModel;

  protected FragmentAlertResolversBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnAlertResolvers, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlertResolvers = btnAlertResolvers;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable com.callador.momentum.intervention.resolvers.alerting.view_model.AlertResolversViewModel viewModel);

  @Nullable
  public com.callador.momentum.intervention.resolvers.alerting.view_model.AlertResolversViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlertResolversBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertResolversBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_alert_resolvers and returns the binding for the new root.
    return ViewDataBinding.<FragmentAlertResolversBinding>inflateInternal(inflater, R.layout.fragment_alert_resolvers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertResolversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertResolversBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached to any parent, so the caller adds the root view.
    return ViewDataBinding.<FragmentAlertResolversBinding>inflateInternal(inflater, R.layout.fragment_alert_resolvers, null, false, component);
  }

  public static FragmentAlertResolversBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertResolversBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_alert_resolvers for the cast to hold.
    return (FragmentAlertResolversBinding)bind(component, view, R.layout.fragment_alert_resolvers);
  }
}
