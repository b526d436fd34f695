/*
 * Abstract binding for the item_intervention_detail_datetime_description layout, carrying two
 * StringPair models, datetime and description, and exposing no views. Each model has its own
 * setter, implemented in the subclass, so either one can change and be rebound without the other.
 * The inflate and bind factories pass this layout id to ViewDataBinding, and overloads without a
 * component use DataBindingUtil's default component.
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

import ch.callador.core.generic.data_class.StringPair;

import com.callador.momentum.R;

public abstract class ItemInterventionDetailDatetimeDescriptionBinding extends ViewDataBinding {
  /**
   * Both models start null; for a null model the subclass passes visibility false to that model's
   * text view.
   */
  @Bindable
  protected StringPair mDatetime;

  @Bindable
  protected StringPair mDescription;

  protected ItemInterventionDetailDatetimeDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark only the date-time bit, so a later pass leaves the description view
   * untouched.
   */
  public abstract void setDatetime(@Nullable StringPair datetime);

  @Nullable
  public StringPair getDatetime() {
    return mDatetime;
  }

  /**
   * Implementations mark only the description bit.
   */
  public abstract void setDescription(@Nullable StringPair description);

  @Nullable
  public StringPair getDescription() {
    return mDescription;
  }

  @NonNull
  public static ItemInterventionDetailDatetimeDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionDetailDatetimeDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionDetailDatetimeDescriptionBinding>inflateInternal(inflater, R.layout.item_intervention_detail_datetime_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterventionDetailDatetimeDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionDetailDatetimeDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionDetailDatetimeDescriptionBinding>inflateInternal(inflater, R.layout.item_intervention_detail_datetime_description, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_intervention_detail_datetime_description layout.
   */
  public static ItemInterventionDetailDatetimeDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterventionDetailDatetimeDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInterventionDetailDatetimeDescriptionBinding)bind(component, view, R.layout.item_intervention_detail_datetime_description);
  }
}
