/*
 * Binds a UserStatusDisplayModel to a row made of a LinearLayout root, an ImageView and a
 * TextView. setUserStatus stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll replaces the flags with bit 0x2. executeBindings later takes and clears the flags
 * under the lock, then copies icon, colour and label into the views. A null model writes nothing,
 * so the views keep whatever they showed before.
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
 * Shows the status icon in the status colour and its label.
 */
public class ItemMultipleStatusBindingImpl extends ItemMultipleStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts at -1 so every bit is set and hasPendingBindings is true from the start; bit 0x1
     * means a new status, bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemMultipleStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three views into an array indexed 0 to 2, which the
        // private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMultipleStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing observable is tracked here, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills the views even if no status is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full refresh already covers a pending status change,
                // and executeBindings tests both bits with mask 0x3.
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
        // Returns true only for BR.userStatus so a caller can tell whether this layout declares
        // the variable; a value of another type for that id fails on the cast.
        boolean variableSet = true;
        if (BR.userStatus == variableId) {
            setUserStatus((com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserStatus(@Nullable com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel UserStatus) {
        this.mUserStatus = UserStatus;
        synchronized(this) {
            // OR keeps a full-refresh bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter running meanwhile sets its bit
            // again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel userStatus = mUserStatus;
        // Example: flags 0x2 after invalidateAll or 0x1 after a new status pass the 0x3 mask;
        // flags 0 skip every write.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userStatus != null) {
                this.mboundView1.setImageDrawable(userStatus.getIcon());
                // Receives the ImageView and the status colour right after the icon for this
                // status has been set on that view.
                com.callador.momentum.generic.binding.ImageViewBinding.setImageDrawableWithColor(this.mboundView1, userStatus.getColor());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userStatus.getLabel());
            }
        }
    }
}
