/*
 * Binding for the item_intervention_detail_map layout that exposes three views: the btnAttendees
 * TextView, the btnMap view and the mapContainer FrameLayout. It declares no bindable variables,
 * so no view is filled from a model, and any behaviour must be wired by the caller through these
 * fields. The inflate and bind factories pass this layout id to ViewDataBinding, and overloads
 * lacking a component use DataBindingUtil's default component.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

public abstract class ItemInterventionDetailMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAttendees;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View btnMap;

  /**
   * A plain container; this binding puts nothing into it.
   */
  @NonNull
  public final FrameLayout mapContainer;

  protected ItemInterventionDetailMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAttendees, View btnMap, FrameLayout mapContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttendees = btnAttendees;
    this.btnMap = btnMap;
    this.mapContainer = mapContainer;
  }

  @NonNull
  public static ItemInterventionDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionDetailMapBinding>inflateInternal(inflater, R.layout.item_intervention_detail_map, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterventionDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionDetailMapBinding>inflateInternal(inflater, R.layout.item_intervention_detail_map, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_intervention_detail_map layout.
   */
  public static ItemInterventionDetailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterventionDetailMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInterventionDetailMapBinding)bind(component, view, R.layout.item_intervention_detail_map);
  }
}
