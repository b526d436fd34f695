/*
 * Declares the typed access point to the profile widget layout: the profile button as a field, and
 * the view model variable, whose setter a subclass supplies. Every static inflate and bind method
 * hands this layout's resource id to the data binding library, so callers get a binding for
 * fragment_profile_widget without naming the implementing class. The overloads without a component
 * argument pass the library's default component.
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
import com.callador.momentum.user.profile.view_model.UserProfileViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentProfileWidgetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnProfile;

  /**
   * Read by the binding pass when it refreshes the views; getViewModel returns it as last stored,
   * which is null until a model is set.
   */
  @Bindable
  protected UserProfileViewModel mViewModel;

  protected FragmentProfileWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProfile = btnProfile;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileWidgetBinding>inflateInternal(inflater, R.layout.fragment_profile_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileWidgetBinding>inflateInternal(inflater, R.layout.fragment_profile_widget, null, false, component);
  }

  public static FragmentProfileWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches this layout id and view to its binding class; the cast holds because the
    // id is fixed to fragment_profile_widget.
    return (FragmentProfileWidgetBinding)bind(component, view, R.layout.fragment_profile_widget);
  }
}
