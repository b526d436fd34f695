/*
 * Declares the typed handle for the fragment_areas layout: five views fixed at construction and a
 * bindable AreasViewModel that a subclass stores through setViewModel. Instances come from
 * inflate, which creates the views, or from bind, which wraps a view already inflated from this
 * layout. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones, and those give the layout id to ViewDataBinding.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.callador.core.areas.AreasViewModel;

import com.callador.momentum.R;

/**
 * Binding for the areas screen: the parent group name, the all-areas switch and the area list.
 */
public abstract class FragmentAreasBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat allAreasSwitch;

  @NonNull
  public final RelativeLayout layoutAreaAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtGroupName;

  @Bindable
  protected AreasViewModel mViewModel;

  /**
   * The subclass finds each view and passes it in; the fields are final, so they stay the same for
   * the binding's lifetime.
   */
  protected FragmentAreasBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat allAreasSwitch, RelativeLayout layoutAreaAll, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView txtGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAreasSwitch = allAreasSwitch;
    this.layoutAreaAll = layoutAreaAll;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtGroupName = txtGroupName;
  }

  /**
   * Each implementation decides whether storing the model also marks bindings dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AreasViewModel viewModel);

  @Nullable
  public AreasViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAreasBinding>inflateInternal(inflater, R.layout.fragment_areas, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout parameters of the root element are not resolved against any
    // container.
    return ViewDataBinding.<FragmentAreasBinding>inflateInternal(inflater, R.layout.fragment_areas, null, false, component);
  }

  public static FragmentAreasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is this layout's root.
    return (FragmentAreasBinding)bind(component, view, R.layout.fragment_areas);
  }
}
