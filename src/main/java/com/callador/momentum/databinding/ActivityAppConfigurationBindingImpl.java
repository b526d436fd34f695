/*
 * Keeps a progress bar and an included error layout in step with three LiveData booleans of a
 * ConfigurationViewModel. Setting the view model or invalidating sets bits in mDirtyFlags and asks
 * for a rebind; executeBindings then takes and clears those bits under the lock and re-reads only
 * the LiveData whose own bit, the view-model bit or the invalidate-all bit is set. It re-observes
 * those LiveData and pushes their values into the views. LiveData changes come back through
 * onFieldChange, which sets the matching bit. The lifecycle owner, invalidation, pending checks
 * and execution are all passed on to the included error binding.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;

/**
 * The progress follows viewModel.isLoading, the error layout viewModel.showError, and the error
 * layout's message viewModel.showNetworkError.
 */
@SuppressWarnings("unchecked")
public class ActivityAppConfigurationBindingImpl extends ActivityAppConfigurationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three bound slots: the root frame at 0, the progress bar at 1 and the error include at
        // 2, which sits inside the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_splash_error"},
            new int[] {2},
            new int[] {com.callador.momentum.R.layout.layout_splash_error});
        // Null means no extra views are looked up by id; only the three indexed slots are filled.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityAppConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-entry array indexed as declared in
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAppConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: ids 0 to 2 for the three LiveData and 3 for the error layout,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.callador.momentum.databinding.LayoutSplashErrorBinding) bindings[2]
            );
        // Registers the include as a child so its bindings are tied to this one.
        setContainedBinding(this.errorLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and is part of every mask in executeBindings
                // (0x31, 0x32, 0x34), so all three views refresh.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.startup.configuration.view_model.ConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callador.momentum.startup.configuration.view_model.ConfigurationViewModel ViewModel) {
        // Stored before the bit is set so the next pass reads the new model; a null model binds
        // false, false and null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three masks, so a new model re-reads all three LiveData and moves the
            // observers to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to bit 1 << n, for example id 2 to 0x4; unknown ids are not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData(0x1L, fieldId);
            case 1 :
                return onChangeLiveData(0x2L, fieldId);
            case 2 :
                return onChangeLiveData(0x4L, fieldId);
            case 3 :
                return onChangeLiveData(0x8L, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(long flag, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives while binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callador.momentum.startup.configuration.view_model.ConfigurationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowNetworkError = null;
        boolean viewModelIsLoadingValue = false;
        boolean viewModelShowErrorValue = false;
        java.lang.Boolean viewModelShowNetworkErrorValue = null;

        // 0x31 is isLoading 0x1 plus viewModel 0x10 plus invalidate 0x20. If only showError
        // changed (0x2), 0x2 & 0x31 is 0 and this block is skipped, while 0x2 & 0x32 is 0x2, so
        // only the error layout's visibility is refreshed.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            // Called even when the LiveData is null, so the observer in slot 0 moves off the old
            // LiveData.
            updateLiveDataRegistration(0, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                // read viewModel.showError
                viewModelShowError = viewModel.getShowError();
            }
            // Slot 1 holds the showError observer.
            updateLiveDataRegistration(1, viewModelShowError);
            if (viewModelShowError != null) {
                // read safeUnbox(viewModel.showError.getValue())
                viewModelShowErrorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowError.getValue());
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                // read viewModel.showNetworkError
                viewModelShowNetworkError = viewModel.getShowNetworkError();
            }
            // Slot 2 holds the showNetworkError observer.
            updateLiveDataRegistration(2, viewModelShowNetworkError);
            if (viewModelShowNetworkError != null) {
                // read viewModel.showNetworkError.getValue()
                viewModelShowNetworkErrorValue = viewModelShowNetworkError.getValue();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.errorLayout.getRoot(), viewModelShowErrorValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.errorLayout.setShowNetworkError(viewModelShowNetworkErrorValue);
        }
        // Runs the include's pending bindings, including the value just set on it, in the same
        // pass.
        executeBindingsOn(errorLayout);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.showError
        flag 2 (0x4L): viewModel.showNetworkError
        flag 3 (0x8L): errorLayout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
