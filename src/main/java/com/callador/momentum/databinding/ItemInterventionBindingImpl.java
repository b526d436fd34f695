/*
 * Fills one intervention row from an InterventionDisplayModel. setIntervention stores the model,
 * marks it dirty and requests a rebind. executeBindings then shows or hides the heart icon and
 * writes title, place, address, time and distance into five text views. The dirty bits are taken
 * and cleared under the object's lock, so several updates before a pass are handled together.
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
 * Shows title, place, address, time, distance and the heart icon.
 */
public class ItemInterventionBindingImpl extends ItemInterventionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id; all seven views come from mapBindings by
        // index.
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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Bit 0x1 means the intervention changed, and bit 0x2 means invalidateAll; the constructor
     * replaces the -1 start with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemInterventionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven views by index: 0 root, 1 heart icon, then title, place,
        // address, time and distance at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInterventionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so the first pass binds every view once a model is present.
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
        // Only the intervention id is accepted; any other id returns false without changes.
        if (BR.intervention == variableId) {
            setIntervention((com.callador.momentum.intervention.list.display_model.InterventionDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntervention(@Nullable com.callador.momentum.intervention.list.display_model.InterventionDisplayModel Intervention) {
        this.mIntervention = Intervention;
        synchronized(this) {
            // The field is written before the bit is set, so the pass that sees 0x1 reads the new
            // model.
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
            // Flags are copied and zeroed in one locked step, so a setter called mid-pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callador.momentum.intervention.list.display_model.InterventionDisplayModel intervention = mIntervention;
        // The mask 0x3 is intervention (0x1) or invalidateAll (0x2); after construction the flags
        // are 0x2, and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            // All updates sit inside this check, so with a null intervention every view keeps what
            // it last showed.
            if (intervention != null) {
                // The heart icon is the only view whose visibility the model controls; the text
                // views are always left visible.
                com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, intervention.isHeartVisible());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, intervention.getTitle());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, intervention.getPlace());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, intervention.getAddress());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, intervention.getTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, intervention.getDistance());
            }
        }
    }
}
