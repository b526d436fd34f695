/*
 * Binds an InterventionDetailContainerViewModel to a MaterialButton inside a LinearLayout: the
 * button text follows the model's nextUserStatusButtonLabel LiveData, and a click calls
 * changeToNextStatus. Three dirty bits lead into executeBindings: 0x1 when the observed LiveData
 * reports a change, 0x2 when a new view model is set, 0x4 for a full refresh. Each pass registers
 * the current LiveData in local field slot 0 before reading its value, so swapping the view model
 * moves observation to the new label. The click listener is built once and reads mViewModel only
 * when clicked.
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
 * The button shows viewModel.nextUserStatusButtonLabel (bit 0x1) and a click calls changeToNextStatus.
 */
public class LayoutChangeUserStatusBindingImpl extends LayoutChangeUserStatusBinding implements com.callador.momentum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with all bits set; bit 0x1 is the label LiveData, 0x2 the view model, 0x4 a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public LayoutChangeUserStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout, 1 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutChangeUserStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, which executeBindings fills with the label LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so a listener exists for the first pass to attach.
        mCallback1 = new com.callador.momentum.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags; the 0x7 mask in executeBindings includes this bit.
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
        // Only BR.viewModel is accepted; any other id returns false without touching state.
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the new model; the old model's LiveData stays registered in slot 0
            // until the next pass replaces it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, and the cast matches the LiveData that
                // executeBindings registers there.
                return onChangeNextUserStatusButtonLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNextUserStatusButtonLabel(androidx.lifecycle.LiveData<java.lang.String> NextUserStatusButtonLabel, int fieldId) {
        // Only a whole-object change id, BR._all, marks the label dirty; returning true tells the
        // base class that a rebind is needed.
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
            // Reading and clearing under the lock lets a concurrent change schedule a fresh pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel viewModel = mViewModel;
        // Any of the three bits reruns the whole block; for example a label change alone, flags
        // 0x1, still fetches getNextUserStatusButtonLabel again and registers it again.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelNextUserStatusButtonLabelLive = null;
            java.lang.String viewModelNextUserStatusButtonLabel = null;
            if (viewModel != null) {
                viewModelNextUserStatusButtonLabelLive = viewModel.getNextUserStatusButtonLabel();
            }
            // Runs even when the view model is null, so registering null drops observation of a
            // previous LiveData.
            updateLiveDataRegistration(0, viewModelNextUserStatusButtonLabelLive);
            if (viewModelNextUserStatusButtonLabelLive != null) {
                // getValue may be null before a value is posted; the button then gets null text.
                viewModelNextUserStatusButtonLabel = viewModelNextUserStatusButtonLabelLive.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNextUserStatusButtonLabel);
            // Attached again on every pass, always with the single instance built in the
            // constructor.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time, so a click with no view model does nothing; sourceId is
        // not checked because this layout has one listener.
        com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.changeToNextStatus();
        }
    }
}
