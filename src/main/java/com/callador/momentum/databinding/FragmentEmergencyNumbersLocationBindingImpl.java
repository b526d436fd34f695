/*
 * Creates the location binding by finding the root LinearLayout and both coordinate TextViews by
 * id, then handing the TextViews to the superclass. With no variables or observed fields, its
 * state is one bit. invalidateAll sets that bit before requesting a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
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

import com.callador.momentum.R;

/**
 * Nothing in this layout is data-bound; the fragment writes both coordinate texts.
 */
public class FragmentEmergencyNumbersLocationBindingImpl extends FragmentEmergencyNumbersLocationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The WGS84 text is slot 1 and the Swiss grid text is slot 2; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.callFragTextViewCoordinateWGS, 1);
    sViewsWithIds.put(R.id.callFragTextViewCoordinateCH1093, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // Dirty flags, used to remember which properties have changed.
  private long mDirtyFlags = -1L;

  public FragmentEmergencyNumbersLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array of three: the root and the two TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentEmergencyNumbersLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes first, as the Swiss grid view, matching the superclass parameter order.
    super(bindingComponent, root, 0
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial -1 with just the invalidate bit.
      mDirtyFlags = 0x1L;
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
    return variableSet;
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
    // Takes and clears the bits under the lock; no view is updated afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): invalidateAll
  flag mapping end*/
}
