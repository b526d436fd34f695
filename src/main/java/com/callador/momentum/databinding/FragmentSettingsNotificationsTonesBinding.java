/*
 * Abstract binding for the notification tones layout that exposes its RecyclerView and offers
 * static factories. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, and the overloads that take no component use DataBindingUtil's default
 * component.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callador.momentum.R;

public abstract class FragmentSettingsNotificationsTonesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is handed straight to the base class; the recycler view must already be
     * located by the subclass.
     */
    protected FragmentSettingsNotificationsTonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentSettingsNotificationsTonesBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsNotificationsTonesBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the tones layout into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<FragmentSettingsNotificationsTonesBinding>inflateInternal(inflater, R.layout.fragment_settings_notifications_tones, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsNotificationsTonesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsNotificationsTonesBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.<FragmentSettingsNotificationsTonesBinding>inflateInternal(inflater, R.layout.fragment_settings_notifications_tones, null, false, component);
    }

    public static FragmentSettingsNotificationsTonesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsNotificationsTonesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree; the cast assumes the view was inflated from this layout.
        return (FragmentSettingsNotificationsTonesBinding)bind(component, view, R.layout.fragment_settings_notifications_tones);
    }
}
