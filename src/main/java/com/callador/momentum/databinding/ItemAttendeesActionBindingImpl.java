/*
 * Binds the attendees-action item, a root RelativeLayout holding one ImageButton, to an
 * AttendeesActionDisplayModel. Bit 0x1 marks a new model and bit 0x2 marks a full refresh.
 * setAttendeesAction and invalidateAll set these bits under the lock and request a rebind, and
 * executeBindings reads the model's enabled flag and passes it, with the model itself, to the
 * button's adapters.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;

public class ItemAttendeesActionBindingImpl extends ItemAttendeesActionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The field starts with all bits set, and the constructor replaces that value with 0x2 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemAttendeesActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAttendeesActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next executeBindings to rebind even when no model has been
                // set.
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
        if (BR.attendeesAction == variableId) {
            setAttendeesAction((ch.callador.core.intervention.attendees.display_model.AttendeesActionDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendeesAction(@Nullable ch.callador.core.intervention.attendees.display_model.AttendeesActionDisplayModel AttendeesAction) {
        this.mAttendeesAction = AttendeesAction;
        synchronized(this) {
            // The model is stored before its bit is set, so the pass that sees the bit also reads
            // the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attendeesAction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean attendeesActionEnabled = false;
        ch.callador.core.intervention.attendees.display_model.AttendeesActionDisplayModel attendeesAction = mAttendeesAction;

        // Mask 0x3 covers both bits. A flags value of 0x1 after a setter, or 0x2 after
        // invalidateAll, runs both blocks alike.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves enabled false.
                if (attendeesAction != null) {
                    // read attendeesAction.enabled
                    attendeesActionEnabled = attendeesAction.getEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.callador.momentum.generic.binding.BackgroundColorBinding.setBackgroundSelectableColor(this.button, attendeesActionEnabled);
            // The model itself is passed here, so this adapter receives null whenever no model is
            // set.
            com.callador.momentum.generic.binding.ImageViewBinding.loadImageByAttendeesActionsDisplayModel(this.button, attendeesAction, attendeesActionEnabled);
        }
    }
}
