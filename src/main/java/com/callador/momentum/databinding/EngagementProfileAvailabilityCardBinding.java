/*
 * Declares the availability card binding: four views found by id and exposed as final fields,
 * namely the radio group, its two radio buttons and the header layout, plus three bindable header
 * values for icon, title and subtitle. The getters read protected fields that the concrete
 * binding's setters write before scheduling a rebind. Static factories inflate the availability
 * card layout or bind a view that already holds it. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.callador.momentum.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

/**
 * Binding for the availability card: a header that opens the availability screen and the radio
 * buttons choosing the availability type.
 */
public abstract class EngagementProfileAvailabilityCardBinding extends ViewDataBinding {
  /**
   * Public so the screen can read and listen to the chosen type; the binding assigns it no value.
   */
  @NonNull
  public final RadioGroup availabilityTypeRadioGroup;

  @NonNull
  public final RadioButton calendarRadioButton;

  @NonNull
  public final LinearLayout cardHeaderView;

  @NonNull
  public final RadioButton recurringDaysRadioButton;

  /**
   * Starts null and shows as empty until its setter runs.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * The subclass supplies the views from its mapped bindings array in this fixed order, and each
   * field is assigned once.
   */
  protected EngagementProfileAvailabilityCardBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup availabilityTypeRadioGroup, RadioButton calendarRadioButton, LinearLayout cardHeaderView, RadioButton recurringDaysRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilityTypeRadioGroup = availabilityTypeRadioGroup;
    this.calendarRadioButton = calendarRadioButton;
    this.cardHeaderView = cardHeaderView;
    this.recurringDaysRadioButton = recurringDaysRadioButton;
  }

  /**
   * Like the other two setters, this stores the value, sets a dirty bit, notifies listeners and
   * requests a rebind.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static EngagementProfileAvailabilityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated card to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EngagementProfileAvailabilityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EngagementProfileAvailabilityCardBinding>inflateInternal(inflater, R.layout.engagement_profile_availability_card, root, attachToRoot, component);
  }

  @NonNull
  public static EngagementProfileAvailabilityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EngagementProfileAvailabilityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<EngagementProfileAvailabilityCardBinding>inflateInternal(inflater, R.layout.engagement_profile_availability_card, null, false, component);
  }

  public static EngagementProfileAvailabilityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EngagementProfileAvailabilityCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from the availability card layout.
    return (EngagementProfileAvailabilityCardBinding)bind(component, view, R.layout.engagement_profile_availability_card);
  }
}
