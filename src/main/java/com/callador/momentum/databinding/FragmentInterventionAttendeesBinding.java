/*
 * Declares the binding for the fragment_intervention_attendees layout. It holds six non-null
 * views: a select-all checkbox, a more-actions button, an actions bar with its own RecyclerView,
 * the attendees RecyclerView and a swipe-to-refresh container. Two bindable values, a nullable
 * Boolean flag and an InterventionAttendeesViewModel, sit in protected fields whose setters are
 * left to a subclass. The static factories all target the same layout id. They differ only in
 * whether they inflate or bind an existing view and whether a component is passed.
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
 * Binding for the attendees list with its bulk actions bar.
 */
public abstract class FragmentInterventionAttendeesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton btnMoreAttendeesActions;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox checkBoxSelectAll;

  @NonNull
  public final android.widget.LinearLayout layoutAttendeesActions;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewActions;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewAttendees;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A boxed Boolean, so null is possible and differs from false.
   */
  @Bindable
  protected java.lang.Boolean mEnableActionsOnRescuers;

  /**
   * Null until setViewModel is called, so getViewModel returns null before then.
   */
  @Bindable
  protected ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel mViewModel;

  /**
   * Only stores the views it is handed. The two bindable fields stay null until their setters run.
   */
  protected FragmentInterventionAttendeesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btnMoreAttendeesActions, com.google.android.material.checkbox.MaterialCheckBox checkBoxSelectAll, android.widget.LinearLayout layoutAttendeesActions, androidx.recyclerview.widget.RecyclerView recyclerViewActions, androidx.recyclerview.widget.RecyclerView recyclerViewAttendees, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreAttendeesActions = btnMoreAttendeesActions;
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.layoutAttendeesActions = layoutAttendeesActions;
    this.recyclerViewActions = recyclerViewActions;
    this.recyclerViewAttendees = recyclerViewAttendees;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * getEnableActionsOnRescuers returns mEnableActionsOnRescuers, so an implementation has to write
   * that field for the getter to reflect the value.
   */
  public abstract void setEnableActionsOnRescuers(@Nullable java.lang.Boolean enableActionsOnRescuers);

  @Nullable
  public java.lang.Boolean getEnableActionsOnRescuers() {
    return mEnableActionsOnRescuers;
  }

  /**
   * getViewModel reads mViewModel, so an implementation must store the argument there.
   */
  public abstract void setViewModel(@Nullable ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel viewModel);

  @Nullable
  public ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel getViewModel() {
    // Returns the stored model reference and never creates one.
    return mViewModel;
  }

  @NonNull
  public static FragmentInterventionAttendeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only contributes
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterventionAttendeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInterventionAttendeesBinding>inflateInternal(inflater, R.layout.fragment_intervention_attendees, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterventionAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterventionAttendeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as parent and false for attach, so the result is a detached tree.
    return ViewDataBinding.<FragmentInterventionAttendeesBinding>inflateInternal(inflater, R.layout.fragment_intervention_attendees, null, false, component);
  }

  public static FragmentInterventionAttendeesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterventionAttendeesBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from fragment_intervention_attendees rather than creating
    // one. The cast expects that layout.
    return (FragmentInterventionAttendeesBinding)bind(component, view, R.layout.fragment_intervention_attendees);
  }
}
