/*
 * Concrete binding for the group row: on each rebind it copies the group model's state, name and
 * counter into the checkbox and two text views. setGroup and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then writes the views. The constructor ends with invalidateAll, so the first pass
 * writes all three views.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;

public class ItemInterventionCreationGroupBindingImpl extends ItemInterventionCreationGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemInterventionCreationGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array indexed by binding tag. The null
        // includes and id map mean there are no included layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInterventionCreationGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.buildware.widget.indeterm.IndeterminateCheckBox) bindings[1]
            );
        // Clears the tag that located each view during mapping, now that a field holds the
        // reference.
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2 and replaces any pending bits, since the next
                // pass rereads the whole model anyway.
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
        // Any id other than BR.group returns false, telling the caller this layout does not
        // declare that variable. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.group == variableId) {
            setGroup((com.callador.momentum.intervention.resolvers.selection.groups.display_model.AlertableResolversGroupDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable com.callador.momentum.intervention.resolvers.selection.groups.display_model.AlertableResolversGroupDisplayModel Group) {
        this.mGroup = Group;
        synchronized(this) {
            // Bit 0x1 marks the group as changed. Setting it under the lock keeps it from being
            // lost while executeBindings clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observable fields are registered, so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step. Setter calls after this raise fresh bits and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupCounter = null;
        ch.callador.core.generic.tree.TreeNodeState groupState = null;
        com.callador.momentum.intervention.resolvers.selection.groups.display_model.AlertableResolversGroupDisplayModel group = mGroup;
        java.lang.String groupName = null;

        // Mask 0x3 covers the group bit and the full-rebind bit. Example: after construction the
        // flags are 0x2, and setGroup makes them 0x3, so one pass reads the model once. A null
        // group leaves all three values null, and they are still written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (group != null) {
                    // read group.counter
                    groupCounter = group.getCounter();
                    // read group.state
                    groupState = group.getState();
                    // read group.name
                    groupName = group.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.callador.momentum.generic.binding.IndeterminateCheckboxBinding.setText(this.checkbox, groupState);
            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView2, groupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, groupCounter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
    flag mapping end*/
}
