/*
 * Typed binding for fragment_on_boarding: it exposes the skip button, the page-dot TabLayout and
 * the ViewPager, and holds a nullable Boolean that a subclass applies to the skip button. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_on_boarding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.callador.momentum.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for the on boarding pager with its page dots and skip button.
 */
public abstract class FragmentOnBoardingBinding extends ViewDataBinding {
    @NonNull
    public final Button skipButton;

    @NonNull
    public final TabLayout tabDots;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The value is boxed so it can stay null before it is set; the subclass shown unboxes null as
     * false.
     */
    @Bindable
    protected Boolean mSkipButtonVisible;

    protected FragmentOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button skipButton, TabLayout tabDots, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skipButton = skipButton;
        this.tabDots = tabDots;
        this.viewPager = viewPager;
    }

    /**
     * The implementation shown stores the value, sets its dirty bit and requests a rebind.
     */
    public abstract void setSkipButtonVisible(@Nullable Boolean skipButtonVisible);

    @Nullable
    public Boolean getSkipButtonVisible() {
        // This returns the stored Boolean, which may be null even though the binding treats it as
        // false in that case.
        return mSkipButtonVisible;
    }

    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent and no attachment leaves the caller to add the root to a
        // hierarchy.
        return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, null, false, component);
    }

    public static FragmentOnBoardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_on_boarding layout, whose id is passed to bind.
        return (FragmentOnBoardingBinding)bind(component, view, R.layout.fragment_on_boarding);
    }
}
