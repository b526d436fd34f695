/*
 * Binds a SettingDisplayModel to a settings row made of a LinearLayout root, two TextViews and a
 * SwitchCompat. setSetting stores the model, sets bit 0x1 and requests a rebind, while
 * invalidateAll replaces the flags with bit 0x2. executeBindings takes and clears the flags under
 * the lock, then writes every view in one block. Each expression checks for null, so a null
 * setting gives null texts, false for both visibility calls and an unchecked, disabled switch.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callador.momentum.BR;
import com.callador.momentum.generic.binding.BackgroundColorBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.settings.display_model.SettingDisplayModel;

/**
 * Binds one settings row: title, optional subtitle, a selectable background for rows that open
 * something, and the switch for rows with an on/off status.
 */
public class ItemSettingsBindingImpl extends ItemSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  // Dirty flags, used to remember which properties have changed.
  private long mDirtyFlags = -1L;

  public ItemSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, 1 and 2 the title and subtitle texts, 3 the switch handed to the
    // base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (SwitchCompat) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.switchStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags; the 0x3 mask in executeBindings still includes this bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.setting is accepted; any other id returns false without touching state.
    if (BR.setting == variableId) {
      setSetting((SettingDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSetting(@Nullable SettingDisplayModel Setting) {
    this.mSetting = Setting;
    synchronized(this) {
      // OR keeps a full-refresh bit that may already be pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.setting);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No cases because no observable field is registered; every change arrives through setSetting.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock lets a concurrent setSetting schedule a fresh pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SettingDisplayModel setting = mSetting;

    // Either bit in 0x3 rewrites all seven bindings together; flags 0 write nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      // Selectable background only when the setting is non-null and getSelectable is true.
      BackgroundColorBinding.setBackgroundSelectableColor(this.mboundView0, setting != null && setting.getSelectable());
      TextViewBindingAdapter.setText(this.mboundView1, setting != null ? setting.getTitle() : null);
      TextViewBindingAdapter.setText(this.mboundView2, setting != null ? setting.getSubtitle() : null);
      // The subtitle view's visibility argument follows whether getSubtitle is non-null.
      VisibilityBinding.setVisibility(this.mboundView2, setting != null && setting.getSubtitle() != null);
      // getStatus is a Boolean that may be null: status TRUE passes true to both calls, FALSE
      // passes true for visibility and false for checked, null passes false to both.
      VisibilityBinding.setVisibility(this.switchStatus, setting != null && setting.getStatus() != null);
      // safeUnbox turns a null status into false, so unboxing never throws.
      CompoundButtonBindingAdapter.setChecked(this.switchStatus, setting != null && androidx.databinding.ViewDataBinding.safeUnbox(setting.getStatus()));
      // Enabled state follows getEditable alone, apart from whether the switch is checked.
      this.switchStatus.setEnabled(setting != null && setting.getEditable());
    }
  }
  /* flag mapping
      flag 0 (0x1L): setting
      flag 1 (0x2L): invalidateAll
  flag mapping end*/
}
