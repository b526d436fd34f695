/*
 * Declares the binding for the fragment_intervention_pin_detail layout. It exposes no view fields
 * and carries two bindable values: a coordinates display model and a title string. The getters
 * read protected fields that the abstract setters fill. Every static factory resolves to the same
 * layout id and uses the default component when none is supplied.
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
 * Binding for the intervention card shown when the map pin is tapped.
 */
public abstract class FragmentInterventionPinDetailBinding extends ViewDataBinding {
  /**
   * Null until setCoordinates is called, and may be set back to null.
   */
  @Bindable
  protected com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel mCoordinates;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * Passes no views, so callers reach the content only through the bound title and coordinates.
   */
  protected FragmentInterventionPinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getCoordinates returns mCoordinates, so an implementation must store the argument there for
   * the getter to reflect it.
   */
  public abstract void setCoordinates(@Nullable com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel coordinates);

  @Nullable
  public com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel getCoordinates() {
    return mCoordinates;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    // Returns the stored title, which can differ from what is shown until the next rebind runs.
    return mTitle;
  }

  @NonNull
  public static FragmentInterventionPinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterventionPinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only borrows its layout
    // parameters.
    return ViewDataBinding.<FragmentInterventionPinDetailBinding>inflateInternal(inflater, R.layout.fragment_intervention_pin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterventionPinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterventionPinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is returned detached.
    return ViewDataBinding.<FragmentInterventionPinDetailBinding>inflateInternal(inflater, R.layout.fragment_intervention_pin_detail, null, false, component);
  }

  public static FragmentInterventionPinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterventionPinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout. The cast expects
    // fragment_intervention_pin_detail.
    return (FragmentInterventionPinDetailBinding)bind(component, view, R.layout.fragment_intervention_pin_detail);
  }
}
