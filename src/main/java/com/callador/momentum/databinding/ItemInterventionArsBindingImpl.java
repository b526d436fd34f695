/*
 * Fills one interventions-list row from an ArsInterventionDisplayModel. setIntervention stores the
 * model, marks it dirty and requests a rebind. executeBindings reads the type, status, date,
 * address and groups once and pushes them into six tagged views. The status drives both the chip's
 * text and its colour. The groups line is hidden when there are no groups.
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
 * Shows type, status chip, creation time, address and groups.
 */
public class ItemInterventionArsBindingImpl extends ItemInterventionArsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views resolved by id; all six views come from mapBindings by
        // index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Bit 0x1 means the intervention changed, and bit 0x2 means invalidateAll; the -1 start is
     * replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemInterventionArsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views by index: 0 root, 1 type, 2 status chip, 3 date, 4
        // address, 5 groups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInterventionArsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.chip.Chip) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so the first pass fills every view.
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
        // Only the intervention id is accepted; any other id returns false and changes nothing.
        if (BR.intervention == variableId) {
            setIntervention((ch.callador.core.intervention.list.display_model.ArsInterventionDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntervention(@Nullable ch.callador.core.intervention.list.display_model.ArsInterventionDisplayModel Intervention) {
        this.mIntervention = Intervention;
        synchronized(this) {
            // The model is stored before the bit is set under the lock, so the next pass reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.intervention);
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
            // Takes and clears the flags in one locked step; a later setter call schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.callador.core.intervention.list.display_model.ArsInterventionDisplayModel intervention = mIntervention;
        // The mask 0x3 is intervention (0x1) or invalidateAll (0x2); after construction 0x2 & 0x3
        // = 2, so all views are bound.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String type = null;
            java.lang.String status = null;
            java.lang.String date = null;
            java.lang.String address = null;
            java.lang.String groups = null;
            // The locals stay null when there is no model, so a null intervention clears every
            // text and hides the groups line.
            if (intervention != null) {
                type = intervention.getType();
                status = intervention.getStatus();
                date = intervention.getDate();
                address = intervention.getAddress();
                groups = intervention.getGroups();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, status);
            // The same status string feeds both the chip's text and ChipBinding's colour choice,
            // so a null status reaches both.
            com.callador.momentum.generic.binding.ChipBinding.setColor(this.mboundView2, status);
            // The two format strings are read from resources on each pass and given to
            // TextViewBinding together with the raw date.
            com.callador.momentum.generic.binding.TextViewBinding.setDateString(this.mboundView3, date, mboundView3.getResources().getString(R.string.intervention_from_date_format), mboundView3.getResources().getString(R.string.intervention_to_date_format));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, groups);
            // Only a null groups value hides the line; an empty string still leaves it visible.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView5, groups != null);
        }
    }
}
