/*
 * Abstract binding type for the activity_realert_attendees layout. It exposes the views that code
 * reaches directly and holds the @Bindable view model, whose setter each concrete subclass
 * supplies. Instances come from the static inflate and bind methods, which pass this layout id to
 * the data binding library. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated ones.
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
 * Binding for the re-alert screen: toolbar, status header, attendee list and the re-alert button.
 */
public abstract class ActivityRealertAttendeesBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View blockingLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnRealertAttendees;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox checkBoxSelectAll;

  @NonNull
  public final android.widget.FrameLayout containerUserStatus;

  @NonNull
  public final android.widget.LinearLayout layoutAttendeesActions;

  /**
   * The list adapter and layout manager are not set here; the code that owns the binding sets
   * them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewAttendees;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Binding of the included toolbar, set once in the constructor.
   */
  @NonNull
  public final com.callador.momentum.databinding.ToolbarBinding toolbarLayout;

  @Bindable
  protected com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel mViewModel;

  /**
   * The view arguments come in the field order of this class after the three base arguments.
   */
  protected ActivityRealertAttendeesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View blockingLayout, com.google.android.material.button.MaterialButton btnRealertAttendees, com.google.android.material.checkbox.MaterialCheckBox checkBoxSelectAll, android.widget.FrameLayout containerUserStatus, android.widget.LinearLayout layoutAttendeesActions, androidx.recyclerview.widget.RecyclerView recyclerViewAttendees, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, com.callador.momentum.databinding.ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockingLayout = blockingLayout;
    this.btnRealertAttendees = btnRealertAttendees;
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.containerUserStatus = containerUserStatus;
    this.layoutAttendeesActions = layoutAttendeesActions;
    this.recyclerViewAttendees = recyclerViewAttendees;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass stores the model, marks its bound views dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel viewModel);

  @Nullable
  public com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityRealertAttendeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealertAttendeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; attachToRoot decides whether the new view is also added to
    // it.
    return ViewDataBinding.<ActivityRealertAttendeesBinding>inflateInternal(inflater, R.layout.activity_realert_attendees, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealertAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealertAttendeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityRealertAttendeesBinding>inflateInternal(inflater, R.layout.activity_realert_attendees, null, false, component);
  }

  public static ActivityRealertAttendeesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealertAttendeesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return (ActivityRealertAttendeesBinding)bind(component, view, R.layout.activity_realert_attendees);
  }
}
