/*
 * Declares the binding type for the intervention detail container layout. It exposes the
 * containerUserStatus FrameLayout, a SwipeRefreshLayout, a TabLayout and a ViewPager as fields,
 * and keeps the bound InterventionDetailContainerViewModel. Its static inflate and bind helpers
 * resolve to R.layout.fragment_intervention_detail_container, using either the default or a given
 * binding component.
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
import com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel;

public abstract class FragmentInterventionDetailContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout containerUserStatus;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Set through the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected InterventionDetailContainerViewModel mViewModel;

    /**
     * The four views arrive cast from the inflated tree and are stored once; _localFieldCount
     * tells the base class how many observable fields the subclass watches.
     */
    protected FragmentInterventionDetailContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout containerUserStatus
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerUserStatus = containerUserStatus;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable InterventionDetailContainerViewModel viewModel);

    @Nullable
    public InterventionDetailContainerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentInterventionDetailContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInterventionDetailContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentInterventionDetailContainerBinding)inflateInternal(inflater, R.layout.fragment_intervention_detail_container, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInterventionDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root is detached and left for
     * the caller to place.
     */
    @NonNull
    @Deprecated
    public static FragmentInterventionDetailContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentInterventionDetailContainerBinding)inflateInternal(inflater, R.layout.fragment_intervention_detail_container, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentInterventionDetailContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInterventionDetailContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for this layout id being of this type.
        return (FragmentInterventionDetailContainerBinding)bind(bindingComponent, view, R.layout.fragment_intervention_detail_container);
    }
}
