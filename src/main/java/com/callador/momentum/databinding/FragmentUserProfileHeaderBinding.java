/*
 * Gives typed access to the logged-in profile header layout and holds its one variable, a
 * UserProfileViewModel, which the subclass reads to fill the header's texts. It has the same
 * inflate and bind entry points, all keyed by R.layout.fragment_user_profile_header. Callers first
 * create the binding through one of them, then call setViewModel to supply the data.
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

/**
 * Binding for the settings header of a logged user: name and email.
 */
public abstract class FragmentUserProfileHeaderBinding extends ViewDataBinding {
  @Bindable
  protected UserProfileViewModel mViewModel;

  protected FragmentUserProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and ask for a rebind; no view changes until
   * that rebind runs.
   */
  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; if attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserProfileHeaderBinding>inflateInternal(inflater, R.layout.fragment_user_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<FragmentUserProfileHeaderBinding>inflateInternal(inflater, R.layout.fragment_user_profile_header, null, false, component);
  }

  public static FragmentUserProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding by layout id, so the view must come from fragment_user_profile_header.
    return (FragmentUserProfileHeaderBinding)bind(component, view, R.layout.fragment_user_profile_header);
  }
}
