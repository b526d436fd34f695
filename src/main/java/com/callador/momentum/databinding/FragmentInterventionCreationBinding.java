/*
 * Declares the binding for the intervention creation layout. It has public fields for the alert
 * button, the groups container and the swipe-refresh layout, and a bindable
 * InterventionCreationViewModel variable whose setter a subclass implements. Static inflate and
 * bind factories target fragment_intervention_creation, and the overloads without a component
 * argument forward DataBindingUtil's default component.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callador.momentum.R;
import com.callador.momentum.intervention.creation.view_model.InterventionCreationViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentInterventionCreationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAlertResolvers;

  @NonNull
  public final FrameLayout containerGroups;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected InterventionCreationViewModel mViewModel;

  protected FragmentInterventionCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAlertResolvers, FrameLayout containerGroups,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlertResolvers = btnAlertResolvers;
    this.containerGroups = containerGroups;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The concrete binding implements this setter; null is accepted.
   */
  public abstract void setViewModel(@Nullable InterventionCreationViewModel viewModel);

  @Nullable
  public InterventionCreationViewModel getViewModel() {
    // Returns the stored field directly, so the result is null until a view model has been
    // assigned.
    return mViewModel;
  }

  @NonNull
  public static FragmentInterventionCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterventionCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_intervention_creation and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<FragmentInterventionCreationBinding>inflateInternal(inflater, R.layout.fragment_intervention_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterventionCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterventionCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached to any container.
    return ViewDataBinding.<FragmentInterventionCreationBinding>inflateInternal(inflater, R.layout.fragment_intervention_creation, null, false, component);
  }

  public static FragmentInterventionCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterventionCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against this layout id and casts it to this type.
    return (FragmentInterventionCreationBinding)bind(component, view, R.layout.fragment_intervention_creation);
  }
}
