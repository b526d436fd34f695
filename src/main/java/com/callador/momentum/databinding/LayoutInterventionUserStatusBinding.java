/*
 * Exposes the intervention user-status layout as a typed binding that holds one
 * InterventionDetailContainerViewModel. The inflate and bind overloads that omit a component fill
 * in DataBindingUtil's default and delegate to the overloads that take one; only those reach
 * ViewDataBinding with the layout id. setViewModel is left abstract for the concrete binding,
 * while getViewModel just returns the stored field.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel;

public abstract class LayoutInterventionUserStatusBinding extends ViewDataBinding {
  @Bindable
  protected InterventionDetailContainerViewModel mViewModel;

  protected LayoutInterventionUserStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(InterventionDetailContainerViewModel viewModel);

  public InterventionDetailContainerViewModel getViewModel() {
    // Returns whatever was last set, which is null until setViewModel runs.
    return mViewModel;
  }

  public static LayoutInterventionUserStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInterventionUserStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root and attachToRoot go through unchanged to the inflation of
    // layout_intervention_user_status.
    return ViewDataBinding.<LayoutInterventionUserStatusBinding>inflateInternal(inflater, R.layout.layout_intervention_user_status, root, attachToRoot, component);
  }

  public static LayoutInterventionUserStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInterventionUserStatusBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutInterventionUserStatusBinding>inflateInternal(inflater, R.layout.layout_intervention_user_status, null, false, component);
  }

  public static LayoutInterventionUserStatusBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInterventionUserStatusBinding bind(View view, Object component) {
    // The binding is looked up by this layout id, so view should be the root of a
    // layout_intervention_user_status inflation.
    return (LayoutInterventionUserStatusBinding)bind(component, view, R.layout.layout_intervention_user_status);
  }
}
