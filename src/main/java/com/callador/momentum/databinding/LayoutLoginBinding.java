/*
 * Typed binding for the login layout. It exposes the login, register, user-manual and
 * password-recovery controls, both edit texts with their TextInputLayout wrappers and the
 * container layout as final fields, plus a bindable LoginViewModel. The view fields are assigned
 * once in the constructor from the views passed to it and do not change afterwards. Inflate and
 * bind overloads without a component pass DataBindingUtil's default to the overloads that take
 * one, and only those call ViewDataBinding with the layout_login id.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.legacy.font.TextViewFontRegular;
import com.callador.momentum.login.view_model.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextViewFontRegular btnPasswordRecover;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialButton btnUserManual;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtUser;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputLayout textInputLayoutUser;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Views must be passed in this exact order; swapping two parameters of the same type, such as
   * the two edit texts, would still compile but attach each field to the wrong view.
   */
  protected LayoutLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, TextViewFontRegular btnPasswordRecover, MaterialButton btnRegister,
      MaterialButton btnUserManual, AppCompatEditText edtPassword, AppCompatEditText edtUser,
      LinearLayout layoutLogin, TextInputLayout textInputLayoutPassword,
      TextInputLayout textInputLayoutUser) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnPasswordRecover = btnPasswordRecover;
    this.btnRegister = btnRegister;
    this.btnUserManual = btnUserManual;
    this.edtPassword = edtPassword;
    this.edtUser = edtUser;
    this.layoutLogin = layoutLogin;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutUser = textInputLayoutUser;
  }

  /**
   * Left abstract; getLoginViewModel returns whatever the implementation stores in
   * mLoginViewModel.
   */
  public abstract void setLoginViewModel(LoginViewModel loginViewModel);

  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  public static LayoutLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root and attachToRoot go through unchanged to the inflation of layout_login.
    return ViewDataBinding.<LayoutLoginBinding>inflateInternal(inflater, R.layout.layout_login, root, attachToRoot, component);
  }

  public static LayoutLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginBinding inflate(LayoutInflater inflater, Object component) {
    // Without a parent, the returned root is detached and has no parent layout parameters until
    // added.
    return ViewDataBinding.<LayoutLoginBinding>inflateInternal(inflater, R.layout.layout_login, null, false, component);
  }

  public static LayoutLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginBinding bind(View view, Object component) {
    // The binding is looked up by this layout id, so view should be the root of a layout_login
    // inflation.
    return (LayoutLoginBinding)bind(component, view, R.layout.layout_login);
  }
}
