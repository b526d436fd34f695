/*
 * Gives the settings screen typed fields for its header container, version label and list, plus
 * static entry points that inflate or bind fragment_settings through the data binding library. No
 * variable is declared, so all content is set by whoever holds the binding. The overloads without
 * a component pass the library's default component.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callador.momentum.R;

/**
 * Binding for the settings screen: the header container, the settings list and the app version.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLogin;

  @NonNull
  public final TextView lblAppVersion;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order differs from the array order in the subclass, which passes indices 1, 3
   * and 2 to match containerLogin, lblAppVersion and recyclerView.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerLogin, TextView lblAppVersion, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLogin = containerLogin;
    this.lblAppVersion = lblAppVersion;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class registered for this layout id; the cast holds because
    // the id is fixed here.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
