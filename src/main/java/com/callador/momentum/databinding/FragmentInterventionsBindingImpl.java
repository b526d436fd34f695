/*
 * Concrete binding for the interventions list. mapBindings fills five slots: the RelativeLayout
 * root, two message TextViews in slots 1 and 2, and the swipe container and RecyclerView matched
 * by id in slots 3 and 4. Four LiveData values from the view model are observed in local field
 * slots 0 to 3. When one fires, onFieldChange sets that slot's dirty bit and the base class
 * schedules a rebind. executeBindings re-reads all four values, re-registers the observers against
 * the current model and writes text and visibility to both TextViews.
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
 * Local fields 0 to 3 (bits 0x1 to 0x8) are the empty and error messages; the view model owns 0x10.
 */
public class FragmentInterventionsBindingImpl extends FragmentInterventionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 and 4, matching the casts for recyclerView and swipeRefreshLayout in
        // the private constructor.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * All bits are set at construction. invalidateAll then replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentInterventionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInterventionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves the local field slots 0 to 3 that updateLiveDataRegistration uses for the
        // four LiveData values.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 shows the empty message and mboundView2 the error message, as
        // executeBindings assigns.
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
                // 0x20 is the full-refresh bit. It lies inside 0x3f, so the whole pass runs.
                mDirtyFlags = 0x20L;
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
        // Only viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ch.callador.core.intervention.list.InterventionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.callador.core.intervention.list.InterventionsViewModel ViewModel) {
        // Null is allowed. The next pass then registers null in all four slots, passes null text
        // and hands false to setVisibility for both views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners. The TextViews change only once the requested rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
        // case casts to that slot's LiveData type, so slot numbers here and there must stay in
        // step.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeEmptyMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeErrorMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeErrorMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots return false, reporting no change.
        return false;
    }
    private boolean onChangeEmptyMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> EmptyMessageVisibility, int fieldId) {
        // A LiveData update arrives with field id BR._all. Returning true after setting 0x1 tells
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> EmptyMessageResourceName, int fieldId) {
        // Same pattern, with bit 0x2 for the empty message text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ErrorMessageVisibility, int fieldId) {
        // Same pattern, with bit 0x4 for the error message visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> ErrorMessageResourceName, int fieldId) {
        // Same pattern, with bit 0x8 for the error message text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Flags are taken and cleared under the lock, so a LiveData change arriving mid-pass
            // sets a new bit and another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once, so all four lookups in this pass use the same model even if setViewModel runs
        // meanwhile.
        ch.callador.core.intervention.list.InterventionsViewModel viewModel = mViewModel;
        // 0x3f is every bit from 0x1 to 0x20, so any change rewrites both TextViews completely.
        // For example, flags 0x4 from an error-visibility update still re-read and reapply all
        // four values.
        if ((dirtyFlags & 0x3fL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyMessageVisibilityLive = null;
            java.lang.Boolean viewModelEmptyMessageVisibility = null;
            if (viewModel != null) {
                viewModelEmptyMessageVisibilityLive = viewModel.getEmptyMessageVisibility();
            }
            // Re-registering on every pass moves the observer to whatever LiveData the current
            // model returns, and drops it when the model is null.
            updateLiveDataRegistration(0, viewModelEmptyMessageVisibilityLive);
            if (viewModelEmptyMessageVisibilityLive != null) {
                // getValue may be null before anything is posted. safeUnbox later turns that null
                // into false.
                viewModelEmptyMessageVisibility = viewModelEmptyMessageVisibilityLive.getValue();
            }
            androidx.lifecycle.LiveData<java.lang.String> viewModelEmptyMessageResourceNameLive = null;
            java.lang.String viewModelEmptyMessageResourceName = null;
            if (viewModel != null) {
                viewModelEmptyMessageResourceNameLive = viewModel.getEmptyMessageResourceName();
            }
            updateLiveDataRegistration(1, viewModelEmptyMessageResourceNameLive);
            if (viewModelEmptyMessageResourceNameLive != null) {
                viewModelEmptyMessageResourceName = viewModelEmptyMessageResourceNameLive.getValue();
            }
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorMessageVisibilityLive = null;
            java.lang.Boolean viewModelErrorMessageVisibility = null;
            if (viewModel != null) {
                viewModelErrorMessageVisibilityLive = viewModel.getErrorMessageVisibility();
            }
            updateLiveDataRegistration(2, viewModelErrorMessageVisibilityLive);
            if (viewModelErrorMessageVisibilityLive != null) {
                viewModelErrorMessageVisibility = viewModelErrorMessageVisibilityLive.getValue();
            }
            androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessageResourceNameLive = null;
            java.lang.String viewModelErrorMessageResourceName = null;
            if (viewModel != null) {
                viewModelErrorMessageResourceNameLive = viewModel.getErrorMessageResourceName();
            }
            updateLiveDataRegistration(3, viewModelErrorMessageResourceNameLive);
            if (viewModelErrorMessageResourceNameLive != null) {
                viewModelErrorMessageResourceName = viewModelErrorMessageResourceNameLive.getValue();
            }
            // Receives the raw string from the view model, or null when the model or its LiveData
            // is missing.
            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView1, viewModelEmptyMessageResourceName);
            // safeUnbox maps a null Boolean to false, so a missing model or unset LiveData gives
            // false rather than a NullPointerException.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibility));
            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView2, viewModelErrorMessageResourceName);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibility));
        }
    }
}
