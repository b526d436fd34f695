/*
 * Holds typed references to the views of the fragment_availability layout, plus two bindable
 * variables, viewModel and mondayEnabled. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed id
 * R.layout.fragment_availability, so callers get back an instance of a concrete subclass that
 * implements the abstract setters. The view fields are final and are assigned once in the
 * constructor. The variables are changed only through the setters, and each implementation decides
 * what that change marks for rebinding.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.callador.core.availability.AvailabilityViewModel;

import com.callador.momentum.R;

public abstract class FragmentAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addCalendarPeriodButton;

  @NonNull
  public final ImageButton addDaysOffButton;

  @NonNull
  public final ImageButton addTimeSlotButton;

  @NonNull
  public final ConstraintLayout calendarPeriodsContainerView;

  @NonNull
  public final RecyclerView calendarPeriodsRecyclerView;

  @NonNull
  public final TextView calendarPeriodsTitleText;

  @NonNull
  public final ConstraintLayout daysOffContainerView;

  @NonNull
  public final RecyclerView daysOffRecyclerView;

  @NonNull
  public final TextView daysOffTitleText;

  @NonNull
  public final ConstraintLayout recurringDaysContainerView;

  @NonNull
  public final TextView recurringDaysTitleText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout timeSlotsContainerView;

  @NonNull
  public final RecyclerView timeSlotsRecyclerView;

  @NonNull
  public final TextView timeSlotsTitleText;

  /**
   * The subclass's executeBindings reads this field; it is meant to be changed through
   * setViewModel so that the change is marked dirty, not written directly.
   */
  @Bindable
  protected AvailabilityViewModel mViewModel;

  /**
   * This is a nullable Boolean, so null is a possible value apart from false; getMondayEnabled
   * returns whatever was last stored.
   */
  @Bindable
  protected Boolean mMondayEnabled;

  /**
   * Receives views that a subclass has already located and stores each as given. _localFieldCount
   * is the number of observable fields the subclass watches and goes to ViewDataBinding unchanged.
   */
  protected FragmentAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addCalendarPeriodButton, ImageButton addDaysOffButton,
      ImageButton addTimeSlotButton, ConstraintLayout calendarPeriodsContainerView,
      RecyclerView calendarPeriodsRecyclerView, TextView calendarPeriodsTitleText,
      ConstraintLayout daysOffContainerView, RecyclerView daysOffRecyclerView,
      TextView daysOffTitleText, ConstraintLayout recurringDaysContainerView,
      TextView recurringDaysTitleText, SwipeRefreshLayout swipeRefreshLayout,
      ConstraintLayout timeSlotsContainerView, RecyclerView timeSlotsRecyclerView,
      TextView timeSlotsTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCalendarPeriodButton = addCalendarPeriodButton;
    this.addDaysOffButton = addDaysOffButton;
    this.addTimeSlotButton = addTimeSlotButton;
    this.calendarPeriodsContainerView = calendarPeriodsContainerView;
    this.calendarPeriodsRecyclerView = calendarPeriodsRecyclerView;
    this.calendarPeriodsTitleText = calendarPeriodsTitleText;
    this.daysOffContainerView = daysOffContainerView;
    this.daysOffRecyclerView = daysOffRecyclerView;
    this.daysOffTitleText = daysOffTitleText;
    this.recurringDaysContainerView = recurringDaysContainerView;
    this.recurringDaysTitleText = recurringDaysTitleText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeSlotsContainerView = timeSlotsContainerView;
    this.timeSlotsRecyclerView = timeSlotsRecyclerView;
    this.timeSlotsTitleText = timeSlotsTitleText;
  }

  /**
   * Left abstract so that the concrete binding can set its dirty state and schedule a rebind when
   * the model changes.
   */
  public abstract void setViewModel(@Nullable AvailabilityViewModel viewModel);

  @Nullable
  public AvailabilityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMondayEnabled(@Nullable Boolean mondayEnabled);

  @Nullable
  public Boolean getMondayEnabled() {
    return mMondayEnabled;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; attachToRoot true adds the
   * inflated root to the given parent at once.
   */
  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate variant ends either here or in the two-argument overload below; the layout id is
   * fixed, so the component only affects which binding adapter instances are available.
   */
  @NonNull
  @Deprecated
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_availability, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_availability, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one; the view must come from
   * fragment_availability, because the layout id passed to bind is fixed.
   */
  public static FragmentAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for the fixed layout id.
   */
  @Deprecated
  public static FragmentAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAvailabilityBinding)bind(component, view, R.layout.fragment_availability);
  }
}
