/*
 * Concrete binding for the pin detail card. With no ids to match, mapBindings fills three slots:
 * the LinearLayout root and two TextViews. setTitle and setCoordinates store their value, set bit
 * 0x2 or 0x1 and request a rebind, while invalidateAll sets 0x4. Whenever any bit is set,
 * executeBindings writes the title into the first TextView and the coordinates' toString into the
 * second. Both views are therefore refreshed together even if only one value changed.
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
 * Shows the title and the coordinates in both grids.
 */
public class FragmentInterventionPinDetailBindingImpl extends FragmentInterventionPinDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is looked up by id. All three slots are the root and the two bound
        // TextViews.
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
     * All bits are set at construction, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentInterventionPinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInterventionPinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the base class, which declares none.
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
                // 0x4 marks a full refresh and lies inside the 0x7 mask used in executeBindings.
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
        if (BR.coordinates == variableId) {
            // A value of the wrong type for a matching id throws ClassCastException on this cast.
            setCoordinates((com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // Other ids are reported as not handled through the false return value.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoordinates(@Nullable com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel Coordinates) {
        // Stored before the bit is set, so the rebind that reads mCoordinates after taking the
        // flags sees this value.
        this.mCoordinates = Coordinates;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coordinates);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Same order as setCoordinates, with bit 0x2 for the title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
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
            // Copying and clearing under the lock lets a setter that runs during this pass set a
            // new bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel coordinates = mCoordinates;
        java.lang.String title = mTitle;
        // 0x7 covers coordinates, title and full refresh. For example, flags 0x2 after only
        // setTitle still pass, and both views are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            // A null model yields null text instead of throwing. Otherwise the view shows whatever
            // the model's toString returns.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, coordinates != null ? coordinates.toString() : null);
        }
    }
}
