/*
 * Declares the typed handle for the fragment_emergency_numbers_location layout, exposing its two
 * coordinate TextViews and no variables. An instance comes from inflating that layout or from
 * binding an existing root. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones, which give the layout id to ViewDataBinding.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

/**
 * Binding for the own position in WGS84 and in the Swiss grid; the fragment sets both texts.
 */
public abstract class FragmentEmergencyNumbersLocationBinding extends ViewDataBinding {
  /**
   * Final, so it always refers to the same TextView for this binding instance.
   */
  @NonNull
  public final TextView callFragTextViewCoordinateCH1093;

  @NonNull
  public final TextView callFragTextViewCoordinateWGS;

  /**
   * The Swiss grid view comes before the WGS84 view here; the subclass passes slot 2 and then slot
   * 1 to match.
   */
  protected FragmentEmergencyNumbersLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView callFragTextViewCoordinateCH1093, TextView callFragTextViewCoordinateWGS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callFragTextViewCoordinateCH1093 = callFragTextViewCoordinateCH1093;
    this.callFragTextViewCoordinateWGS = callFragTextViewCoordinateWGS;
  }

  @NonNull
  public static FragmentEmergencyNumbersLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyNumbersLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once.
    return ViewDataBinding.<FragmentEmergencyNumbersLocationBinding>inflateInternal(inflater, R.layout.fragment_emergency_numbers_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmergencyNumbersLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyNumbersLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the root's layout parameters are not
    // resolved.
    return ViewDataBinding.<FragmentEmergencyNumbersLocationBinding>inflateInternal(inflater, R.layout.fragment_emergency_numbers_location, null, false, component);
  }

  public static FragmentEmergencyNumbersLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyNumbersLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails with ClassCastException unless view is the root of this layout.
    return (FragmentEmergencyNumbersLocationBinding)bind(component, view, R.layout.fragment_emergency_numbers_location);
  }
}
