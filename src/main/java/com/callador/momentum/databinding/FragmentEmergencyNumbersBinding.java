/*
 * Declares the typed handle for the fragment_emergency_numbers layout: the RecyclerView and
 * SwipeRefreshLayout fixed at construction, plus a bindable EmergencyNumbersViewModel that the
 * subclass stores through setViewModel. Callers get it by inflating the layout or by binding an
 * existing root. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which give the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.callador.core.emergency_numbers.EmergencyNumbersViewModel;

import com.callador.momentum.R;

/**
 * Binding for the emergency number list and its refresh layout.
 */
public abstract class FragmentEmergencyNumbersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Protected so the subclass can write it in setViewModel and read it when bindings run.
   */
  @Bindable
  protected EmergencyNumbersViewModel mViewModel;

  /**
   * Both views are passed in by the subclass after it has located them; they are final afterwards.
   */
  protected FragmentEmergencyNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable EmergencyNumbersViewModel viewModel);

  @Nullable
  public EmergencyNumbersViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentEmergencyNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentEmergencyNumbersBinding>inflateInternal(inflater, R.layout.fragment_emergency_numbers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmergencyNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmergencyNumbersBinding>inflateInternal(inflater, R.layout.fragment_emergency_numbers, null, false, component);
  }

  public static FragmentEmergencyNumbersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyNumbersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting fails unless view is the root of this layout.
    return (FragmentEmergencyNumbersBinding)bind(component, view, R.layout.fragment_emergency_numbers);
  }
}
