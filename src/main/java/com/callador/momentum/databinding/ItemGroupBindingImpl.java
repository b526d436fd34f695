/*
 * Keeps one group row in step with a Group and a canAccessAreas flag. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings then updates only the views
 * whose inputs changed. Colour, check state and name depend on the group alone. The drill-down
 * mark depends on both inputs. It is shown when the group has children, or when the group is
 * selected and area access is granted.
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

import ch.callador.core.groups.model.Group;

import com.buildware.widget.indeterm.IndeterminateCheckBox;
import com.callador.momentum.BR;
import com.callador.momentum.generic.binding.BackgroundColorBinding;
import com.callador.momentum.generic.binding.IndeterminateCheckboxBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;

/**
 * Binds one group row: its colour, the check state from its leaves, its name, and the
 * drill-down mark where a tap leads on (children, or the areas of a selected group).
 */
public class ItemGroupBindingImpl extends ItemGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final View mboundView1;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  // Dirty flags, used to remember which properties have changed.
  private long mDirtyFlags = -1L;

  public ItemGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns five views by index: 0 root, 1 colour swatch, 2 checkbox (given to the
    // superclass), 3 name, 4 drill-down mark.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (IndeterminateCheckBox) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.checkbox.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Starts with the invalidateAll bit (0x4), which is inside both masks in executeBindings, so
    // the first pass binds everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts the group and canAccessAreas ids; a value of the wrong type for either fails the
    // cast, and any other id returns false.
    if (BR.group == variableId) {
      setGroup((Group) variable);
    }
    else if (BR.canAccessAreas == variableId) {
      setCanAccessAreas((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroup(@Nullable Group Group) {
    this.mGroup = Group;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.group);
    super.requestRebind();
  }

  @Override
  public void setCanAccessAreas(@Nullable Boolean CanAccessAreas) {
    this.mCanAccessAreas = CanAccessAreas;
    synchronized(this) {
      // Uses its own bit so that a change here alone skips the colour, check and name updates.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.canAccessAreas);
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
      dirtyFlags = mDirtyFlags;
      // Flags are taken and cleared under the lock; bits set by a setter during the pass wait for
      // the next one.
      mDirtyFlags = 0;
    }
    Group group = mGroup;
    Boolean canAccessAreas = mCanAccessAreas;

    // The mask 0x5 is group (0x1) or invalidateAll (0x4). A call to setCanAccessAreas alone leaves
    // 0x2, and 0x2 & 0x5 = 0, so these three views are skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      BackgroundColorBinding.setBackgroundColor(this.mboundView1, group != null ? group.getColor() : null);
      // A null group clears the colour and name but leaves the checkbox state as it was.
      if (group != null) {
        IndeterminateCheckboxBinding.setText(this.checkbox, group.getState());
      }
      TextViewBindingAdapter.setText(this.mboundView3, group != null ? group.getName() : null);
    }

    // The mask 0x7 includes canAccessAreas, so this runs for any change.
    if ((dirtyFlags & 0x7L) != 0) {
      // Because && binds tighter than ||, this reads hasChildren || (access && selected), and
      // safeUnbox turns null into false. For example, a selected group with no children and
      // canAccessAreas null gives false || (false && true), so the mark is hidden; with
      // canAccessAreas TRUE it is shown.
      VisibilityBinding.setVisibility(this.mboundView4, group != null && (group.hasChildren() || androidx.databinding.ViewDataBinding.safeUnbox(canAccessAreas) && group.isSelected()));
    }
  }
  /* flag mapping
      flag 0 (0x1L): group
      flag 1 (0x2L): canAccessAreas
      flag 2 (0x4L): invalidateAll
  flag mapping end*/
}
