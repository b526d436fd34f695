/*
 * Defines the abstract binding for the splash error layout, holding the retry button and the
 * showNetworkError value that the subclass setter stores. The static inflate and bind overloads
 * all resolve to layout_splash_error through the data binding library. The overloads without a
 * component argument pass the default component, and the library returns the binding registered
 * for that layout.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

/**
 * Base binding for the start-up error: the message tells a network error from another one.
 */
public abstract class LayoutSplashErrorBinding extends ViewDataBinding {
    @NonNull
    public final Button retryButton;

    @Bindable
    protected Boolean mShowNetworkError;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the implementation
     * passes 0.
     */
    protected LayoutSplashErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
    }

    /**
     * The implementation both stores the value and schedules a rebind, so setting the field alone
     * would not update the message.
     */
    public abstract void setShowNetworkError(@Nullable Boolean showNetworkError);

    @Nullable
    public Boolean getShowNetworkError() {
        return mShowNetworkError;
    }

    @NonNull
    public static LayoutSplashErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, a non-null root with attachToRoot true adds the inflated view to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSplashErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSplashErrorBinding>inflateInternal(inflater, R.layout.layout_splash_error, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSplashErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSplashErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<LayoutSplashErrorBinding>inflateInternal(inflater, R.layout.layout_splash_error, null, false, component);
    }

    public static LayoutSplashErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSplashErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a layout_splash_error inflation and casts the binding the
        // library returns for it.
        return (LayoutSplashErrorBinding)bind(component, view, R.layout.layout_splash_error);
    }
}
