/*
 * Abstract binding type for the activity_intervention_detail layout; it exposes the included
 * toolbar binding as a field. Instances come from the static inflate and bind methods, which pass
 * this layout id to the data binding library. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

/**
 * Binding for the intervention-detail host activity: the included toolbar above the nav host.
 */
public abstract class ActivityInterventionDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.callador.momentum.databinding.ToolbarBinding includeToolbar;

  /**
   * _localFieldCount tells the base class how many observed slots to allocate.
   */
  protected ActivityInterventionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.callador.momentum.databinding.ToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static ActivityInterventionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterventionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; attachToRoot decides whether the new view is also added to
    // it.
    return ViewDataBinding.<ActivityInterventionDetailBinding>inflateInternal(inflater, R.layout.activity_intervention_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterventionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterventionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityInterventionDetailBinding>inflateInternal(inflater, R.layout.activity_intervention_detail, null, false, component);
  }

  public static ActivityInterventionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterventionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return (ActivityInterventionDetailBinding)bind(component, view, R.layout.activity_intervention_detail);
  }
}
