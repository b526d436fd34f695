/*
 * Abstract binding for the item_intervention_creation_resolver layout, holding its phone
 * ImageButton, its MaterialCheckBox and the resolver display model. The static inflate and bind
 * factories delegate to ViewDataBinding with this layout id, which returns the concrete subclass.
 * setResolver in that subclass stores the model and schedules the view update. Overloads that take
 * no component fall back to DataBindingUtil's default component.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.intervention.resolvers.selection.list.display_model.AlertableResolverDisplayModel;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ItemInterventionCreationResolverBinding extends ViewDataBinding {
  /**
   * Public so code outside the binding can reach the button. During binding, its background and
   * icon are set from whether the model has a phone.
   */
  @NonNull
  public final ImageButton btnPhone;

  /**
   * The binding sets its checked state from the model's selected flag on every pass.
   */
  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * Null until setResolver runs; getResolver returns it unchanged.
   */
  @Bindable
  protected AlertableResolverDisplayModel mResolver;

  protected ItemInterventionCreationResolverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnPhone, MaterialCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhone = btnPhone;
    this.checkbox = checkbox;
  }

  /**
   * Implementations store the model and mark it dirty; the views change on a later rebind pass.
   */
  public abstract void setResolver(@Nullable AlertableResolverDisplayModel resolver);

  @Nullable
  public AlertableResolverDisplayModel getResolver() {
    return mResolver;
  }

  @NonNull
  public static ItemInterventionCreationResolverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionCreationResolverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionCreationResolverBinding>inflateInternal(inflater, R.layout.item_intervention_creation_resolver, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterventionCreationResolverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionCreationResolverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionCreationResolverBinding>inflateInternal(inflater, R.layout.item_intervention_creation_resolver, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_intervention_creation_resolver layout.
   */
  public static ItemInterventionCreationResolverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterventionCreationResolverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInterventionCreationResolverBinding)bind(component, view, R.layout.item_intervention_creation_resolver);
  }
}
