/*
 * Holds the four views of the fragment_initial_data_protection_page layout, including the view at
 * slot 0 exposed as background, and the static factories that inflate or attach a binding for it.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, which call inflateInternal or bind with R.layout.fragment_initial_data_protection_page.
 * The subclass supplies the view references through the protected constructor.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

/**
 * Base binding for the data protection page of the on boarding.
 */
public abstract class FragmentInitialDataProtectionPageBinding extends ViewDataBinding {
    /**
     * Filled from slot 0 of the mapped views, the same view whose tag the subclass clears as the
     * root.
     */
    @NonNull
    public final LinearLayout background;

    @NonNull
    public final TextView textViewText;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final ImageView topImage;

    /**
     * The views arrive already found by the subclass and are stored as final fields, so they stay
     * fixed for the binding's life.
     */
    protected FragmentInitialDataProtectionPageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout background, TextView textViewText, TextView textViewTitle, ImageView topImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.textViewText = textViewText;
        this.textViewTitle = textViewTitle;
        this.topImage = topImage;
    }

    @NonNull
    public static FragmentInitialDataProtectionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInitialDataProtectionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated page.
        return ViewDataBinding.<FragmentInitialDataProtectionPageBinding>inflateInternal(inflater, R.layout.fragment_initial_data_protection_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInitialDataProtectionPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInitialDataProtectionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attachment: the caller places the returned root itself.
        return ViewDataBinding.<FragmentInitialDataProtectionPageBinding>inflateInternal(inflater, R.layout.fragment_initial_data_protection_page, null, false, component);
    }

    public static FragmentInitialDataProtectionPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInitialDataProtectionPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a data protection page layout; the result is cast to this type.
        return (FragmentInitialDataProtectionPageBinding)bind(component, view, R.layout.fragment_initial_data_protection_page);
    }
}
