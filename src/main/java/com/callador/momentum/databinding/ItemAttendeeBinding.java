/*
 * Declares the view fields and bindable variables of an attendee row laid out from item_attendee.
 * The call button and the material checkbox are exposed as final fields. The attendee,
 * canOpenAttendeeDetail and enableActionsOnRescuers values are stored in protected fields that the
 * getters return. Setting those values is left to subclasses. The static inflate and bind
 * overloads all create or attach a binding for that single layout.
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
 * Binding for one attendee row: checkbox, status, groups and the call button.
 */
public abstract class ItemAttendeeBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the call button directly, for example to attach a listener.
   */
  @NonNull
  public final android.widget.ImageButton btnPhone;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox checkbox;

  /**
   * Holds the last attendee passed to the subclass setter; it is null until one is set.
   */
  @Bindable
  protected ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel mAttendee;

  /**
   * These flags are boxed, so null is possible besides true and false.
   */
  @Bindable
  protected java.lang.Boolean mCanOpenAttendeeDetail;

  @Bindable
  protected java.lang.Boolean mEnableActionsOnRescuers;

  protected ItemAttendeeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btnPhone, com.google.android.material.checkbox.MaterialCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhone = btnPhone;
    this.checkbox = checkbox;
  }

  public abstract void setAttendee(@Nullable ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel attendee);

  @Nullable
  public ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel getAttendee() {
    return mAttendee;
  }

  public abstract void setCanOpenAttendeeDetail(@Nullable java.lang.Boolean canOpenAttendeeDetail);

  @Nullable
  public java.lang.Boolean getCanOpenAttendeeDetail() {
    return mCanOpenAttendeeDetail;
  }

  public abstract void setEnableActionsOnRescuers(@Nullable java.lang.Boolean enableActionsOnRescuers);

  @Nullable
  public java.lang.Boolean getEnableActionsOnRescuers() {
    return mEnableActionsOnRescuers;
  }

  @NonNull
  public static ItemAttendeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; attachToRoot decides whether the inflated
    // row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttendeeBinding>inflateInternal(inflater, R.layout.item_attendee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root element's layout_* attributes
    // get no parent to apply to.
    return ViewDataBinding.<ItemAttendeeBinding>inflateInternal(inflater, R.layout.item_attendee, null, false, component);
  }

  public static ItemAttendeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_attendee and casts the library's result to this
    // type.
    return (ItemAttendeeBinding)bind(component, view, R.layout.item_attendee);
  }
}
