/*
 * Declares the typed binding for the engagement profile detail layout. It holds three included
 * card bindings and the swipe-refresh container as final fields, plus three bindable variables
 * that a concrete subclass fills through its setters. Callers get an instance from inflate, which
 * builds the view tree from R.layout.fragment_engagement_profile_detail, or from bind, which
 * attaches to a view already inflated from that layout. They then set the variables, and the
 * subclass turns them into view state on its next binding pass.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.callador.core.engagement_profile_detail.EngagementProfileDetailViewModel;

import com.callador.momentum.R;

public abstract class FragmentEngagementProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final EngagementProfileCardBinding includeAreas;

  @NonNull
  public final EngagementProfileAvailabilityCardBinding includeAvailability;

  @NonNull
  public final EngagementProfileCardBinding includeGroups;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Boxed Boolean so the variable can be unset; the fields start null, and the getters return null
   * until the matching setter runs.
   */
  @Bindable
  protected Boolean mShowAvailabilityButton;

  @Bindable
  protected Boolean mShowAreas;

  @Bindable
  protected EngagementProfileDetailViewModel mViewModel;

  /**
   * Only subclasses call this, passing views already located in the inflated tree;
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected FragmentEngagementProfileDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EngagementProfileCardBinding includeAreas,
      EngagementProfileAvailabilityCardBinding includeAvailability,
      EngagementProfileCardBinding includeGroups, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAreas = includeAreas;
    this.includeAvailability = includeAvailability;
    this.includeGroups = includeGroups;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract so the subclass can record which variable changed and schedule a rebind; the getter
   * only returns the stored field.
   */
  public abstract void setShowAvailabilityButton(@Nullable Boolean showAvailabilityButton);

  @Nullable
  public Boolean getShowAvailabilityButton() {
    return mShowAvailabilityButton;
  }

  public abstract void setShowAreas(@Nullable Boolean showAreas);

  @Nullable
  public Boolean getShowAreas() {
    return mShowAreas;
  }

  public abstract void setViewModel(@Nullable EngagementProfileDetailViewModel viewModel);

  @Nullable
  public EngagementProfileDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEngagementProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the root-less variant below, and both pass the same
   * layout id to inflateInternal; attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  @Deprecated
  public static FragmentEngagementProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEngagementProfileDetailBinding>inflateInternal(inflater, R.layout.fragment_engagement_profile_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEngagementProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngagementProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEngagementProfileDetailBinding>inflateInternal(inflater, R.layout.fragment_engagement_profile_detail, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_engagement_profile_detail; the cast in the overload
   * below relies on that layout id resolving to this binding type.
   */
  public static FragmentEngagementProfileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEngagementProfileDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEngagementProfileDetailBinding)bind(component, view, R.layout.fragment_engagement_profile_detail);
  }
}
