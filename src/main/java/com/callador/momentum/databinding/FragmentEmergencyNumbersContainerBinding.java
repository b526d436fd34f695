/*
 * Declares the typed handle for the fragment_emergency_numbers_container layout, which exposes two
 * FrameLayout containers and no variables. Callers get one by inflating that layout or by binding
 * its existing root. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which give the layout id to ViewDataBinding.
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
 * Binding for the call tab, holding the containers of the position and of the number list.
 */
public abstract class FragmentEmergencyNumbersContainerBinding extends ViewDataBinding {
  /**
   * Final field for the number list container, set once by the subclass.
   */
  @NonNull
  public final FrameLayout containerEmergencyNumbers;

  @NonNull
  public final FrameLayout containerUserLocation;

  /**
   * Note the parameter order: the number list container comes before the position container, and
   * the subclass passes its slots in this same order.
   */
  protected FragmentEmergencyNumbersContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerEmergencyNumbers, FrameLayout containerUserLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEmergencyNumbers = containerEmergencyNumbers;
    this.containerUserLocation = containerUserLocation;
  }

  @NonNull
  public static FragmentEmergencyNumbersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyNumbersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentEmergencyNumbersContainerBinding>inflateInternal(inflater, R.layout.fragment_emergency_numbers_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmergencyNumbersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyNumbersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters have no container to resolve
    // against.
    return ViewDataBinding.<FragmentEmergencyNumbersContainerBinding>inflateInternal(inflater, R.layout.fragment_emergency_numbers_container, null, false, component);
  }

  public static FragmentEmergencyNumbersContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyNumbersContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for the root view of this layout.
    return (FragmentEmergencyNumbersContainerBinding)bind(component, view, R.layout.fragment_emergency_numbers_container);
  }
}
