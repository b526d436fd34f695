/*
 * Declares the binding for the intervention map fragment layout, with three image buttons and the
 * frame that holds the map exposed as final public fields. It declares no variables, so callers
 * use it only to reach those views. Every inflate and bind overload resolves to
 * fragment_intervention_map, and the overloads without a component use the library's default
 * component.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInterventionMapBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btnCenterOnMe;
    @NonNull
    public final android.widget.ImageButton btnNavigator;
    @NonNull
    public final android.widget.ImageButton btnRefresh;
    @NonNull
    public final android.widget.FrameLayout mapContainer;

    /**
     * The views arrive already located and cast by a concrete subclass, and _localFieldCount is
     * passed straight to the base class.
     */
    protected FragmentInterventionMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnCenterOnMe
        , android.widget.ImageButton btnNavigator
        , android.widget.ImageButton btnRefresh
        , android.widget.FrameLayout mapContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCenterOnMe = btnCenterOnMe;
        this.btnNavigator = btnNavigator;
        this.btnRefresh = btnRefresh;
        this.mapContainer = mapContainer;
    }
    @NonNull
    public static FragmentInterventionMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInterventionMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInterventionMapBinding>inflateInternal(inflater, com.callador.momentum.R.layout.fragment_intervention_map, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInterventionMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInterventionMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInterventionMapBinding>inflateInternal(inflater, com.callador.momentum.R.layout.fragment_intervention_map, null, false, component);
    }
    @NonNull
    public static FragmentInterventionMapBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInterventionMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInterventionMapBinding)bind(component, view, com.callador.momentum.R.layout.fragment_intervention_map);
    }
}
