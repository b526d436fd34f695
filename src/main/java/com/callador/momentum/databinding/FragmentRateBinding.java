/*
 * Exposes the metronome layout's start/stop button and two images as fields, and offers static
 * factories that inflate or bind fragment_rate through the data binding library. The inflate
 * overloads differ only in whether a parent and attach flag are given and whether a binding
 * component is passed. The shorter forms pass the library's default component.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.callador.momentum.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the CPR metronome; it has no variables and no bound expressions.
 */
public abstract class FragmentRateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnStartStop;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgHeart;

  /**
   * The views arrive already found by the subclass; this constructor only stores them in final
   * fields.
   */
  protected FragmentRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnStartStop,
      ImageView imgCircle,
      ImageView imgHeart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartStop = btnStartStop;
    this.imgCircle = imgCircle;
    this.imgHeart = imgHeart;
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRateBinding>inflateInternal(inflater, R.layout.fragment_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentRateBinding>inflateInternal(inflater, R.layout.fragment_rate, null, false, component);
  }

  public static FragmentRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id is fixed to fragment_rate.
    return (FragmentRateBinding)bind(component, view, R.layout.fragment_rate);
  }
}
