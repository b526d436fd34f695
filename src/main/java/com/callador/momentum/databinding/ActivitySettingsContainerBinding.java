/*
 * Declares the typed binding for the activity_settings_container layout, exposing the included
 * toolbar's binding as a public field. It also supplies static factories that inflate that layout
 * or bind a view already inflated from it. Each overload without a component argument forwards to
 * its deprecated counterpart using DataBindingUtil's default component.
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

public abstract class ActivitySettingsContainerBinding extends ViewDataBinding {
    /**
     * The toolbar's binding from the include, supplied by the concrete subclass at construction.
     */
    @NonNull
    public final ToolbarBinding includeToolbar;

    /**
     * Only stores the toolbar binding; the local field count goes to ViewDataBinding unchanged.
     */
    protected ActivitySettingsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.callador.momentum.databinding.ToolbarBinding includeToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static ActivitySettingsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySettingsContainerBinding)ViewDataBinding.<ActivitySettingsContainerBinding>inflateInternal(inflater, R.layout.activity_settings_container, null, false, component);
    }

    @NonNull
    public static ActivitySettingsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySettingsContainerBinding)ViewDataBinding.<ActivitySettingsContainerBinding>inflateInternal(inflater, R.layout.activity_settings_container, root, attachToRoot, component);
    }

    /**
     * bind expects a view inflated from activity_settings_container, because the call passes that
     * layout id.
     */
    public static ActivitySettingsContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingsContainerBinding)bind(component, view, R.layout.activity_settings_container);
    }
}
