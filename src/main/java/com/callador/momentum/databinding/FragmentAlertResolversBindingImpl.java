/*
 * Binds the alert-resolvers view model to the screen: one LiveData enables the alert button, one
 * chooses between the content views and the error text, and one supplies the error message name.
 * Setting the view model or a change in any of those LiveData sets a dirty bit and requests a
 * rebind, and executeBindings then re-reads and re-registers all three values together. Because
 * one error flag both hides two content containers and shows the error text, these views switch as
 * one set.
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
 * Local fields 0 to 2 (bits 0x1 to 0x4) are the error visibility, the button state and the error text; the view model owns 0x8.
 */
public class FragmentAlertResolversBindingImpl extends FragmentAlertResolversBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the swipe container is found by id, in slot 5; the other views come from binding
        // tags in slots 0 to 4.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * All bits set at start; the constructor's invalidateAll then replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentAlertResolversBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAlertResolversBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per LiveData observed in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.btnAlertResolvers.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies within the 0x1f mask, so a full invalidation re-reads all three
                // values.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.callador.momentum.intervention.resolvers.alerting.view_model.AlertResolversViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callador.momentum.intervention.resolvers.alerting.view_model.AlertResolversViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside the 0x1f mask, so a new model re-reads every value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each case index must match the slot passed to updateLiveDataRegistration for the
                // same LiveData, or a change would set the wrong bit.
                return onChangeErrorMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeAlertResolversButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeErrorMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ErrorMessageVisibility, int fieldId) {
        // Only whole-value changes (BR._all), as LiveData reports them, set the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertResolversButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> AlertResolversButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> ErrorMessageResourceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing under the lock keeps changes made during this bind for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.callador.momentum.intervention.resolvers.alerting.view_model.AlertResolversViewModel viewModel = mViewModel;
        // 0x1f covers bits 0x1 to 0x10, so any change rebinds every view in one pass.
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorMessageVisibilityLive = null;
            java.lang.Boolean viewModelErrorMessageVisibility = null;
            if (viewModel != null) {
                viewModelErrorMessageVisibilityLive = viewModel.getErrorMessageVisibility();
            }
            // A null LiveData here clears the observer in slot 0, so a replaced or cleared model
            // stops driving the screen.
            updateLiveDataRegistration(0, viewModelErrorMessageVisibilityLive);
            if (viewModelErrorMessageVisibilityLive != null) {
                viewModelErrorMessageVisibility = viewModelErrorMessageVisibilityLive.getValue();
            }
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAlertResolversButtonEnabledLive = null;
            java.lang.Boolean viewModelAlertResolversButtonEnabled = null;
            if (viewModel != null) {
                viewModelAlertResolversButtonEnabledLive = viewModel.getAlertResolversButtonEnabled();
            }
            updateLiveDataRegistration(1, viewModelAlertResolversButtonEnabledLive);
            if (viewModelAlertResolversButtonEnabledLive != null) {
                viewModelAlertResolversButtonEnabled = viewModelAlertResolversButtonEnabledLive.getValue();
            }
            androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessageResourceNameLive = null;
            java.lang.String viewModelErrorMessageResourceName = null;
            if (viewModel != null) {
                viewModelErrorMessageResourceNameLive = viewModel.getErrorMessageResourceName();
            }
            updateLiveDataRegistration(2, viewModelErrorMessageResourceNameLive);
            if (viewModelErrorMessageResourceNameLive != null) {
                viewModelErrorMessageResourceName = viewModelErrorMessageResourceNameLive.getValue();
            }
            // safeUnbox maps a null Boolean to false: with no value yet, the content shows, the
            // error text hides and the button is disabled.
            boolean error = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibility);
            this.btnAlertResolvers.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlertResolversButtonEnabled));
            // Example: a visibility value of true hides mboundView1 and mboundView2 and shows
            // mboundView4; false does the reverse.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, !error);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView2, !error);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView4, error);
            // The text is set even while hidden, so it is already current when the error becomes
            // visible; how the string becomes displayed text is left to TextViewBinding.
            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView4, viewModelErrorMessageResourceName);
        }
    }
}
