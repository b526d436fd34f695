/*
 * Gives typed access to one area row layout. It exposes an IndeterminateCheckBox and holds the
 * Area variable for the row. As with the other row and header bindings, it is created through
 * inflate and bind entry points keyed by R.layout.item_area, and setArea supplies the row's data
 * afterwards.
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

import ch.callador.core.areas.model.Area;

import com.buildware.widget.indeterm.IndeterminateCheckBox;
import com.callador.momentum.R;

/**
 * Binding for one area row: its check state from its leaves, its name and a drill-down mark when
 * it has children.
 */
public abstract class ItemAreaBinding extends ViewDataBinding {
  /**
   * Public, and assigned once in the constructor from the mapped view.
   */
  @NonNull
  public final IndeterminateCheckBox checkbox;

  @Bindable
  protected Area mArea;

  protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, IndeterminateCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  /**
   * Implementations store the area and ask for a rebind.
   */
  public abstract void setArea(@Nullable Area area);

  @Nullable
  public Area getArea() {
    return mArea;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and the row is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the row.
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, null, false, component);
  }

  public static ItemAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding by layout id, so the view must come from item_area.
    return (ItemAreaBinding)bind(component, view, R.layout.item_area);
  }
}
