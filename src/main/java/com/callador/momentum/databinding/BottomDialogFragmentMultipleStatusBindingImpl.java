/*
 * Keeps a progress bar's visibility in step with the view model's loading LiveData. Setting the
 * view model, or a change reported by the observed LiveData, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits, registers the current LiveData
 * as local field 0 and passes its unboxed value to the visibility adapter. Every read and write of
 * the flags holds the binding's own lock.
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
 * The progress bar follows viewModel.isLoading (local field 0, bit 0x1); the view model owns bit 0x2.
 */
public class BottomDialogFragmentMultipleStatusBindingImpl extends BottomDialogFragmentMultipleStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding expression, so it is found by id and goes to index 2 of
        // the three-slot bindings array.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the single
     * full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public BottomDialogFragmentMultipleStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomDialogFragmentMultipleStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the observed isLoading LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view mapping used to locate this view, so the tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither change bit but still falls inside the 0x7 mask in
                // executeBindings, so a full rebind reaches the progress bar.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.intervention.user_status.multiple_status.view_model.MultipleStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callador.momentum.intervention.user_status.multiple_status.view_model.MultipleStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        // Only a whole-object change marks the progress bar dirty; any other field id is declined
        // with false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a change that arrives during this
            // pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callador.momentum.intervention.user_status.multiple_status.view_model.MultipleStatusViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 = 0x2, so the block runs;
        // any one of the three bits triggers it.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingLive = null;
            java.lang.Boolean viewModelIsLoading = null;
            if (viewModel != null) {
                viewModelIsLoadingLive = viewModel.isLoading();
            }
            // Runs on every pass so the binding observes the current view model's LiveData; a null
            // view model registers null and drops the old observation.
            updateLiveDataRegistration(0, viewModelIsLoadingLive);
            if (viewModelIsLoadingLive != null) {
                viewModelIsLoading = viewModelIsLoadingLive.getValue();
            }
            // safeUnbox turns a null Boolean, from a missing view model or a LiveData with no
            // value yet, into false.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading));
        }
    }
}
