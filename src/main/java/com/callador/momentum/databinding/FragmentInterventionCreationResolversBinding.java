/*
 * Declares the binding type for the intervention creation resolvers layout. It exposes a
 * select-all MaterialCheckBox and a RecyclerView, and it keeps an AlertableResolversViewModel
 * under the variable name viewModelResolvers rather than viewModel. Its static inflate and bind
 * factories pass DataBindingUtil's default component to the deprecated overloads, which give the
 * layout id to ViewDataBinding to create or attach the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.callador.momentum.R;
import com.callador.momentum.intervention.resolvers.selection.list.view_model.AlertableResolversViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class FragmentInterventionCreationResolversBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox checkBoxSelectAll;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bindable under the name viewModelResolvers and returned unchanged by getViewModelResolvers,
     * so it is null until a view model is set.
     */
    @Bindable
    protected AlertableResolversViewModel mViewModelResolvers;

    /**
     * Both views come from the caller, already found in the inflated layout; _localFieldCount is
     * the number of observable slots the implementation tracks.
     */
    protected FragmentInterventionCreationResolversBinding(Object _bindingComponent, View _root,
                                                           int _localFieldCount, MaterialCheckBox checkBoxSelectAll, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxSelectAll = checkBoxSelectAll;
        this.recyclerView = recyclerView;
    }

    public static FragmentInterventionCreationResolversBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInterventionCreationResolversBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root, and root may be null.
        return ViewDataBinding.<FragmentInterventionCreationResolversBinding>inflateInternal(inflater, R.layout.fragment_intervention_creation_resolvers, root, attachToRoot, component);
    }

    public static FragmentInterventionCreationResolversBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInterventionCreationResolversBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentInterventionCreationResolversBinding>inflateInternal(inflater, R.layout.fragment_intervention_creation_resolvers, null, false, component);
    }

    public static FragmentInterventionCreationResolversBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInterventionCreationResolversBinding bind(@NonNull View view, Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentInterventionCreationResolversBinding) bind(component, view, R.layout.fragment_intervention_creation_resolvers);
    }

    /**
     * Abstract, so the view model reaches the views only through a concrete binding class.
     */
    public abstract void setViewModelResolvers(@Nullable AlertableResolversViewModel viewModelResolvers);

    @Nullable
    public AlertableResolversViewModel getViewModelResolvers() {
        return mViewModelResolvers;
    }
}
