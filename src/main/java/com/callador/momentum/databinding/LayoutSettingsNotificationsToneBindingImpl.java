/*
 * Binds a notification tone row from two string variables: type becomes the title text, and name
 * is shown in the second text view through the app's tone-name adapter. Each setter stores its
 * value, sets its dirty bit, notifies observers and requests a rebind. executeBindings then takes
 * and clears the bits under the lock and updates only the views whose inputs changed, while
 * invalidateAll sets a third bit that both update checks include.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callador.momentum.BR;
import com.callador.momentum.generic.binding.TextViewBinding;

/**
 * Binds one tone row: the notification type as title and the chosen tone, where no tone means
 * the default one.
 */
public class LayoutSettingsNotificationsToneBindingImpl extends LayoutSettingsNotificationsToneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final TextView mboundView2;

  // Dirty flags, used to remember which properties have changed.
  private long mDirtyFlags = -1L;

  public LayoutSettingsNotificationsToneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id map, mapBindings finds all three views by their binding tags: the root
    // LinearLayout in slot 0, the title in slot 1 and the tone text view in slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutSettingsNotificationsToneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root LinearLayout, becomes the base field button, and slot 1 becomes title.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (TextView) bindings[1]
      );
    this.button.setTag(null);
    this.title.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is in both masks 0x5 and 0x6, so a full invalidation refreshes the title and the
      // tone text even if neither variable was ever set.
      mDirtyFlags = 0x4L;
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
    // An id other than type or name returns false, so the caller can tell that the variable does
    // not belong to this layout.
    if (BR.type == variableId) {
      setType((String) variable);
    }
    else if (BR.name == variableId) {
      setName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setType(@Nullable String Type) {
    this.mType = Type;
    synchronized(this) {
      // Bit 0x1 marks type as changed; setName uses 0x2, and executeBindings tests these bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.type);
    super.requestRebind();
  }

  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing the bits in one locked block means a setter running during the binding
    // sets a fresh bit and causes another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String type = mType;
    String name = mName;

    // Example: after only setType, dirtyFlags is 0x1, and 0x1 & 0x5 = 0x1 updates the title; 0x1 &
    // 0x6 = 0 leaves the tone text as it was.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.title, type);
    }

    if ((dirtyFlags & 0x6L) != 0) {
      // A null name is passed on as an empty string, so the tone adapter never receives null.
      TextViewBinding.setToneName(this.mboundView2, name != null ? name : "");
    }
  }
  /* flag mapping
      flag 0 (0x1L): type
      flag 1 (0x2L): name
      flag 2 (0x4L): invalidateAll
  flag mapping end*/
}
