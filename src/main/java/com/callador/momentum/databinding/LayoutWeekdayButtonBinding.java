/*
 * Defines the abstract binding for the weekday button layout, holding a Day and an
 * AvailabilityViewModel. The implementation's setters fill these and getters read them back. The
 * static inflate and bind overloads resolve to layout_weekday_button through the data binding
 * library, and those without a component argument pass the default component.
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

import ch.callador.core.availability.AvailabilityViewModel;
import ch.callador.core.availability.display_model.Day;

import com.callador.momentum.R;

/**
 * Binding for one weekday button of the availability screen; a tap toggles the day through the
 * view model.
 */
public abstract class LayoutWeekdayButtonBinding extends ViewDataBinding {
  /**
   * The day this button shows; it may be null, and the implementation then shows no text and no
   * highlight.
   */
  @Bindable
  protected Day mDay;

  /**
   * The view model that receives taps; it is read when the button is tapped, not when it is bound.
   */
  @Bindable
  protected AvailabilityViewModel mViewModel;

  /**
   * No views are passed in, because the root text view is kept by the implementation.
   */
  protected LayoutWeekdayButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the day and schedules a rebind of the text and highlight.
   */
  public abstract void setDay(@Nullable Day day);

  @Nullable
  public Day getDay() {
    return mDay;
  }

  /**
   * The implementation stores the view model and marks it dirty, but no view update depends on it.
   */
  public abstract void setViewModel(@Nullable AvailabilityViewModel viewModel);

  @Nullable
  public AvailabilityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutWeekdayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the button to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeekdayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the variant below, with layout_weekday_button as the
    // resource.
    return ViewDataBinding.<LayoutWeekdayButtonBinding>inflateInternal(inflater, R.layout.layout_weekday_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWeekdayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeekdayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<LayoutWeekdayButtonBinding>inflateInternal(inflater, R.layout.layout_weekday_button, null, false, component);
  }

  public static LayoutWeekdayButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWeekdayButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a layout_weekday_button inflation and casts the binding returned
    // for it.
    return (LayoutWeekdayButtonBinding)bind(component, view, R.layout.layout_weekday_button);
  }
}
