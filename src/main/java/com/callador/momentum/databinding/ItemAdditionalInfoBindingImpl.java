/*
 * Fills one additional-info row: the key goes to the first TextView, and the value, a StringPair,
 * goes through a TextViewBinding helper to the second. The row observes no LiveData, so a rebind
 * happens only after setAdditionalInfo (bit 0x1) or invalidateAll (bit 0x2). Each pass reads the
 * item's key and value once and does not watch them afterwards.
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
 * Shows the key and the value, marked when it changed since the last view.
 */
public class ItemAdditionalInfoBindingImpl extends ItemAdditionalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id; mapBindings puts the root and the two text views at indices 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemAdditionalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAdditionalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Changes inside an AdditionalInfo after it is set are not shown until
        // setAdditionalInfo or invalidateAll is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation rebinds both texts.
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
        // Only BR.additionalInfo is accepted; other ids return false, and a value of the wrong
        // type throws at the cast.
        if (BR.additionalInfo == variableId) {
            setAdditionalInfo((com.callador.momentum.intervention.detail.additional_info.display_model.AdditionalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdditionalInfo(@Nullable com.callador.momentum.intervention.detail.additional_info.display_model.AdditionalInfo AdditionalInfo) {
        this.mAdditionalInfo = AdditionalInfo;
        synchronized(this) {
            // Bit 0x1 is setAdditionalInfo's share of the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.additionalInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callador.momentum.intervention.detail.additional_info.display_model.AdditionalInfo additionalInfo = mAdditionalInfo;
        // 0x3 is bit 0x1 from setAdditionalInfo plus bit 0x2 from invalidateAll; either one
        // rebinds key and value together.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String key = null;
            ch.callador.core.generic.data_class.StringPair value = null;
            // With a null item, key and value both stay null, and both are passed on as null.
            if (additionalInfo != null) {
                key = additionalInfo.getKey();
                value = additionalInfo.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, key);
            // The whole StringPair goes to the helper, which decides how the value is shown.
            com.callador.momentum.generic.binding.TextViewBinding.setTextAndShowARedPointIfIsChanged(this.mboundView2, value);
        }
    }
}
