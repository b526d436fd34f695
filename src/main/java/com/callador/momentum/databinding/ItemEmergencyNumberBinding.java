/*
 * Declares the typed binding for the emergency number item layout, holding one EmergencyNumber
 * variable and exposing no views. The static inflate and bind entry points all resolve to
 * R.layout.item_emergency_number. The overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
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

import ch.callador.core.emergency_numbers.model.EmergencyNumber;

import com.callador.momentum.R;

public abstract class ItemEmergencyNumberBinding extends ViewDataBinding {
  @Bindable
  protected EmergencyNumber mEmergencyNumber;

  /**
   * No view references are passed up, so any bound views stay in the subclass.
   */
  protected ItemEmergencyNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the value and schedule a rebind for the row to show it.
   */
  public abstract void setEmergencyNumber(@Nullable EmergencyNumber emergencyNumber);

  @Nullable
  public EmergencyNumber getEmergencyNumber() {
    return mEmergencyNumber;
  }

  @NonNull
  public static ItemEmergencyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmergencyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters, and it receives the view only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemEmergencyNumberBinding>inflateInternal(inflater, R.layout.item_emergency_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmergencyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmergencyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the root view to a hierarchy itself.
    return ViewDataBinding.<ItemEmergencyNumberBinding>inflateInternal(inflater, R.layout.item_emergency_number, null, false, component);
  }

  @NonNull
  public static ItemEmergencyNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmergencyNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_emergency_number.
    return (ItemEmergencyNumberBinding)bind(component, view, R.layout.item_emergency_number);
  }
}
