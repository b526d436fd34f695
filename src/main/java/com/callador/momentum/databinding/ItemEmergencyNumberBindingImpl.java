/*
 * Binds one EmergencyNumber to a four-view row: the phone number as text, a description shown only
 * when the model reports one, and an image loaded from a URL and shown only when the model reports
 * one. The setter and invalidateAll record bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads the model once
 * and pushes all five view updates. Bit 0x1 means the number was set and 0x2 means a full
 * invalidate. Either bit runs every update, so no view is refreshed on its own.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.callador.core.emergency_numbers.model.EmergencyNumber;

import com.callador.momentum.BR;
import com.callador.momentum.generic.binding.ImageViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.legacy.font.TextViewFontDemiBold;
import com.callador.momentum.legacy.font.TextViewFontRegular;

public class ItemEmergencyNumberBindingImpl extends ItemEmergencyNumberBinding {

    /**
     * Both are null, so mapBindings locates the four views only through the layout's binding
     * indices, with no included layouts and no views found by ID alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Binding index 0, the row's root; like the other three views it carries no expression until
     * executeBindings writes to it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextViewFontDemiBold mboundView1;
    @NonNull
    private final TextViewFontRegular mboundView2;
    @NonNull
    private final ImageView mboundView3;

    // Member variables.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the layout under root and returns an array of 4 views at indices 0 to 3,
     * which the private constructor casts and stores.
     */
    public ItemEmergencyNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemEmergencyNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so no observable is watched and onFieldChange is never
        // relied on to trigger a rebind.
        super(bindingComponent, root, 0);

        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared right after it is captured, so the views are left untagged
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewFontDemiBold) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextViewFontRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);

        // Attaches this binding to the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Invalidate.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2. Because executeBindings tests 0x3, the next pass
     * rewrites every view even if no number was ever set; with a null model that means empty texts
     * and both optional views hidden.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written while holding this object's lock, so a setter on one
        // thread and a binding pass on another cannot lose bits.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidate until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.emergencyNumber is accepted; any other id returns false so the caller can tell the
     * value was not applied, and an object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.emergencyNumber == variableId) {
            setEmergencyNumber((EmergencyNumber) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and clears the row on the next pass. The field is stored before bit 0x1 is
     * set, so the pass that the rebind schedules reads the new value.
     */
    @Override
    public void setEmergencyNumber(@Nullable EmergencyNumber EmergencyNumber) {
        this.mEmergencyNumber = EmergencyNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emergencyNumber);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change that needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step. A setter that runs during the pass sets
     * fresh bits and schedules another pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model is null: both texts null and both visibility
        // flags false.
        String emergencyNumberDescription = null;
        String emergencyNumberImageUrl = null;
        boolean emergencyNumberHasDescription = false;
        boolean emergencyNumberHasImageUrl = false;
        String emergencyNumberPhoneNumber = null;
        EmergencyNumber emergencyNumber = mEmergencyNumber;

        // 0x3 covers both bits; for example, flags 0x1 after the setter or 0x2 after invalidateAll
        // both enter, and 0x0 skips all reads.
        if ((dirtyFlags & 0x3L) != 0) {



                if (emergencyNumber != null) {
                    // read emergencyNumber.description
                    emergencyNumberDescription = emergencyNumber.getDescription();
                    // read emergencyNumber.hasDescription
                    emergencyNumberHasDescription = emergencyNumber.hasDescription();
                    // read emergencyNumber.imageUrl
                    emergencyNumberImageUrl = emergencyNumber.getImageUrl();
                    // read emergencyNumber.hasImageUrl
                    emergencyNumberHasImageUrl = emergencyNumber.hasImageUrl();
                    // read emergencyNumber.phoneNumber
                    emergencyNumberPhoneNumber = emergencyNumber.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, emergencyNumberPhoneNumber);
            TextViewBindingAdapter.setText(this.mboundView2, emergencyNumberDescription);
            // Visibility comes from hasDescription rather than from whether the text is null, so
            // the model alone decides when the description shows.
            VisibilityBinding.setVisibility(this.mboundView2, emergencyNumberHasDescription);
            // The URL is handed to the loader even when hasImageUrl is false; visibility is
            // applied separately on the next line.
            ImageViewBinding.loadImageUrl(this.mboundView3, emergencyNumberImageUrl);
            VisibilityBinding.setVisibility(this.mboundView3, emergencyNumberHasImageUrl);
        }
    }
}
