/*
 * Abstract binding for the item_intervention_creation_group layout, holding the layout's
 * IndeterminateCheckBox and the group display model that feeds it. Every static inflate and bind
 * factory ends in ViewDataBinding with this layout id, which returns the concrete subclass.
 * Callers then pass a model through setGroup, and the subclass schedules the view update.
 * Overloads without a component argument use DataBindingUtil's default component.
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

import com.buildware.widget.indeterm.IndeterminateCheckBox;
import com.callador.momentum.R;
import com.callador.momentum.intervention.resolvers.selection.groups.display_model.AlertableResolversGroupDisplayModel;

public abstract class ItemInterventionCreationGroupBinding extends ViewDataBinding {
  @NonNull
  public final IndeterminateCheckBox checkbox;

  /**
   * Only the subclass setter writes this, and getGroup returns it unchanged, so it stays null
   * until setGroup is called.
   */
  @Bindable
  protected AlertableResolversGroupDisplayModel mGroup;

  protected ItemInterventionCreationGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndeterminateCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views change on a
   * later pass, not inside this call.
   */
  public abstract void setGroup(@Nullable AlertableResolversGroupDisplayModel group);

  @Nullable
  public AlertableResolversGroupDisplayModel getGroup() {
    return mGroup;
  }

  @NonNull
  public static ItemInterventionCreationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionCreationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionCreationGroupBinding>inflateInternal(inflater, R.layout.item_intervention_creation_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterventionCreationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionCreationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionCreationGroupBinding>inflateInternal(inflater, R.layout.item_intervention_creation_group, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_intervention_creation_group layout.
   */
  public static ItemInterventionCreationGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterventionCreationGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInterventionCreationGroupBinding)bind(component, view, R.layout.item_intervention_creation_group);
  }
}
