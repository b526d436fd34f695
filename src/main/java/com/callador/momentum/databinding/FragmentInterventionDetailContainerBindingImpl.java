/*
 * Binds the intervention detail container layout to an InterventionDetailContainerViewModel. It
 * observes four LiveData fields of that model and passes their values to visibility and text
 * adapters on the views. Setters and LiveData callbacks only set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later snapshots and clears those bits and recomputes only
 * the views whose masks overlap them. The included user-status layout gets the same view model,
 * lifecycle owner, invalidation and binding pass, so parent and child stay in step.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;

/**
 * In onFieldChange each observed object is cast to its LiveData type without a runtime check, and
 * only the local field id decides that type, hence the suppressed unchecked warnings.
 */
@SuppressWarnings("unchecked")
public class FragmentInterventionDetailContainerBindingImpl extends FragmentInterventionDetailContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 is the size of the mapped views array: slots 0 to 3 hold tagged views, slot 4
        // holds the included user-status binding placed under view 1, and slots 5 to 7 hold views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_intervention_user_status"},
            new int[] {4},
            new int[] {com.callador.momentum.R.layout.layout_intervention_user_status});
        // These views are looked up by resource id rather than by binding tag, and each is mapped
        // to its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callador.momentum.R.id.containerUserStatus, 5);
        sViewsWithIds.put(com.callador.momentum.R.id.viewPager, 6);
        sViewsWithIds.put(com.callador.momentum.R.id.tabLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.callador.momentum.databinding.LayoutInterventionUserStatusBinding userStatusBinding;
    @NonNull
    private final android.widget.TextView errorMessage;

    /**
     * mapBindings walks the view tree once and fills the 8 slots, which the private constructor
     * then casts into fields.
     */
    public FragmentInterventionDetailContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInterventionDetailContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching registration ids 0 to 3 used
        // with updateLiveDataRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag was only needed by mapBindings to locate the view, so it is cleared once the
        // view is held in a field.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.userStatusBinding = (com.callador.momentum.databinding.LayoutInterventionUserStatusBinding) bindings[4];
        // Links the included binding to this one as its child.
        setContainedBinding(this.userStatusBinding);
        this.errorMessage = (android.widget.TextView) bindings[3];
        this.errorMessage.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, with bit 5, which every input mask in executeBindings
        // includes, so the next pass recomputes all views. The lock guards against setters or
        // LiveData callbacks on other threads.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        userStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or the included one still has unprocessed dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller learns the
        // layout has no such variable, and the value is ignored.
        boolean variableSet = true;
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
        // Bit 4 falls in every field mask, so a new model makes the next pass re-read and
        // re-register all four LiveData fields and pass the model to the included layout.
        // notifyPropertyChanged informs listeners of the bindable viewModel property before the
        // rebind is scheduled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner, so the included binding receives the same
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        userStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration: 0 errorMessageVisibility, 1
     * currentUserStatusLiveData, 2 errorMessageResourceName, 3 nextUserStatusButtonLabel.
     * Returning true requests a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentUserStatusLiveData((androidx.lifecycle.LiveData<com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNextUserStatusButtonLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorMessageVisibility, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0, which the 0x31 mask turns into new
        // visibility for the content and error views; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentUserStatusLiveData(androidx.lifecycle.LiveData<com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel> ViewModelCurrentUserStatusLiveData, int fieldId) {
        // Bit 1 feeds the 0x3a mask that recomputes the user-status visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessageResourceName, int fieldId) {
        // Bit 2 feeds the 0x34 mask that resets the error text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextUserStatusButtonLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelNextUserStatusButtonLabel, int fieldId) {
        // Bit 3 is also part of the 0x3a mask, because the user-status visibility can depend on
        // the button label.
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
        // The flags are snapshotted and cleared under the lock, so changes arriving while views
        // update set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCurrentUserStatusLiveDataVisible = false;
        com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel viewModelCurrentUserStatusLiveDataValue = null;
        java.lang.Boolean viewModelErrorMessageVisibilityBoolean = null;
        com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorMessageResourceNameValue = null;
        boolean viewModelErrorMessageVisibilityInvViewModelErrorMessageVisibility = false;
        androidx.lifecycle.LiveData<com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel> viewModelCurrentUserStatusLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNextUserStatusButtonLabel = null;
        boolean viewModelNextUserStatusButtonLabelJavaLangObjectNull = false;
        java.lang.String viewModelNextUserStatusButtonLabelValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorMessageVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessageResourceName = null;
        boolean viewModelErrorMessageVisibilityBooleanBoolean = false;
        boolean userStatusVisible = false;

        // Mask 0x3f covers bits 0 to 5, every input bit; when none is set, the whole read phase is
        // skipped and the defaults above stay in place.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 matches bit 0 (visibility LiveData), bit 4 (view model) or bit 5
            // (invalidate all).
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessageVisibility
                    viewModelErrorMessageVisibility = viewModel.getErrorMessageVisibility();
                }

                // Moves observer id 0 to the current LiveData and replaces any earlier one; with
                // no view model, null is registered and nothing is observed.
                updateLiveDataRegistration(0, viewModelErrorMessageVisibility);

                // No LiveData or a null value leaves the Boolean null, and safeUnbox turns null
                // into false, so the inverted flag becomes true.
                if (viewModelErrorMessageVisibility != null) {
                    // read viewModel.errorMessageVisibility.getValue()
                    viewModelErrorMessageVisibilityBoolean = viewModelErrorMessageVisibility.getValue();
                }
                // read safeUnbox(viewModel.errorMessageVisibility.getValue())
                viewModelErrorMessageVisibilityBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibilityBoolean);
                // read !safeUnbox(viewModel.errorMessageVisibility.getValue())
                viewModelErrorMessageVisibilityInvViewModelErrorMessageVisibility = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelErrorMessageVisibilityBooleanBoolean);
            }
            // Mask 0x3a matches bits 1, 3, 4 or 5.
            if ((dirtyFlags & 0x3aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentUserStatusLiveData
                    viewModelCurrentUserStatusLiveData = viewModel.getCurrentUserStatusLiveData();
                }

                updateLiveDataRegistration(1, viewModelCurrentUserStatusLiveData);


                if (viewModelCurrentUserStatusLiveData != null) {
                    // read viewModel.currentUserStatusLiveData.getValue()
                    viewModelCurrentUserStatusLiveDataValue = viewModelCurrentUserStatusLiveData.getValue();
                }


                // A null display model leaves visible false, which sends the code down the label
                // branch.
                if (viewModelCurrentUserStatusLiveDataValue != null) {
                    // read viewModel.currentUserStatusLiveData.visible
                    viewModelCurrentUserStatusLiveDataVisible = viewModelCurrentUserStatusLiveDataValue.isVisible();
                }
            // Derived bit 0x80 marks the visible branch and 0x40 the hidden one. Only 0x40 leads
            // to reading and observing the button label below.
            if((dirtyFlags & 0x3aL) != 0) {
                if(viewModelCurrentUserStatusLiveDataVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            }
            // Mask 0x34 matches bits 2, 4 or 5.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessageResourceName
                    viewModelErrorMessageResourceName = viewModel.getErrorMessageResourceName();
                }

                updateLiveDataRegistration(2, viewModelErrorMessageResourceName);


                if (viewModelErrorMessageResourceName != null) {
                    // read viewModel.errorMessageResourceName.getValue()
                    viewModelErrorMessageResourceNameValue = viewModelErrorMessageResourceName.getValue();
                }
            }
        }
        // the button label is only read when the current user status is not visible
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                // read viewModel.nextUserStatusButtonLabel
                viewModelNextUserStatusButtonLabel = viewModel.getNextUserStatusButtonLabel();
            }

            // Observer id 3 is only refreshed on the hidden branch, so while the user status is
            // visible the label registration stays as last set.
            updateLiveDataRegistration(3, viewModelNextUserStatusButtonLabel);


            if (viewModelNextUserStatusButtonLabel != null) {
                // read viewModel.nextUserStatusButtonLabel.getValue()
                viewModelNextUserStatusButtonLabelValue = viewModelNextUserStatusButtonLabel.getValue();
            }


            // The flag is true when the label value is non-null and false otherwise.
            if (viewModelNextUserStatusButtonLabelValue != null) {
                viewModelNextUserStatusButtonLabelJavaLangObjectNull = true;
            }
            else {
                viewModelNextUserStatusButtonLabelJavaLangObjectNull = false;
            }
        }

        // Example: visible true gives true without consulting the label; visible false with label
        // "Next" gives true; visible false with a null label gives false.
        if ((dirtyFlags & 0x3aL) != 0) {
            // read viewModel.currentUserStatusLiveData.visible ? true : viewModel.nextUserStatusButtonLabel.getValue() != null
            userStatusVisible = viewModelCurrentUserStatusLiveDataVisible ? true : viewModelNextUserStatusButtonLabelJavaLangObjectNull;
        }

        // contentLayout receives the inverse of the flag passed to errorMessage and
        // swipeRefreshLayout. With the flag false, including a null value, contentLayout gets true
        // and the other two get false.
        if ((dirtyFlags & 0x31L) != 0) {
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.contentLayout, viewModelErrorMessageVisibilityInvViewModelErrorMessageVisibility);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.errorMessage, viewModelErrorMessageVisibilityBooleanBoolean);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.swipeRefreshLayout, viewModelErrorMessageVisibilityBooleanBoolean);
        }
        // Only bits 4 or 5 pass the model to the included layout, so LiveData changes alone do not
        // re-send it.
        if ((dirtyFlags & 0x30L) != 0) {
            this.userStatusBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.userStatusBinding.getRoot(), userStatusVisible);
        }
        // A null resource name, from no model, no LiveData or a null value, is passed to the text
        // adapter as null.
        if ((dirtyFlags & 0x34L) != 0) {
            com.callador.momentum.generic.binding.TextViewBinding.setText(this.errorMessage, viewModelErrorMessageResourceNameValue);
        }
        // Runs the included binding's pending work in this same pass, after its view model was set
        // above.
        executeBindingsOn(userStatusBinding);
    }
    // dirty flag
    // bits 0-3: view model LiveData fields, bit 4: viewModel, bit 5: invalidate all, bits 6-7: user status visibility branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
