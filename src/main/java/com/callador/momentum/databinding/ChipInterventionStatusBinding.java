/*
 * Declares the chip binding's single variable, the intervention status string, and static
 * factories that inflate the chip layout or bind an existing chip view. The getter reads the
 * protected field that the concrete binding's setter writes. Overloads without a component use
 * DataBindingUtil's default component.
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
 * Binding for the intervention status chip.
 */
public abstract class ChipInterventionStatusBinding extends ViewDataBinding {
  /**
   * Marked Bindable so property change notifications can name it; it may be null.
   */
  @Bindable
  protected java.lang.String mInterventionStatus;

  protected ChipInterventionStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than updating the
   * chip at once.
   */
  public abstract void setInterventionStatus(@Nullable java.lang.String interventionStatus);

  @Nullable
  public java.lang.String getInterventionStatus() {
    return mInterventionStatus;
  }

  @NonNull
  public static ChipInterventionStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated chip.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipInterventionStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChipInterventionStatusBinding>inflateInternal(inflater, R.layout.chip_intervention_status, root, attachToRoot, component);
  }

  @NonNull
  public static ChipInterventionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipInterventionStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the chip anywhere.
    return ViewDataBinding.<ChipInterventionStatusBinding>inflateInternal(inflater, R.layout.chip_intervention_status, null, false, component);
  }

  public static ChipInterventionStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipInterventionStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from the chip layout.
    return (ChipInterventionStatusBinding)bind(component, view, R.layout.chip_intervention_status);
  }
}
