/*
 * Writes the intervention status string to the chip as its text and, through the colour adapter,
 * as its colour. setInterventionStatus stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags and, if the status bit or the full-rebind bit is set,
 * applies both adapters from the same string. No observable fields are tracked.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

/**
 * The chip shows the status text in the status colour.
 */
public class ChipInterventionStatusBindingImpl extends ChipInterventionStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: the chip is the root and no view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.chip.Chip mboundView0;

    private long mDirtyFlags = -1L;

    public ChipInterventionStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the chip itself at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChipInterventionStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.chip.Chip) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; the constructor calls this, so the first pass applies
                // the initial null status.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this variable is not part of the
        // layout.
        if (BR.interventionStatus == variableId) {
            setInterventionStatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInterventionStatus(@Nullable java.lang.String InterventionStatus) {
        this.mInterventionStatus = InterventionStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.interventionStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields go to the superclass, so there is no change report to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a status set during this pass mark a fresh bit for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String interventionStatus = mInterventionStatus;
        // Example: after setInterventionStatus the flags are 0x1, and 0x1 & 0x3 = 0x1, so text and
        // colour are both reapplied; they sit in one block and change together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, interventionStatus);
            com.callador.momentum.generic.binding.ChipBinding.setColor(this.mboundView0, interventionStatus);
        }
    }
}
