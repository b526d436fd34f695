/*
 * Declares the typed view references and the two bindable view models for the frag_home layout,
 * plus static factories that inflate that layout or bind to views already inflated from it. A
 * subclass implements the abstract setters and drives rebinding, while the getters here only read
 * the protected fields that subclass assigns. Callers pick an inflate overload to create the
 * views, or bind to attach to existing ones, and then hand over the view models through the
 * setters.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.callador.momentum.R;
import com.callador.momentum.login.view_model.LoginViewModel;
import com.callador.momentum.user.profile.view_model.UserProfileViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the home screen: header, header buttons, and either the login form or the logged-in actions.
 */
public abstract class FragHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialButton btnProfile;

  @NonNull
  public final MaterialButton btnUserManual;

  @NonNull
  public final GridView cantonsGridView;

  /**
   * Nested binding for the included header-buttons layout, kept as a binding rather than a plain
   * view so its own views stay reachable.
   */
  @NonNull
  public final LayoutHomeButtonsBinding layoutHeaderButtons;

  @NonNull
  public final LayoutLoginHomeBinding layoutLogin;

  @NonNull
  public final LinearLayout layoutLoginSuccessful;

  /**
   * Written by the subclass setter, not here; the getter below returns whatever was last set,
   * which may be null.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  @Bindable
  protected UserProfileViewModel mUserViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the views arrive already
   * resolved from the inflated layout.
   */
  protected FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogout,
      MaterialButton btnProfile,
      MaterialButton btnUserManual,
      GridView cantonsGridView,
      LayoutHomeButtonsBinding layoutHeaderButtons,
      LayoutLoginHomeBinding layoutLogin,
      LinearLayout layoutLoginSuccessful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnProfile = btnProfile;
    this.btnUserManual = btnUserManual;
    this.cantonsGridView = cantonsGridView;
    this.layoutHeaderButtons = layoutHeaderButtons;
    this.layoutLogin = layoutLogin;
    this.layoutLoginSuccessful = layoutLoginSuccessful;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  public abstract void setUserViewModel(@Nullable UserProfileViewModel userViewModel);

  @Nullable
  public UserProfileViewModel getUserViewModel() {
    return mUserViewModel;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil, so most callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frag_home and returns the binding attached to the result;
    // root and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, null, false, component);
  }

  public static FragHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from frag_home; the cast assumes the layout id matches this
    // binding type.
    return (FragHomeBinding)bind(component, view, R.layout.frag_home);
  }
}
