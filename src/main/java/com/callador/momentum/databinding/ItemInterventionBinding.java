/*
 * Declares the bindable intervention variable for a row laid out from item_intervention. Its
 * getter returns the stored InterventionDisplayModel. The static inflate and bind overloads create
 * or attach bindings for that layout. The overloads without a component pass the default
 * DataBindingComponent to the deprecated ones that take it.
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
 * Binding for one row of the plain interventions list.
 */
public abstract class ItemInterventionBinding extends ViewDataBinding {
  /**
   * Holds the last model given to the subclass setter; it is null before any is set.
   */
  @Bindable
  protected com.callador.momentum.intervention.list.display_model.InterventionDisplayModel mIntervention;

  protected ItemInterventionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIntervention(@Nullable com.callador.momentum.intervention.list.display_model.InterventionDisplayModel intervention);

  @Nullable
  public com.callador.momentum.intervention.list.display_model.InterventionDisplayModel getIntervention() {
    return mIntervention;
  }

  @NonNull
  public static ItemInterventionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or only uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionBinding>inflateInternal(inflater, R.layout.item_intervention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterventionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_* attributes get no parent to apply to
    // until it is attached elsewhere.
    return ViewDataBinding.<ItemInterventionBinding>inflateInternal(inflater, R.layout.item_intervention, null, false, component);
  }

  public static ItemInterventionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterventionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_intervention and casts the result to this
    // type.
    return (ItemInterventionBinding)bind(component, view, R.layout.item_intervention);
  }
}
