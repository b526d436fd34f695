/*
 * Declares the typed view holder for the fragment_initial_location_page layout. It holds five
 * non-null view references, plus static factories that either inflate that layout or attach to a
 * view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id. When the caller gives no component, it passes the default one from
 * DataBindingUtil. The concrete subclass supplies the views through the protected constructor,
 * which only stores them.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

/**
 * Base binding for the location permission page of the on boarding.
 */
public abstract class FragmentInitialLocationPageBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final TextView textViewText;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final ImageView topImage;

    /**
     * The subclass passes the views already found and cast. _localFieldCount tells the base class
     * how many observable slots to reserve.
     */
    protected FragmentInitialLocationPageBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, LinearLayout background, TextView textViewText, TextView textViewTitle, ImageView topImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.background = background;
        this.textViewText = textViewText;
        this.textViewTitle = textViewTitle;
        this.topImage = topImage;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentInitialLocationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInitialLocationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInitialLocationPageBinding>inflateInternal(inflater, R.layout.fragment_initial_location_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInitialLocationPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInitialLocationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned tree is detached and has no
        // container layout parameters.
        return ViewDataBinding.<FragmentInitialLocationPageBinding>inflateInternal(inflater, R.layout.fragment_initial_location_page, null, false, component);
    }

    public static FragmentInitialLocationPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInitialLocationPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from fragment_initial_location_page instead of
        // inflating a new one. The cast expects that layout.
        return (FragmentInitialLocationPageBinding)bind(component, view, R.layout.fragment_initial_location_page);
    }
}
