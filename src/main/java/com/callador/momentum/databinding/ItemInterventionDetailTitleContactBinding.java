/*
 * Declares the binding for the contact row of the mission information, laid out from
 * item_intervention_detail_title_contact. It exposes the contact button as a final field. It
 * stores a bindable contact display model and a title string, which the getters return. Setting
 * those values is left to subclasses. The static inflate and bind overloads create or attach
 * bindings for that one layout.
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
 * Binding for the contact row of the mission information.
 */
public abstract class ItemInterventionDetailTitleContactBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the contact button directly, for example to attach a listener.
   */
  @NonNull
  public final android.widget.ImageButton btnContact;

  /**
   * Holds the last contact passed to the subclass setter; it is null until one is set.
   */
  @Bindable
  protected com.callador.momentum.intervention.detail.display_model.InterventionDetailContactDisplayModel mContact;

  /**
   * The title is a plain String variable kept apart from the contact model, so it can change
   * without replacing the model.
   */
  @Bindable
  protected java.lang.String mTitle;

  protected ItemInterventionDetailTitleContactBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btnContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContact = btnContact;
  }

  public abstract void setContact(@Nullable com.callador.momentum.intervention.detail.display_model.InterventionDetailContactDisplayModel contact);

  @Nullable
  public com.callador.momentum.intervention.detail.display_model.InterventionDetailContactDisplayModel getContact() {
    return mContact;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemInterventionDetailTitleContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionDetailTitleContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionDetailTitleContactBinding>inflateInternal(inflater, R.layout.item_intervention_detail_title_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterventionDetailTitleContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionDetailTitleContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_* attributes get no parent to apply to
    // until it is added somewhere.
    return ViewDataBinding.<ItemInterventionDetailTitleContactBinding>inflateInternal(inflater, R.layout.item_intervention_detail_title_contact, null, false, component);
  }

  public static ItemInterventionDetailTitleContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterventionDetailTitleContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_intervention_detail_title_contact and casts
    // the library's result to this type.
    return (ItemInterventionDetailTitleContactBinding)bind(component, view, R.layout.item_intervention_detail_title_contact);
  }
}
