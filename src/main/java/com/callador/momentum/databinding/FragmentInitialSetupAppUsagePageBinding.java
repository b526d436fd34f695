/*
 * Declares the binding for the fragment_initial_setup_app_usage_page layout: two view references
 * plus two bindable strings, title and text. The setters are abstract so a subclass can mark dirty
 * bits and request a rebind. The getters here only read the protected fields. All static inflate
 * and bind methods resolve to the same layout id and use the default component when none is given.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

/**
 * Base binding for an on boarding page: image, title and text.
 */
public abstract class FragmentInitialSetupAppUsagePageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout background;

    @NonNull
    public final ImageView topImage;

    /**
     * Set through setText and may be null.
     */
    @Bindable
    protected String mText;

    /**
     * Set through setTitle and may be null.
     */
    @Bindable
    protected String mTitle;

    protected FragmentInitialSetupAppUsagePageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout background, ImageView topImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.topImage = topImage;
    }

    /**
     * getText returns mText, so an implementation has to store the argument there for the getter
     * to reflect it.
     */
    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        // Returns the last stored value, which can differ from what is shown until the next rebind
        // runs.
        return mText;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static FragmentInitialSetupAppUsagePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or only borrows its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInitialSetupAppUsagePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInitialSetupAppUsagePageBinding>inflateInternal(inflater, R.layout.fragment_initial_setup_app_usage_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInitialSetupAppUsagePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInitialSetupAppUsagePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as parent and false for attach, so the result is a detached tree.
        return ViewDataBinding.<FragmentInitialSetupAppUsagePageBinding>inflateInternal(inflater, R.layout.fragment_initial_setup_app_usage_page, null, false, component);
    }

    public static FragmentInitialSetupAppUsagePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInitialSetupAppUsagePageBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a tree already inflated from this layout. The cast expects
        // fragment_initial_setup_app_usage_page.
        return (FragmentInitialSetupAppUsagePageBinding)bind(component, view, R.layout.fragment_initial_setup_app_usage_page);
    }
}
