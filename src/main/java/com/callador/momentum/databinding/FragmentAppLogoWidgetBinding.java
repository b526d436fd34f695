/*
 * Exposes static ways to get a binding for the fragment_app_logo_widget layout, either by
 * inflating it or by binding a view that is already inflated. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those hand the layout id to
 * ViewDataBinding so that the matching concrete binding is created.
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

public abstract class FragmentAppLogoWidgetBinding extends ViewDataBinding {
  /**
   * The field count is forwarded unchanged; this type adds no view fields or variables of its own.
   */
  protected FragmentAppLogoWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAppLogoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppLogoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAppLogoWidgetBinding>inflateInternal(inflater, R.layout.fragment_app_logo_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppLogoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppLogoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppLogoWidgetBinding>inflateInternal(inflater, R.layout.fragment_app_logo_widget, null, false, component);
  }

  public static FragmentAppLogoWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppLogoWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of this layout.
    return (FragmentAppLogoWidgetBinding)bind(component, view, R.layout.fragment_app_logo_widget);
  }
}
