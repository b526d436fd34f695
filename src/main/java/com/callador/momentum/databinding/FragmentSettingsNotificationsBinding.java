/*
 * Declares the typed view for the notification settings layout: switches, a volume seek bar, two
 * tappable rows, a description text, and five tone rows that are included layouts with bindings of
 * their own. The view model variable is stored here and read through getViewModel, while its
 * setter is left to a subclass. Static inflate and bind methods pass
 * fragment_settings_notifications to the data binding library; the shorter forms also pass its
 * default component.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.callador.core.settings.notifications.SettingsNotificationsViewModel;

import com.callador.momentum.R;

/**
 * Binding for the notification settings: do-not-disturb access, mute bypass, alarm volume, the
 * tone of each notification type and the test push.
 */
public abstract class FragmentSettingsNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnDndSettings;

  @NonNull
  public final LinearLayout btnTestPush;

  /**
   * Each tone row is a nested binding of the same tone layout type, so its views are reached
   * through this field rather than as direct members.
   */
  @NonNull
  public final LayoutSettingsNotificationsToneBinding layoutDocument;

  @NonNull
  public final LayoutSettingsNotificationsToneBinding layoutInterventionCanceled;

  @NonNull
  public final LayoutSettingsNotificationsToneBinding layoutInterventionCreate;

  @NonNull
  public final LayoutSettingsNotificationsToneBinding layoutInterventionUpdate;

  @NonNull
  public final LayoutSettingsNotificationsToneBinding layoutNews;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final SwitchCompat switchDndStatus;

  @NonNull
  public final SwitchCompat switchMuteStatus;

  @NonNull
  public final TextView txtDndDescription;

  /**
   * Holds the view model as last set; it is null until then.
   */
  @Bindable
  protected SettingsNotificationsViewModel mViewModel;

  /**
   * Stores the views the subclass located; the five tone bindings are passed in as already
   * constructed objects, one per included layout.
   */
  protected FragmentSettingsNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnDndSettings, LinearLayout btnTestPush, LayoutSettingsNotificationsToneBinding layoutDocument, LayoutSettingsNotificationsToneBinding layoutInterventionCanceled, LayoutSettingsNotificationsToneBinding layoutInterventionCreate, LayoutSettingsNotificationsToneBinding layoutInterventionUpdate, LayoutSettingsNotificationsToneBinding layoutNews, SeekBar seekBarVolume, SwitchCompat switchDndStatus, SwitchCompat switchMuteStatus, TextView txtDndDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDndSettings = btnDndSettings;
    this.btnTestPush = btnTestPush;
    this.layoutDocument = layoutDocument;
    this.layoutInterventionCanceled = layoutInterventionCanceled;
    this.layoutInterventionCreate = layoutInterventionCreate;
    this.layoutInterventionUpdate = layoutInterventionUpdate;
    this.layoutNews = layoutNews;
    this.seekBarVolume = seekBarVolume;
    this.switchDndStatus = switchDndStatus;
    this.switchMuteStatus = switchMuteStatus;
    this.txtDndDescription = txtDndDescription;
  }

  /**
   * Implemented by a subclass; getViewModel only returns the stored field and triggers no binding.
   */
  public abstract void setViewModel(@Nullable SettingsNotificationsViewModel viewModel);

  @Nullable
  public SettingsNotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is whatever the app set globally and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsNotificationsBinding>inflateInternal(inflater, R.layout.fragment_settings_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root has no layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentSettingsNotificationsBinding>inflateInternal(inflater, R.layout.fragment_settings_notifications, null, false, component);
  }

  public static FragmentSettingsNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library maps the layout id to its binding class; the cast is sound because the id is
    // fixed here.
    return (FragmentSettingsNotificationsBinding)bind(component, view, R.layout.fragment_settings_notifications);
  }
}
