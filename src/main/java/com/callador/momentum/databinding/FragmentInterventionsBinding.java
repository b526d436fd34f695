/*
 * Declares the binding for the fragment_interventions layout: a RecyclerView, its
 * SwipeRefreshLayout and a bindable InterventionsViewModel kept in a protected field. The setter
 * is abstract and left to a subclass, while getViewModel only reads the field. Each static factory
 * ends in ViewDataBinding.inflateInternal or bind with the fragment_interventions layout id,
 * falling back to the default component.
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
 * Binding for the interventions list with its empty and error messages.
 */
public abstract class FragmentInterventionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected ch.callador.core.intervention.list.InterventionsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the base class reserves for values the subclass
   * observes.
   */
  protected FragmentInterventionsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable ch.callador.core.intervention.list.InterventionsViewModel viewModel);

  @Nullable
  public ch.callador.core.intervention.list.InterventionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInterventionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterventionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses its layout
    // parameters.
    return ViewDataBinding.<FragmentInterventionsBinding>inflateInternal(inflater, R.layout.fragment_interventions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterventionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterventionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is returned detached.
    return ViewDataBinding.<FragmentInterventionsBinding>inflateInternal(inflater, R.layout.fragment_interventions, null, false, component);
  }

  public static FragmentInterventionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterventionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_interventions. The cast expects that
    // layout.
    return (FragmentInterventionsBinding)bind(component, view, R.layout.fragment_interventions);
  }
}
