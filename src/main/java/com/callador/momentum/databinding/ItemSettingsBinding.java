/*
 * Abstract side of the binding for the item_settings layout: it holds the SwitchCompat reference
 * and the bindable SettingDisplayModel, and offers static factories. The inflate overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal with R.layout.item_settings. bind wraps a view that is already inflated.
 * ItemSettingsBindingImpl supplies setSetting, which stores the model and schedules the rebind.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.settings.display_model.SettingDisplayModel;

/**
 * Binding for one settings row; the switch shows only for settings with an on/off status.
 */
public abstract class ItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchStatus;

  @Bindable
  protected SettingDisplayModel mSetting;

  protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat switchStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchStatus = switchStatus;
  }

  public abstract void setSetting(@Nullable SettingDisplayModel setting);

  @Nullable
  public SettingDisplayModel getSetting() {
    return mSetting;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go straight to the inflater, so a non-null root with false
    // only supplies layout params.
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root view comes back unattached and its layout
    // params are not resolved against a parent.
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
  }

  public static ItemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_settings, whose layout id is passed along.
    return (ItemSettingsBinding)bind(component, view, R.layout.item_settings);
  }
}
