/*
 * Exposes a location row: a public button reference plus the bindable location pair and title. It
 * provides inflate and bind entry points for that row's layout. Values flow through the abstract
 * setters into the concrete binding. The getters return whatever was stored last, or null if
 * nothing was set.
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
 * Binding for the location row of the mission information.
 */
public abstract class ItemInterventionDetailTitleLocationBinding extends ViewDataBinding {
  /**
   * Public so that callers can attach listeners directly. The concrete binding passes it in from
   * the view found by its id.
   */
  @NonNull
  public final android.widget.ImageButton btnLocation;

  @Bindable
  protected ch.callador.core.generic.data_class.StringPair mLocation;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * The button cannot be looked up here, so the subclass finds it in the layout and hands it over.
   */
  protected ItemInterventionDetailTitleLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btnLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
  }

  /**
   * Implementations mark a dirty bit and request a rebind, so the location view updates on the
   * next bind rather than at once.
   */
  public abstract void setLocation(@Nullable ch.callador.core.generic.data_class.StringPair location);

  @Nullable
  public ch.callador.core.generic.data_class.StringPair getLocation() {
    return mLocation;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemInterventionDetailTitleLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionDetailTitleLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the location layout with the given parent and component and returns
    // the matching binding.
    return ViewDataBinding.<ItemInterventionDetailTitleLocationBinding>inflateInternal(inflater, R.layout.item_intervention_detail_title_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterventionDetailTitleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionDetailTitleLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This path always inflates detached, with a null parent and attachToRoot false. The caller
    // adds the root view itself.
    return ViewDataBinding.<ItemInterventionDetailTitleLocationBinding>inflateInternal(inflater, R.layout.item_intervention_detail_title_location, null, false, component);
  }

  /**
   * Binds to an already inflated location-row view using the default component.
   */
  public static ItemInterventionDetailTitleLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterventionDetailTitleLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInterventionDetailTitleLocationBinding)bind(component, view, R.layout.item_intervention_detail_title_location);
  }
}
