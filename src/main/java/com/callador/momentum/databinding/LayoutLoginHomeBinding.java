/*
 * Declares the login-home binding: it exposes seven views as public final fields and stores the
 * view model in a bindable field. Subclasses define setLoginViewModel, which stores the model and
 * schedules a rebind. The static inflate and bind methods tie this type to
 * R.layout.layout_login_home. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated Object-typed versions.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.legacy.font.TextViewFontRegular;
import com.callador.momentum.login.view_model.LoginViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutLoginHomeBinding extends ViewDataBinding {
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

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The subclass passes these views after casting them from its mapped bindings array.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected LayoutLoginHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, TextViewFontRegular btnPasswordRecover, MaterialButton btnRegister,
      MaterialButton btnUserManual, AppCompatEditText edtPassword, AppCompatEditText edtUser,
      LinearLayout layoutLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnPasswordRecover = btnPasswordRecover;
    this.btnRegister = btnRegister;
    this.btnUserManual = btnUserManual;
    this.edtPassword = edtPassword;
    this.edtUser = edtUser;
    this.layoutLogin = layoutLogin;
  }

  /**
   * The implementation also marks the binding dirty and requests a rebind, so callers only need to
   * set the model once.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static LayoutLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_login_home,
   *     root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_login_home into root, or only uses root's layout params when
    // attachToRoot is false, and returns the binding created for it.
    return ViewDataBinding.<LayoutLoginHomeBinding>inflateInternal(inflater, R.layout.layout_login_home, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_login_home,
   *     null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root view has no parent yet.
    return ViewDataBinding.<LayoutLoginHomeBinding>inflateInternal(inflater, R.layout.layout_login_home, null, false, component);
  }

  public static LayoutLoginHomeBinding bind(@NonNull View view) {
    // bind attaches a binding to an already inflated view. The view must come from
    // layout_login_home, or the cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutLoginHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected bind with this layout id, and casts the result to this
    // binding type.
    return (LayoutLoginHomeBinding)bind(component, view, R.layout.layout_login_home);
  }
}
