/*
 * Holds the title string and the StringPair description that a title-and-description row shows,
 * and offers static ways to build the binding. It can inflate the row's layout or bind an existing
 * view. Setters are abstract so that the concrete binding can mark dirty bits and request a
 * rebind. The getters simply return the last value that was stored.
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
 * Binding for a title and description row of the mission information.
 */
public abstract class ItemInterventionDetailTitleDescriptionBinding extends ViewDataBinding {
  /**
   * Written only through setDescription in the subclass. It stays null until that is called, and a
   * null value is passed on to the text view as it is.
   */
  @Bindable
  protected ch.callador.core.generic.data_class.StringPair mDescription;

  @Bindable
  protected java.lang.String mTitle;

  protected ItemInterventionDetailTitleDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must also schedule a rebind. Assigning the field directly would not update the
   * views.
   */
  public abstract void setDescription(@Nullable ch.callador.core.generic.data_class.StringPair description);

  @Nullable
  public ch.callador.core.generic.data_class.StringPair getDescription() {
    return mDescription;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component. attachToRoot behaves as in LayoutInflater, so false leaves
   * the new row detached from root.
   */
  @NonNull
  public static ItemInterventionDetailTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionDetailTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the title-description layout and returns its binding, cast to this
    // type.
    return ViewDataBinding.<ItemInterventionDetailTitleDescriptionBinding>inflateInternal(inflater, R.layout.item_intervention_detail_title_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterventionDetailTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionDetailTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The overload without a parent always inflates detached, with a null root and false.
    return ViewDataBinding.<ItemInterventionDetailTitleDescriptionBinding>inflateInternal(inflater, R.layout.item_intervention_detail_title_description, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the title-description layout instead of inflating
   * a new one.
   */
  public static ItemInterventionDetailTitleDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterventionDetailTitleDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInterventionDetailTitleDescriptionBinding)bind(component, view, R.layout.item_intervention_detail_title_description);
  }
}
