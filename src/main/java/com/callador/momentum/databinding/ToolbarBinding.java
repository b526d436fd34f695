/*
 * Defines the abstract binding for the toolbar layout, exposing its left action menu, toolbar and
 * title text view as fields the implementation fills. The layout has no variables. The static
 * inflate and bind overloads resolve to the toolbar layout through the data binding library, and
 * those without a component argument use the default component.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

/**
 * Base binding for the toolbar layout: the toolbar with its left menu and its centred title.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    /**
     * The menu view placed at the toolbar's left, so callers can fill it with items.
     */
    @NonNull
    public final ActionMenuView leftMenu;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTextView;

    /**
     * The implementation passes the three views in this parameter order: leftMenu, toolbar,
     * toolbarTextView.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionMenuView leftMenu, Toolbar toolbar, TextView toolbarTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftMenu = leftMenu;
        this.toolbar = toolbar;
        this.toolbarTextView = toolbarTextView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot true adds the toolbar to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the variant below, with R.layout.toolbar as the
        // resource.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching it.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
    }

    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a toolbar layout inflation and casts the binding returned for
        // it.
        return (ToolbarBinding)bind(component, view, R.layout.toolbar);
    }
}
