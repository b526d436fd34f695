/*
 * Abstract binding for the activity_app_configuration layout. It exposes the included error
 * layout's binding and holds a ConfigurationViewModel variable that the layout's expressions read.
 * The inflate and bind overloads mirror each other: those without a component pass
 * DataBindingUtil.getDefaultComponent(), and all of them use this layout's id.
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
import com.callador.momentum.startup.configuration.view_model.ConfigurationViewModel;

/**
 * Base binding for the start-up configuration screen: progress while loading, the error layout
 * with its retry button on failure.
 */
public abstract class ActivityAppConfigurationBinding extends ViewDataBinding {
    @NonNull
    public final LayoutSplashErrorBinding errorLayout;

    @Bindable
    protected ConfigurationViewModel mViewModel;

    protected ActivityAppConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutSplashErrorBinding errorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
    }

    /**
     * getViewModel returns mViewModel, so an implementation is expected to keep the model there.
     */
    public abstract void setViewModel(@Nullable ConfigurationViewModel viewModel);

    @Nullable
    public ConfigurationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAppConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is also added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityAppConfigurationBinding>inflateInternal(inflater, R.layout.activity_app_configuration, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the view is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivityAppConfigurationBinding>inflateInternal(inflater, R.layout.activity_app_configuration, null, false, component);
    }

    public static ActivityAppConfigurationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding found for view with this layout's id is cast to this type.
        return (ActivityAppConfigurationBinding)bind(component, view, R.layout.activity_app_configuration);
    }
}
