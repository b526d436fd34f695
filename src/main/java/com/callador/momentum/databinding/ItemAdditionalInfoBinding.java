/*
 * Gives typed access to one additional-info row layout and holds its AdditionalInfo variable,
 * which the subclass reads for the row's key and value. Rows are created through the inflate and
 * bind entry points keyed by R.layout.item_additional_info. setAdditionalInfo then supplies each
 * row's data.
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
 * Binding for one additional-information row.
 */
public abstract class ItemAdditionalInfoBinding extends ViewDataBinding {
  /**
   * Read by the subclass on each rebind. A null item binds null to both the key view and the value
   * view.
   */
  @Bindable
  protected com.callador.momentum.intervention.detail.additional_info.display_model.AdditionalInfo mAdditionalInfo;

  protected ItemAdditionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, mark it dirty and ask for a rebind. Views change only when
   * that rebind runs.
   */
  public abstract void setAdditionalInfo(@Nullable com.callador.momentum.intervention.detail.additional_info.display_model.AdditionalInfo additionalInfo);

  @Nullable
  public com.callador.momentum.intervention.detail.additional_info.display_model.AdditionalInfo getAdditionalInfo() {
    return mAdditionalInfo;
  }

  @NonNull
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemAdditionalInfoBinding>inflateInternal(inflater, R.layout.item_additional_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the row is returned unattached.
    return ViewDataBinding.<ItemAdditionalInfoBinding>inflateInternal(inflater, R.layout.item_additional_info, null, false, component);
  }

  public static ItemAdditionalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdditionalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by layout id, so the view must come from item_additional_info.
    return (ItemAdditionalInfoBinding)bind(component, view, R.layout.item_additional_info);
  }
}
