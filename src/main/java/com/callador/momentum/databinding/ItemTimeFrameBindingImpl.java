/*
 * Binds a time frame string to the single TextView of an item_time_frame row. setTimeFrame stores
 * the text, sets bit 0x1 and requests a rebind, while invalidateAll replaces the flags with bit
 * 0x2. executeBindings takes and clears the flags under the lock and sets the text. The foreground
 * LinearLayout has no bound expression; it is found by id and passed to the base class.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callador.momentum.BR;
import com.callador.momentum.R;

/**
 * Binds the formatted time frame text of one row.
 */
public class ItemTimeFrameBindingImpl extends ItemTimeFrameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // foregroundView is looked up by its id and placed in slot 2, after the root and the bound
    // TextView in slots 0 and 1.
    sViewsWithIds.put(R.id.foregroundView, 2);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  // Dirty flags, used to remember which properties have changed.
  private long mDirtyFlags = -1L;

  public ItemTimeFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root FrameLayout, the TextView, and the id-mapped foreground layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemTimeFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[2]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass writes the text even if setTimeFrame is never
    // called.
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
    // Only BR.timeFrame is accepted; a non-String value for it fails on the cast.
    if (BR.timeFrame == variableId) {
      setTimeFrame((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTimeFrame(@Nullable String TimeFrame) {
    this.mTimeFrame = TimeFrame;
    synchronized(this) {
      // OR keeps a full-refresh bit that may already be pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.timeFrame);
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
      // Reading and clearing under the lock lets a concurrent setter schedule a fresh pass instead
      // of being lost.
      mDirtyFlags = 0;
    }
    String timeFrame = mTimeFrame;

    // Either bit in 0x3 rewrites the text; flags 0 skip the write.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, timeFrame);
    }
  }
  /* flag mapping
      flag 0 (0x1L): timeFrame
      flag 1 (0x2L): invalidateAll
  flag mapping end*/
}
