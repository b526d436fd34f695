/*
 * Typed binding for fragment_login_widget that exposes the login button and has no bindable
 * variables. All inflate and bind overloads route to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_login_widget. The ones without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.button.MaterialButton;

public abstract class FragmentLoginWidgetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  /**
   * _localFieldCount comes from the subclass; the one shown passes 0, so no observable fields are
   * watched.
   */
  protected FragmentLoginWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
  }

  @NonNull
  public static FragmentLoginWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginWidgetBinding>inflateInternal(inflater, R.layout.fragment_login_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root is returned detached and the caller must place
    // it.
    return ViewDataBinding.<FragmentLoginWidgetBinding>inflateInternal(inflater, R.layout.fragment_login_widget, null, false, component);
  }

  public static FragmentLoginWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_login_widget, because that layout id is
    // what bind receives.
    return (FragmentLoginWidgetBinding)bind(component, view, R.layout.fragment_login_widget);
  }
}
