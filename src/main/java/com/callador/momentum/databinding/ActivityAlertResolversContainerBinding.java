/*
 * Abstract data-binding class for the activity_alert_resolvers_container layout, exposing the
 * binding of its included toolbar. The static inflate and bind methods all use that layout's id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one. ActivityAlertResolversContainerBindingImpl is the concrete subclass that fills
 * includeToolbar.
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
 * Binding for the alert-resolvers host activity: the included toolbar above the nav host.
 */
public abstract class ActivityAlertResolversContainerBinding extends ViewDataBinding {
  @NonNull
  public final com.callador.momentum.databinding.ToolbarBinding includeToolbar;

  /**
   * The toolbar binding is created from the included layout and handed in by the concrete
   * subclass.
   */
  protected ActivityAlertResolversContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.callador.momentum.databinding.ToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static ActivityAlertResolversContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertResolversContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAlertResolversContainerBinding>inflateInternal(inflater, R.layout.activity_alert_resolvers_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlertResolversContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertResolversContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view is inflated unattached and without a parent's layout
    // parameters.
    return ViewDataBinding.<ActivityAlertResolversContainerBinding>inflateInternal(inflater, R.layout.activity_alert_resolvers_container, null, false, component);
  }

  public static ActivityAlertResolversContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlertResolversContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of this layout; the general binding is cast to this type.
    return (ActivityAlertResolversContainerBinding)bind(component, view, R.layout.activity_alert_resolvers_container);
  }
}
