/*
 * Declares the typed binding for the item_engagement_profile layout. It exposes the foreground
 * container and the enabled switch as public fields, and holds the bound EngagementProfile in a
 * bindable field. All static factories resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_engagement_profile. The overloads without a component pass DataBindingUtil's
 * default component. A subclass must supply setEngagementProfile, which stores the value and
 * schedules the view updates.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.callador.core.engagement_profiles.model.EngagementProfile;

import com.callador.momentum.R;

public abstract class ItemEngagementProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout foregroundView;

  @NonNull
  public final SwitchCompat switchEnabled;

  @Bindable
  protected EngagementProfile mEngagementProfile;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the two views arrive
   * already located from the mapped layout.
   */
  protected ItemEngagementProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout foregroundView, SwitchCompat switchEnabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foregroundView = foregroundView;
    this.switchEnabled = switchEnabled;
  }

  /**
   * Implementations must store the value and request a rebind; null is permitted and clears the
   * row.
   */
  public abstract void setEngagementProfile(@Nullable EngagementProfile engagementProfile);

  @Nullable
  public EngagementProfile getEngagementProfile() {
    return mEngagementProfile;
  }

  @NonNull
  public static ItemEngagementProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEngagementProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false and a non-null root, the parent is still used to build layout params
    // for the inflated root.
    return ViewDataBinding.<ItemEngagementProfileBinding>inflateInternal(inflater, R.layout.item_engagement_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEngagementProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEngagementProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ItemEngagementProfileBinding>inflateInternal(inflater, R.layout.item_engagement_profile, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEngagementProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEngagementProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects the view to come from item_engagement_profile, so the binding found for it
    // is of this type.
    return (ItemEngagementProfileBinding)bind(bindingComponent, view, R.layout.item_engagement_profile);
  }
}
