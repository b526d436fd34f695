/*
 * Binding for the layout_home_buttons layout that holds three MaterialButton references and
 * declares nothing bindable, so there are no variables or setters. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal with R.layout.layout_home_buttons. The overloads differ only in whether a parent
 * and attach flag reach the inflater. bind wraps a view that is already inflated.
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

/**
 * Binding for the header buttons of the home screen; it has no variables and no bound expressions.
 */
public abstract class LayoutHomeButtonsBinding extends ViewDataBinding {
  /**
   * Public final and set once in the constructor; this binding attaches no click handlers, so
   * callers must add their own.
   */
  @NonNull
  public final MaterialButton btnDae;

  @NonNull
  public final MaterialButton btnGuide;

  @NonNull
  public final MaterialButton btnInfo;

  /**
   * Receives the three buttons in the order btnDae, btnGuide, btnInfo; a swapped argument would
   * silently bind the wrong button.
   */
  protected LayoutHomeButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDae,
      MaterialButton btnGuide,
      MaterialButton btnInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDae = btnDae;
    this.btnGuide = btnGuide;
    this.btnInfo = btnInfo;
  }

  @NonNull
  public static LayoutHomeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go straight to the inflater, so a non-null root with false
    // only supplies layout params.
    return ViewDataBinding.<LayoutHomeButtonsBinding>inflateInternal(inflater, R.layout.layout_home_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root view comes back unattached.
    return ViewDataBinding.<LayoutHomeButtonsBinding>inflateInternal(inflater, R.layout.layout_home_buttons, null, false, component);
  }

  public static LayoutHomeButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_home_buttons, whose layout id is passed
    // along.
    return (LayoutHomeButtonsBinding)bind(component, view, R.layout.layout_home_buttons);
  }
}
