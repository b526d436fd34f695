/*
 * Declares the bindable intervention variable for a row of the interventions list laid out from
 * item_intervention_ars. Its getter returns the stored display model. The static inflate and bind
 * overloads create or attach bindings for that layout. The overloads without a component pass the
 * default DataBindingComponent to the deprecated ones that take it.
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

/**
 * Binding for one row of the interventions list.
 */
public abstract class ItemInterventionArsBinding extends ViewDataBinding {
  /**
   * Holds the last model given to the subclass setter; it is null before any is set.
   */
  @Bindable
  protected ch.callador.core.intervention.list.display_model.ArsInterventionDisplayModel mIntervention;

  protected ItemInterventionArsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIntervention(@Nullable ch.callador.core.intervention.list.display_model.ArsInterventionDisplayModel intervention);

  @Nullable
  public ch.callador.core.intervention.list.display_model.ArsInterventionDisplayModel getIntervention() {
    return mIntervention;
  }

  @NonNull
  public static ItemInterventionArsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionArsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionArsBinding>inflateInternal(inflater, R.layout.item_intervention_ars, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterventionArsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionArsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_* attributes get no parent to apply to
    // until it is added to a list.
    return ViewDataBinding.<ItemInterventionArsBinding>inflateInternal(inflater, R.layout.item_intervention_ars, null, false, component);
  }

  public static ItemInterventionArsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterventionArsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_intervention_ars and casts the result to this
    // type.
    return (ItemInterventionArsBinding)bind(component, view, R.layout.item_intervention_ars);
  }
}
