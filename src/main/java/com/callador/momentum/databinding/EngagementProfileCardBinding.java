/*
 * Declares the binding for one engagement profile card: the root CardView as a public field and
 * three bindable values, an icon and two strings. The getters read protected fields that the
 * concrete binding's setters write before scheduling a rebind. Static factories inflate the card
 * layout, optionally into a parent, or bind a view that already holds it. The overloads without a
 * component use DataBindingUtil's default one.
 */
package com.callador.momentum.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

/**
 * Binding for one card of the engagement profile detail: icon, title and subtitle; the card
 * itself is the root and takes the taps.
 */
public abstract class EngagementProfileCardBinding extends ViewDataBinding {
  /**
   * The subclass fills this with the same view that is the binding's root, so callers can attach
   * listeners to it directly.
   */
  @NonNull
  public final CardView cardView;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * The subclass passes its root card here together with zero local fields.
   */
  protected EngagementProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  /**
   * Like the other setters, this stores the value, marks it dirty and requests a rebind, so the
   * views change on the next binding pass.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static EngagementProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated card.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EngagementProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EngagementProfileCardBinding>inflateInternal(inflater, R.layout.engagement_profile_card, root, attachToRoot, component);
  }

  @NonNull
  public static EngagementProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EngagementProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<EngagementProfileCardBinding>inflateInternal(inflater, R.layout.engagement_profile_card, null, false, component);
  }

  public static EngagementProfileCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EngagementProfileCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from the card layout.
    return (EngagementProfileCardBinding)bind(component, view, R.layout.engagement_profile_card);
  }
}
