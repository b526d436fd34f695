/*
 * Abstract side of the binding for the layout_change_user_status layout, holding the bindable
 * InterventionDetailContainerViewModel. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal with
 * R.layout.layout_change_user_status. bind wraps a view that is already inflated.
 * LayoutChangeUserStatusBindingImpl supplies setViewModel, observes the label and forwards clicks.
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
 * Binding for the next-status button on the detail screen.
 */
public abstract class LayoutChangeUserStatusBinding extends ViewDataBinding {
  @Bindable
  protected com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel mViewModel;

  /**
   * Takes no view references; the button is reached only through its binding.
   */
  protected LayoutChangeUserStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel viewModel);

  @Nullable
  public com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutChangeUserStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangeUserStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go straight to the inflater, so a non-null root with false
    // only supplies layout params.
    return ViewDataBinding.<LayoutChangeUserStatusBinding>inflateInternal(inflater, R.layout.layout_change_user_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChangeUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangeUserStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root view comes back unattached.
    return ViewDataBinding.<LayoutChangeUserStatusBinding>inflateInternal(inflater, R.layout.layout_change_user_status, null, false, component);
  }

  public static LayoutChangeUserStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChangeUserStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_change_user_status, whose layout id is
    // passed along.
    return (LayoutChangeUserStatusBinding)bind(component, view, R.layout.layout_change_user_status);
  }
}
