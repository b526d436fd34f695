/*
 * Concrete binding for the date-time and description row: two text views, one per StringPair
 * model, each passed a visibility that follows whether its model is non-null. The two setters set
 * separate dirty bits, and executeBindings tests each view's mask on its own, so changing one
 * model rewrites only its own text view. The constructor ends with invalidateAll, whose shared bit
 * makes the first pass write both views.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.callador.core.generic.data_class.StringPair;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class ItemInterventionDetailDatetimeDescriptionBindingImpl extends ItemInterventionDetailDatetimeDescriptionBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemInterventionDetailDatetimeDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the row layout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInterventionDetailDatetimeDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Bit 0x4 is the full-rebind bit and is part of both masks, 0x5 and 0x6, so it
                // refreshes both views.
                mDirtyFlags = 0x4L;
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
        // Dispatches by id to the matching setter. Any other id returns false, and a value that is
        // not a StringPair fails the cast.
        if (BR.datetime == variableId) {
            setDatetime((StringPair) variable);
        }
        else if (BR.description == variableId) {
            setDescription((StringPair) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDatetime(@Nullable StringPair Datetime) {
        this.mDatetime = Datetime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.datetime);
        super.requestRebind();
    }
    public void setDescription(@Nullable StringPair Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Bit 0x2 marks the description. It is set under the lock so an executeBindings that
            // is clearing the flags cannot drop it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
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
            // Snapshot and clear under the lock; bits set after this belong to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.callador.core.generic.data_class.StringPair datetime = mDatetime;
        ch.callador.core.generic.data_class.StringPair description = mDescription;
        java.lang.String datetimeValue = null;
        boolean datetimeIsNotNull = false;
        boolean descriptionIsNotNull = false;

        // Mask 0x5 is the date-time bit plus full rebind. Example: if only setDescription ran, the
        // flags are 0x2. Then 0x2 & 0x5 is 0, so the date-time work is skipped, while 0x2 & 0x6 is
        // 2, so the description view is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read datetime != null
                    datetimeIsNotNull = datetime != null;

                // datetimeValue stays null when the pair is null, and that null is still passed to
                // setDateString below.
                if (datetime != null) {
                    // read datetime.value
                    datetimeValue = datetime.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read description != null
                descriptionIsNotNull = description != null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.callador.momentum.generic.binding.TextViewBinding.setTextForShowARedPointIfIsChanged(this.mboundView1, datetime);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, datetimeIsNotNull);
            // Both date format patterns are read from string resources, through the view's own
            // resources, on each pass.
            com.callador.momentum.generic.binding.TextViewBinding.setDateString(this.mboundView1, datetimeValue, mboundView1.getResources().getString(R.string.intervention_from_date_format), mboundView1.getResources().getString(R.string.intervention_to_date_format));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The whole pair goes to the text setter, which receives null when there is no
            // description.
            com.callador.momentum.generic.binding.TextViewBinding.setTextAndShowARedPointIfIsChanged(this.mboundView2, description);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView2, descriptionIsNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): datetime
        flag 1 (0x2L): description
        flag 2 (0x4L): null
    flag mapping end*/
}
