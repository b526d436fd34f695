/*
 * Drives the status header's root LinearLayout from two LiveData of the view model: a Boolean for
 * visibility and a String for the background colour. setViewModel, onFieldChange and invalidateAll
 * each set a dirty bit: 0x4 for the model, 0x1 and 0x2 for the two LiveData, and 0x8 for
 * invalidation. executeBindings takes and clears the bits under the lock. If any bit is set, it
 * re-subscribes to both LiveData and writes both properties, so any single change reapplies
 * visibility and colour together.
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
 * The header is shown while viewModel.isVisible is true (bit 0x1) on the status colour (bit 0x2).
 */
public class FragmentUserStatusHeaderBindingImpl extends FragmentUserStatusHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // txtStatusName is found by its id and stored at index 1, next to the root LinearLayout at
        // index 0.
        sViewsWithIds.put(R.id.txtStatusName, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserStatusHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentUserStatusHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the visibility LiveData, 1 for the colour LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf mask in executeBindings, so it forces one full rebind.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // throws at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ch.callador.core.intervention.user_status.InterventionUserStatusHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.callador.core.intervention.user_status.InterventionUserStatusHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new model; the next pass moves both LiveData subscriptions to that
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 for visibility, 1 for
        // colour.
        switch (localFieldId) {
            case 0:
                return onChangeIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeColor((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> IsVisible, int fieldId) {
        // LiveData changes arrive as BR._all; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColor(androidx.lifecycle.LiveData<java.lang.String> Color, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.callador.core.intervention.user_status.InterventionUserStatusHeaderViewModel viewModel = mViewModel;
        // 0xf covers all four bits. For example, if the colour LiveData fires, dirtyFlags is 0x2;
        // 0x2 & 0xf is not 0, so visibility and colour are both reread and reapplied.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisibleLive = null;
            java.lang.Boolean viewModelIsVisible = null;
            if (viewModel != null) {
                viewModelIsVisibleLive = viewModel.isVisible();
            }
            // A null model registers null, which stops observing slot 0. Values only arrive while
            // a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelIsVisibleLive);
            if (viewModelIsVisibleLive != null) {
                viewModelIsVisible = viewModelIsVisibleLive.getValue();
            }
            androidx.lifecycle.LiveData<java.lang.String> viewModelColorLive = null;
            java.lang.String viewModelColor = null;
            if (viewModel != null) {
                viewModelColorLive = viewModel.getColor();
            }
            updateLiveDataRegistration(1, viewModelColorLive);
            if (viewModelColorLive != null) {
                viewModelColor = viewModelColorLive.getValue();
            }
            // safeUnbox turns a null Boolean, from a missing model or a LiveData with no value
            // yet, into false.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisible));
            // The colour is passed as a String, and it is null when the model or its value is
            // missing.
            com.callador.momentum.generic.binding.BackgroundColorBinding.setBackgroundColor(this.mboundView0, viewModelColor);
        }
    }
}
