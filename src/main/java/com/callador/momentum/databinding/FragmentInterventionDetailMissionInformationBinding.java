/*
 * Declares the binding type for the mission-information fragment layout. It exposes public
 * references to the root swipe-refresh view, the scroll container, the list and the included map
 * binding, plus a bindable view model. Every static inflate and bind method resolves to the
 * fragment_intervention_detail_mission_information layout, and the overloads without a component
 * use the library's default component. A concrete subclass supplies the view-model setter.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The view fields are final and set once in the constructor from views the subclass has already
 * located.
 */
public abstract class FragmentInterventionDetailMissionInformationBinding extends ViewDataBinding {
    @NonNull
    public final com.callador.momentum.databinding.ItemInterventionDetailMapBinding layoutMap;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout scrollContent;
    /**
     * Holds the view model last passed to setViewModel; it is marked bindable so a change can be
     * announced through notifyPropertyChanged.
     */
    @Bindable
    protected com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel mViewModel;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the view
     * arguments arrive already cast by that subclass.
     */
    protected FragmentInterventionDetailMissionInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.callador.momentum.databinding.ItemInterventionDetailMapBinding layoutMap
        , androidx.core.widget.NestedScrollView nestedScroll
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout scrollContent
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMap = layoutMap;
        this.nestedScroll = nestedScroll;
        this.recyclerView = recyclerView;
        this.scrollContent = scrollContent;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * Implemented by the subclass, which also flags its bindings for recomputation.
     */
    public abstract void setViewModel(@Nullable com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel viewModel);
    @Nullable
    public com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentInterventionDetailMissionInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInterventionDetailMissionInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInterventionDetailMissionInformationBinding>inflateInternal(inflater, com.callador.momentum.R.layout.fragment_intervention_detail_mission_information, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInterventionDetailMissionInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInterventionDetailMissionInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInterventionDetailMissionInformationBinding>inflateInternal(inflater, com.callador.momentum.R.layout.fragment_intervention_detail_mission_information, null, false, component);
    }
    @NonNull
    public static FragmentInterventionDetailMissionInformationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInterventionDetailMissionInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being of this type.
        return (FragmentInterventionDetailMissionInformationBinding)bind(component, view, com.callador.momentum.R.layout.fragment_intervention_detail_mission_information);
    }
}
