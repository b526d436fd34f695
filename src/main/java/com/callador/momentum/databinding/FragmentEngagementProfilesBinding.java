/*
 * Declares the typed binding for the engagement profiles list layout. It exposes the floating
 * action button, the RecyclerView and the swipe-refresh container as final fields, and holds one
 * bindable view model that a concrete subclass sets. inflate builds the tree from
 * R.layout.fragment_engagement_profiles, and bind attaches to a view already inflated from it.
 * Each default-component overload delegates to the deprecated overload that takes a component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.callador.core.engagement_profiles.EngagementProfileViewModel;

import com.callador.momentum.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentEngagementProfilesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setViewModel is called; getViewModel only returns this field.
   */
  @Bindable
  protected EngagementProfileViewModel mViewModel;

  /**
   * Subclass-only; the three views arrive already located in the inflated tree, and
   * _localFieldCount sizes the base class's observable slots.
   */
  protected FragmentEngagementProfilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract so the subclass can mark the variable dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable EngagementProfileViewModel viewModel);

  @Nullable
  public EngagementProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEngagementProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngagementProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEngagementProfilesBinding>inflateInternal(inflater, R.layout.fragment_engagement_profiles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEngagementProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngagementProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached, with attachToRoot fixed to false.
    return ViewDataBinding.<FragmentEngagementProfilesBinding>inflateInternal(inflater, R.layout.fragment_engagement_profiles, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_engagement_profiles; the cast in the overload below
   * relies on that layout id resolving to this binding type.
   */
  public static FragmentEngagementProfilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEngagementProfilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEngagementProfilesBinding)bind(component, view, R.layout.fragment_engagement_profiles);
  }
}
