/*
 * Gives typed access to the status header layout. It exposes the status-name TextView and holds an
 * InterventionUserStatusHeaderViewModel variable, which the subclass observes for visibility and
 * colour. The same inflate and bind entry points are offered, all keyed by
 * R.layout.fragment_user_status_header, and setViewModel supplies the model after creation.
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
 * Binding for the "my status" header; the fragment writes the status text.
 */
public abstract class FragmentUserStatusHeaderBinding extends ViewDataBinding {
  /**
   * Public and assigned once in the constructor; the subclass binds nothing to it, so any text it
   * shows is set from outside the binding.
   */
  @NonNull
  public final android.widget.TextView txtStatusName;

  /**
   * Read by the subclass on each rebind. A null model results in false visibility and a null
   * colour.
   */
  @Bindable
  protected ch.callador.core.intervention.user_status.InterventionUserStatusHeaderViewModel mViewModel;

  /**
   * The subclass passes 2 for _localFieldCount, one slot for each observed LiveData.
   */
  protected FragmentUserStatusHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtStatusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtStatusName = txtStatusName;
  }

  /**
   * Implementations store the model, mark it dirty and ask for a rebind.
   */
  public abstract void setViewModel(@Nullable ch.callador.core.intervention.user_status.InterventionUserStatusHeaderViewModel viewModel);

  @Nullable
  public ch.callador.core.intervention.user_status.InterventionUserStatusHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserStatusHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserStatusHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentUserStatusHeaderBinding>inflateInternal(inflater, R.layout.fragment_user_status_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserStatusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserStatusHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<FragmentUserStatusHeaderBinding>inflateInternal(inflater, R.layout.fragment_user_status_header, null, false, component);
  }

  public static FragmentUserStatusHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserStatusHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by layout id, so the view must come from fragment_user_status_header.
    return (FragmentUserStatusHeaderBinding)bind(component, view, R.layout.fragment_user_status_header);
  }
}
