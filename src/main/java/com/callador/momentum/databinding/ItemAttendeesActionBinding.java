/*
 * Declares the typed binding for the attendees-action item layout. It exposes the bound
 * ImageButton, holds the attendeesAction variable for a subclass to set and render, and offers
 * static inflate and bind entry points that all resolve to R.layout.item_attendees_action. Each
 * overload without a component forwards to its component-taking version with
 * DataBindingUtil.getDefaultComponent().
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.callador.core.intervention.attendees.display_model.AttendeesActionDisplayModel;

import com.callador.momentum.R;

public abstract class ItemAttendeesActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton button;

  @Bindable
  protected AttendeesActionDisplayModel mAttendeesAction;

  /**
   * The subclass supplies the button after it has mapped the layout's views.
   */
  protected ItemAttendeesActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * An implementation must store the value and schedule a rebind, so that the button reflects it.
   */
  public abstract void setAttendeesAction(@Nullable AttendeesActionDisplayModel attendeesAction);

  @Nullable
  public AttendeesActionDisplayModel getAttendeesAction() {
    return mAttendeesAction;
  }

  @NonNull
  public static ItemAttendeesActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendeesActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used as the parent for layout parameters, and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemAttendeesActionBinding>inflateInternal(inflater, R.layout.item_attendees_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendeesActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendeesActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemAttendeesActionBinding>inflateInternal(inflater, R.layout.item_attendees_action, null, false, component);
  }

  @NonNull
  public static ItemAttendeesActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendeesActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_attendees_action.
    return (ItemAttendeesActionBinding)bind(component, view, R.layout.item_attendees_action);
  }
}
