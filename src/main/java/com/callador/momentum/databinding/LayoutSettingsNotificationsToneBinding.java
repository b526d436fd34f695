/*
 * Declares the binding for layout_settings_notifications_tone: a clickable LinearLayout and a
 * title TextView, plus two bindable strings, type and name. The getters return the stored fields.
 * A subclass's setters store new values and refresh the views. The static inflate and bind
 * overloads resolve this layout id and fall back to DataBindingUtil's default component when no
 * component is given.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

public abstract class LayoutSettingsNotificationsToneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mType;

  @Bindable
  protected String mName;

  /**
   * The subclass hands over the views it found in the inflated layout. The base constructor needs
   * _localFieldCount to size its observed-field storage.
   */
  protected LayoutSettingsNotificationsToneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout button, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.title = title;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static LayoutSettingsNotificationsToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component. That overload inflates
    // layout_settings_notifications_tone into root, or only uses root for layout params when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater,
   *     R.layout.layout_settings_notifications_tone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSettingsNotificationsToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsNotificationsToneBinding>inflateInternal(inflater, R.layout.layout_settings_notifications_tone, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsNotificationsToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater,
   *     R.layout.layout_settings_notifications_tone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSettingsNotificationsToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<LayoutSettingsNotificationsToneBinding>inflateInternal(inflater, R.layout.layout_settings_notifications_tone, null, false, component);
  }

  public static LayoutSettingsNotificationsToneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutSettingsNotificationsToneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree to this layout id. If the view belongs to another layout, the
    // cast fails.
    return (LayoutSettingsNotificationsToneBinding)bind(component, view, R.layout.layout_settings_notifications_tone);
  }
}
