/*
 * Declares the binding for the attendees container layout: six public views, a background view and
 * five FrameLayout containers, plus static factories that inflate the layout or attach to an
 * existing view. The factories without a component argument pass DataBindingUtil's default
 * component to the overload that takes one.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

/**
 * The view fields are final and are set once in the constructor from the subclass's mapped view
 * array.
 */
public abstract class FragmentInterventionAttendeesContainerBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundDetail;

  @NonNull
  public final FrameLayout containerAttendeeDetail;

  @NonNull
  public final FrameLayout containerAttendees;

  @NonNull
  public final FrameLayout containerInterventionDetail;

  @NonNull
  public final FrameLayout containerMap;

  @NonNull
  public final FrameLayout containerUserStatus;

  protected FragmentInterventionAttendeesContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundDetail, FrameLayout containerAttendeeDetail,
      FrameLayout containerAttendees, FrameLayout containerInterventionDetail,
      FrameLayout containerMap, FrameLayout containerUserStatus) {
    // _localFieldCount tells the base class how many observable slots to reserve; the concrete
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundDetail = backgroundDetail;
    this.containerAttendeeDetail = containerAttendeeDetail;
    this.containerAttendees = containerAttendees;
    this.containerInterventionDetail = containerInterventionDetail;
    this.containerMap = containerMap;
    this.containerUserStatus = containerUserStatus;
  }

  @NonNull
  public static FragmentInterventionAttendeesContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterventionAttendeesContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates fragment_intervention_attendees_container and returns the binding
    // created for it, typed as this class.
    return ViewDataBinding.<FragmentInterventionAttendeesContainerBinding>inflateInternal(inflater, R.layout.fragment_intervention_attendees_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterventionAttendeesContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterventionAttendeesContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached to any container.
    return ViewDataBinding.<FragmentInterventionAttendeesContainerBinding>inflateInternal(inflater, R.layout.fragment_intervention_attendees_container, null, false, component);
  }

  public static FragmentInterventionAttendeesContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterventionAttendeesContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against this layout id and casts it to this type.
    return (FragmentInterventionAttendeesContainerBinding)bind(component, view, R.layout.fragment_intervention_attendees_container);
  }
}
