/*
 * Declares the binding type for the additional-info fragment layout. It exposes the layout's
 * RecyclerView and SwipeRefreshLayout as fields and holds the view model that a concrete subclass
 * binds. Its static inflate and bind helpers all resolve to
 * R.layout.fragment_intervention_detail_additional_info.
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

import com.callador.momentum.R;
import com.callador.momentum.intervention.detail.additional_info.view_model.InterventionDetailAdditionalInfoViewModel;

public abstract class FragmentInterventionDetailAdditionalInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Written by the subclass's setViewModel; getViewModel returns it as is, and it is null until
     * set.
     */
    @Bindable
    protected InterventionDetailAdditionalInfoViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the view arguments
     * arrive already cast from the inflated tree.
     */
    protected FragmentInterventionDetailAdditionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable InterventionDetailAdditionalInfoViewModel viewModel);

    @Nullable
    public InterventionDetailAdditionalInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot true the new view is added to root.
     */
    @NonNull
    public static FragmentInterventionDetailAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInterventionDetailAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentInterventionDetailAdditionalInfoBinding)inflateInternal(inflater, R.layout.fragment_intervention_detail_additional_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInterventionDetailAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned view is left detached.
     */
    @NonNull
    @Deprecated
    public static FragmentInterventionDetailAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentInterventionDetailAdditionalInfoBinding)inflateInternal(inflater, R.layout.fragment_intervention_detail_additional_info, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component, instead of
     * inflating a new one.
     */
    @NonNull
    public static FragmentInterventionDetailAdditionalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInterventionDetailAdditionalInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentInterventionDetailAdditionalInfoBinding)bind(bindingComponent, view, R.layout.fragment_intervention_detail_additional_info);
    }
}
