/*
 * Gives typed access to the logged-out header layout, whose one exposed view is the login button.
 * It offers two ways to get that binding: inflate the layout, or wrap a view already inflated from
 * it. Every inflate and bind path ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_user_not_logged_header, so the concrete subclass is picked there rather than
 * in this class.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

/**
 * Binding for the settings header shown while nobody is logged in.
 */
public abstract class FragmentUserNotLoggedHeaderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped for it, and never reassigned.
   */
  @NonNull
  public final Button btnLogin;

  /**
   * The subclass passes 0 for _localFieldCount, because this layout has no observable fields to
   * track.
   */
  protected FragmentUserNotLoggedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
  }

  @NonNull
  public static FragmentUserNotLoggedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; when attachToRoot is true, the inflated view is also added
    // to root as a child, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserNotLoggedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserNotLoggedHeaderBinding>inflateInternal(inflater, R.layout.fragment_user_not_logged_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserNotLoggedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserNotLoggedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is never attached to a container.
    return ViewDataBinding.<FragmentUserNotLoggedHeaderBinding>inflateInternal(inflater, R.layout.fragment_user_not_logged_header, null, false, component);
  }

  public static FragmentUserNotLoggedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserNotLoggedHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding by layout id, so the view must come from fragment_user_not_logged_header
    // for the cast to hold.
    return (FragmentUserNotLoggedHeaderBinding)bind(component, view, R.layout.fragment_user_not_logged_header);
  }
}
