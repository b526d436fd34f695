/*
 * Keeps one area row in step with an Area. setArea stores the area, sets a dirty bit and asks for
 * a rebind. executeBindings later copies the area's state into the indeterminate checkbox, its
 * name into the label and hasChildren into the visibility of the drill-down mark. The dirty bits
 * are read and cleared under the object's lock, so several setter calls before a pass still cost
 * one update.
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

import ch.callador.core.areas.model.Area;

import com.buildware.widget.indeterm.IndeterminateCheckBox;
import com.callador.momentum.BR;
import com.callador.momentum.generic.binding.IndeterminateCheckboxBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;

/**
 * Binds one area row: the check state from its leaves, its name, and the drill-down mark for
 * areas with children.
 */
public class ItemAreaBindingImpl extends ItemAreaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  // Dirty flags, used to remember which properties have changed.
  private long mDirtyFlags = -1L;

  public ItemAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the row's four views by index: 0 is the root, 1 the checkbox handed to
    // the superclass, 2 the name and 3 the drill-down mark.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (IndeterminateCheckBox) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.checkbox.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Replaces the -1 starting flags with the invalidateAll bit, so the first pass binds every
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only the area id is accepted; any other id changes nothing and returns false.
    if (BR.area == variableId) {
      setArea((Area) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setArea(@Nullable Area Area) {
    this.mArea = Area;
    synchronized(this) {
      // The field is written before the bit is set, so the pass that sees the bit also reads the
      // new area.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.area);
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags in one locked step means a setter called during this pass
      // sets fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Area area = mArea;

    // The mask 0x3 covers area (0x1) and invalidateAll (0x2); after construction the flags are
    // 0x2, and 0x2 & 0x3 = 2, so all three views are bound.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null area the checkbox keeps its previous state, while the name is cleared and the
      // mark hidden.
      if (area != null) {
        IndeterminateCheckboxBinding.setText(this.checkbox, area.getState());
      }
      TextViewBindingAdapter.setText(this.mboundView2, area != null ? area.getName() : null);
      VisibilityBinding.setVisibility(this.mboundView3, area != null && area.hasChildren());
    }
  }
  /* flag mapping
      flag 0 (0x1L): area
      flag 1 (0x2L): invalidateAll
  flag mapping end*/
}
