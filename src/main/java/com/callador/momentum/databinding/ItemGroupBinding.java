/*
 * Declares the typed binding for the item_group layout. It exposes a three-state
 * IndeterminateCheckBox and holds two bindable variables: a Group and a nullable Boolean named
 * canAccessAreas. Subclasses implement both setters. The static inflate and bind overloads resolve
 * to inflateInternal or bind with R.layout.item_group, using DataBindingUtil's default component
 * when none is passed.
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

import ch.callador.core.groups.model.Group;

import com.buildware.widget.indeterm.IndeterminateCheckBox;
import com.callador.momentum.R;

public abstract class ItemGroupBinding extends ViewDataBinding {
  /**
   * Public check box from the layout; being an IndeterminateCheckBox, it can show a third,
   * in-between state besides checked and unchecked.
   */
  @NonNull
  public final IndeterminateCheckBox checkbox;

  @Bindable
  protected Group mGroup;

  /**
   * A boxed Boolean, so it can be null as well as true or false; null is separate from false for
   * any code that unboxes it.
   */
  @Bindable
  protected Boolean mCanAccessAreas;

  protected ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndeterminateCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  /**
   * Implementations store the group and schedule a rebind.
   */
  public abstract void setGroup(@Nullable Group group);

  @Nullable
  public Group getGroup() {
    return mGroup;
  }

  /**
   * Accepts null; implementations store the value and schedule a rebind.
   */
  public abstract void setCanAccessAreas(@Nullable Boolean canAccessAreas);

  @Nullable
  public Boolean getCanAccessAreas() {
    return mCanAccessAreas;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params; attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, so no container layout params are applied.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects a view inflated from item_group.
    return (ItemGroupBinding)bind(bindingComponent, view, R.layout.item_group);
  }
}
