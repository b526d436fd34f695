/*
 * Declares the binding type for the intervention creation groups layout. It exposes the layout's
 * RecyclerView, keeps the AlertableResolversGroupsViewModel that a subclass binds, and offers
 * static inflate and bind factories. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which hand the layout id to ViewDataBinding to create
 * or attach the binding.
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
import com.callador.momentum.intervention.resolvers.selection.groups.view_model.AlertableResolversGroupsViewModel;

public abstract class FragmentInterventionCreationGroupsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bindable so changes can be announced under BR.viewModel; returned as it is by getViewModel,
     * so it is null until a view model is set.
     */
    @Bindable
    protected AlertableResolversGroupsViewModel mViewModel;

    protected FragmentInterventionCreationGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        // _localFieldCount is the number of observable slots the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static FragmentInterventionCreationGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInterventionCreationGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentInterventionCreationGroupsBinding>inflateInternal(inflater, R.layout.fragment_intervention_creation_groups, root, attachToRoot, component);
    }

    public static FragmentInterventionCreationGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInterventionCreationGroupsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Always passes a null parent and false, so the inflated root is not attached anywhere.
        return ViewDataBinding.<FragmentInterventionCreationGroupsBinding>inflateInternal(inflater, R.layout.fragment_intervention_creation_groups, null, false, component);
    }

    public static FragmentInterventionCreationGroupsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInterventionCreationGroupsBinding bind(@NonNull View view, Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (FragmentInterventionCreationGroupsBinding) bind(component, view, R.layout.fragment_intervention_creation_groups);
    }

    /**
     * The implementation stores the view model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AlertableResolversGroupsViewModel viewModel);

    @Nullable
    public AlertableResolversGroupsViewModel getViewModel() {
        return mViewModel;
    }
}
