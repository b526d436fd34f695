/*
 * Binds a FilterDisplayModel to a row with a name text and an enabled switch. setFilter and
 * invalidateAll set bits 0x1 and 0x2 in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits, reads the name and active flag, and writes both views. A null
 * filter yields no text and an unchecked switch.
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

import com.callador.momentum.BR;
import com.callador.momentum.filters.generic.display_model.FilterDisplayModel;
import com.callador.momentum.generic.binding.TextViewBinding;

public class ItemFilterBindingImpl extends ItemFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  // Dirty flags, used to remember which properties have changed.
  private  long mDirtyFlags = -1L;

  public ItemFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 the root layout, 1 the name text, 2 the switch.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemFilterBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 2 becomes the public switchEnabled in the superclass.
    super(bindingComponent, root, 0
      , (SwitchCompat) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.switchEnabled.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x2 forces both view writes on the next pass even if no filter was set.
   */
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

  /**
   * Only BR.filter is accepted; other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.filter == variableId) {
      setFilter((FilterDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is stored before bit 0x1 is set, so the pass that the rebind schedules sees the new
   * model.
   */
  @Override
  public void setFilter(@Nullable FilterDisplayModel Filter) {
    this.mFilter = Filter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.filter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copying and zeroing the flags under the lock means changes made during the pass schedule
   * another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String filterName = null;
    boolean filterActive = false;
    FilterDisplayModel filter = mFilter;

    // Mask 0x3 enters for either a new filter (0x1) or a full invalidate (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



        if (filter != null) {
            // read filter.name
            filterName = filter.getName();
            // read filter.active
            filterActive = filter.isActive();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The name goes through the app's TextViewBinding rather than the library text adapter.
        TextViewBinding.setText(this.mboundView1, filterName);
        // setChecked is skipped when the switch already has this state, so its listener does not
        // fire again.
        CompoundButtonBindingAdapter.setChecked(this.switchEnabled, filterActive);
    }
  }
}
