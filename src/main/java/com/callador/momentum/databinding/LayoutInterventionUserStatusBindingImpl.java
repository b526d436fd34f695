/*
 * Binds the intervention user-status panel: an outer LinearLayout wraps an inner one that includes
 * an active-status layout and a change-status layout, each with its own binding. The view model
 * set through setViewModel supplies two LiveData values, the current status display model and the
 * label for the next-status button. executeBindings reads both and observes them. It passes the
 * status model and a visibility to the first included binding, and the view model and a visibility
 * to the second, then runs both included bindings. Dirty flags, shared under the object's lock by
 * setters, LiveData callbacks and executeBindings, decide which of these steps run.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;

public class LayoutInterventionUserStatusBindingImpl extends LayoutInterventionUserStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: indexes 0 and 1 are the LinearLayouts, and the includes inside view 1 land
        // at indexes 2 and 3, in the order of the names and layout resources listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_active_user_status", "layout_change_user_status"},
            new int[] {2, 3},
            new int[] {com.callador.momentum.R.layout.layout_active_user_status,
                com.callador.momentum.R.layout.layout_change_user_status});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.callador.momentum.databinding.LayoutActiveUserStatusBinding mboundView11;
    @NonNull
    private final com.callador.momentum.databinding.LayoutChangeUserStatusBinding mboundView12;

    public LayoutInterventionUserStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutInterventionUserStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two LiveData objects observed through registration slots
        // 0 and 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.callador.momentum.databinding.LayoutActiveUserStatusBinding) bindings[2];
        // setContainedBinding makes the included binding send its rebind requests to this one, so
        // both update in one pass.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.callador.momentum.databinding.LayoutChangeUserStatusBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8), which each update mask below includes (0xd, 0xc, 0xe),
                // so one full pass runs all three view updates.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so their own views refresh when
        // executeBindingsOn runs them.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding or either included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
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
        // The field is stored before flag 2 (0x4) is set, so the next pass reads the new model;
        // with null, both LiveData reads are skipped and both visibility values stay false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings receive the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the current-status
        // LiveData, 1 for the button label.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentUserStatusLiveData((androidx.lifecycle.LiveData<com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel>) object, fieldId);
            case 1 :
                return onChangeViewModelNextUserStatusButtonLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentUserStatusLiveData(androidx.lifecycle.LiveData<com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel> ViewModelCurrentUserStatusLiveData, int fieldId) {
        // Only a BR._all notification sets flag 0x1 and returns true, which makes the caller
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextUserStatusButtonLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelNextUserStatusButtonLabel, int fieldId) {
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
            // Copy and clear under the lock so changes arriving while views update set fresh flags
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel> viewModelCurrentUserStatusLiveData = null;
        boolean viewModelCurrentUserStatusLiveDataIsVisible = false;
        com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNextUserStatusButtonLabel = null;
        com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel viewModelCurrentUserStatusLiveDataValue = null;
        boolean viewModelNextUserStatusButtonLabelGetValueNullViewModelNextUserStatusButtonLabel = false;
        java.lang.String viewModelNextUserStatusButtonLabelGetValue = null;

        // 0xf covers all four flags, and the inner masks split the reads: 0xd = 0x1|0x4|0x8 for
        // the current status, 0xe = 0x2|0x4|0x8 for the label. Example: if only the label LiveData
        // fires, the flags are 0x2, 0x2 & 0xd is 0, and only the label branch runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentUserStatusLiveData
                        viewModelCurrentUserStatusLiveData = viewModel.getCurrentUserStatusLiveData();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 follows
                    // whichever view model is current.
                    updateLiveDataRegistration(0, viewModelCurrentUserStatusLiveData);


                    if (viewModelCurrentUserStatusLiveData != null) {
                        // read viewModel.currentUserStatusLiveData.getValue()
                        viewModelCurrentUserStatusLiveDataValue = viewModelCurrentUserStatusLiveData.getValue();
                    }


                    // A null LiveData or a null value leaves isVisible false.
                    if (viewModelCurrentUserStatusLiveDataValue != null) {
                        // read viewModel.currentUserStatusLiveData.getValue().isVisible()
                        viewModelCurrentUserStatusLiveDataIsVisible = viewModelCurrentUserStatusLiveDataValue.isVisible();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextUserStatusButtonLabel
                        viewModelNextUserStatusButtonLabel = viewModel.getNextUserStatusButtonLabel();
                    }
                    // Slot 1 tracks the label LiveData, so a later label change reaches
                    // onChangeViewModelNextUserStatusButtonLabel.
                    updateLiveDataRegistration(1, viewModelNextUserStatusButtonLabel);


                    // The change-status section's visibility is just whether the label value is
                    // non-null; an empty string still counts as present.
                    if (viewModelNextUserStatusButtonLabel != null) {
                        // read viewModel.nextUserStatusButtonLabel.getValue()
                        viewModelNextUserStatusButtonLabelGetValue = viewModelNextUserStatusButtonLabel.getValue();
                    }


                    // read viewModel.nextUserStatusButtonLabel.getValue() != null
                    viewModelNextUserStatusButtonLabelGetValueNullViewModelNextUserStatusButtonLabel = (viewModelNextUserStatusButtonLabelGetValue) != (null);
            }
        }
        // Runs when the status LiveData, the view model or a full invalidation changed, and hands
        // the possibly null value to the included binding.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView11.setCurrentUserStatus(viewModelCurrentUserStatusLiveDataValue);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView11.getRoot(), viewModelCurrentUserStatusLiveDataIsVisible);
        }
        // 0xc means the view model changed or everything was invalidated; a label change alone
        // (0x2) does not reassign the included binding's view model.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView12.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the non-null test computed in the label branch, which ran whenever this mask
            // matched.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView12.getRoot(), viewModelNextUserStatusButtonLabelGetValueNullViewModelNextUserStatusButtonLabel);
        }
        // The included bindings run after their values are set above, so they show the new status
        // and view model in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentUserStatusLiveData
        flag 1 (0x2L): viewModel.nextUserStatusButtonLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
