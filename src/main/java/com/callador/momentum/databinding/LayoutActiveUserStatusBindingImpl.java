/*
 * Binds the current UserStatusDisplayModel to a LinearLayout holding an ImageView and a TextView.
 * setCurrentUserStatus stores the model, sets bit 0x1 and requests a rebind, while invalidateAll
 * replaces the flags with bit 0x2. executeBindings takes and clears the flags under the lock, then
 * writes the icon and label and passes the label view with the status type to
 * TextViewBinding.setTextColorByUserStatusType. ItemMultipleStatusBindingImpl instead passes the
 * icon view and getColor. A null status writes nothing, leaving the views as they were.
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
 * Shows the icon and label of the current user status.
 */
public class LayoutActiveUserStatusBindingImpl extends LayoutActiveUserStatusBinding  {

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
     * Starts with all bits set; bit 0x1 means a new status, bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public LayoutActiveUserStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2: root layout, icon, label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutActiveUserStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing observable is tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass runs even before a status is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.currentUserStatus is accepted; any other id returns false without touching
        // state.
        if (BR.currentUserStatus == variableId) {
            setCurrentUserStatus((com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentUserStatus(@Nullable com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel CurrentUserStatus) {
        this.mCurrentUserStatus = CurrentUserStatus;
        synchronized(this) {
            // OR keeps a full-refresh bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentUserStatus);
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
            // Reading and clearing under the lock lets a concurrent setter schedule a fresh pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel currentUserStatus = mCurrentUserStatus;
        // Example: flags 0x1 or 0x2 pass the 0x3 mask and write the views; flags 0 skip every
        // write.
        if ((dirtyFlags & 0x3L) != 0) {
            if (currentUserStatus != null) {
                this.mboundView1.setImageDrawable(currentUserStatus.getIcon());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, currentUserStatus.getLabel());
                // Depends on getType rather than getColor, and receives the label view rather than
                // the icon.
                com.callador.momentum.generic.binding.TextViewBinding.setTextColorByUserStatusType(this.mboundView2, currentUserStatus.getType());
            }
        }
    }
}
