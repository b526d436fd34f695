/*
 * Keeps one inner LinearLayout's visibility in step with an AlertableResolversViewModel. The view
 * is shown only while the model's error-message flag, empty-message flag and loading flag are all
 * false. Setting the model, or a change in any observed LiveData, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only what the bits require, and applies the result through
 * VisibilityBinding.setVisibility. Bits 0 to 4 record what changed. Bits 5 to 8 are set only on
 * the local copy inside executeBindings, to steer which later values get read.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class FragmentInterventionCreationResolversBindingImpl extends FragmentInterventionCreationResolversBinding {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array that mapBindings fills: the checkbox
        // goes to 2 and the list to 3, while 0 and 1 are the root and the inner layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkBoxSelectAll, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The only view executeBindings changes; it is taken from slot 1 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentInterventionCreationResolversBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 4 views indexed as described for
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInterventionCreationResolversBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of watched LiveData fields, matching local field ids 0 to 2 used by
        // onFieldChange and updateLiveDataRegistration; the casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for lookup during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings evaluates the whole chain.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone falls inside the 0x1f mask that gates every
                // step of executeBindings, so all values are re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, means a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than viewModelResolvers so the caller knows the variable was
     * not taken; a value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelResolvers == variableId) {
            setViewModelResolvers((com.callador.momentum.intervention.resolvers.selection.list.view_model.AlertableResolversViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelResolvers(@Nullable com.callador.momentum.intervention.resolvers.selection.list.view_model.AlertableResolversViewModel ViewModelResolvers) {
        // Stored before the dirty bit is set so the rebind reads the new model; null is allowed,
        // makes every flag read as false and so leaves the list shown.
        this.mViewModelResolvers = ViewModelResolvers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's viewModelResolvers property.
        notifyPropertyChanged(BR.viewModelResolvers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the error flag, 1 the
        // empty flag, 2 the loading flag; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResolversErrorMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelResolversEmptyMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelResolversIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResolversErrorMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelResolversErrorMessageVisibility, int fieldId) {
        // LiveData changes arrive as BR._all; only then is bit 0 set and true returned so a rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResolversEmptyMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelResolversEmptyMessageVisibility, int fieldId) {
        // Same rule, marking bit 1 for the empty flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResolversIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelResolversIsLoading, int fieldId) {
        // Same rule, marking bit 2 for the loading flag.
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
        // Copies and clears the shared flags under the lock, so changes arriving during binding
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callador.momentum.intervention.resolvers.selection.list.view_model.AlertableResolversViewModel viewModelResolvers = mViewModelResolvers;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResolversErrorMessageVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResolversEmptyMessageVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResolversIsLoading = null;
        java.lang.Boolean viewModelResolversErrorMessageVisibilityGetValue = null;
        java.lang.Boolean viewModelResolversEmptyMessageVisibilityGetValue = null;
        java.lang.Boolean viewModelResolversIsLoadingGetValue = null;
        boolean viewModelResolversErrorMessageVisibilityGetValueFalse = false;
        boolean viewModelResolversEmptyMessageVisibilityGetValueFalse = false;
        boolean viewModelResolversIsLoadingGetValueFalse = false;
        boolean viewModelResolversNoErrorNoEmpty = false;
        boolean viewModelResolversListVisible = false;

        // the list is shown only when there is no error, no empty message and nothing loading;
        // each following value is read only if the previous condition holds
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModelResolvers != null) {
                    // read viewModelResolvers.errorMessageVisibility
                    viewModelResolversErrorMessageVisibility = viewModelResolvers.getErrorMessageVisibility();
                }
            // Re-registers slot 0 on the current LiveData so its later changes reach
            // onFieldChange.
            updateLiveDataRegistration(0, viewModelResolversErrorMessageVisibility);

                // safeUnbox turns a null value into false, so a missing LiveData or an unset value
                // counts as not visible.
                if (viewModelResolversErrorMessageVisibility != null) {
                    // read viewModelResolvers.errorMessageVisibility.getValue()
                    viewModelResolversErrorMessageVisibilityGetValue = viewModelResolversErrorMessageVisibility.getValue();
                }

                // read viewModelResolvers.errorMessageVisibility.getValue() == false
                viewModelResolversErrorMessageVisibilityGetValueFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolversErrorMessageVisibilityGetValue);

            // Records the branch in the local copy only: 0x100 when no error is shown, which lets
            // the empty flag be read next, otherwise 0x80.
            if((dirtyFlags & 0x1fL) != 0) {
                if(viewModelResolversErrorMessageVisibilityGetValueFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Runs only when no error is shown; with an error the empty flag is neither read nor
        // re-registered and its result keeps its default of false.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModelResolvers != null) {
                    // read viewModelResolvers.emptyMessageVisibility
                    viewModelResolversEmptyMessageVisibility = viewModelResolvers.getEmptyMessageVisibility();
                }
            updateLiveDataRegistration(1, viewModelResolversEmptyMessageVisibility);

                if (viewModelResolversEmptyMessageVisibility != null) {
                    // read viewModelResolvers.emptyMessageVisibility.getValue()
                    viewModelResolversEmptyMessageVisibilityGetValue = viewModelResolversEmptyMessageVisibility.getValue();
                }

                // read viewModelResolvers.emptyMessageVisibility.getValue() == false
                viewModelResolversEmptyMessageVisibilityGetValueFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolversEmptyMessageVisibilityGetValue);
        }

        if ((dirtyFlags & 0x1fL) != 0) {

                // Example: error false and empty true gives true ? false, so false; with error
                // true the empty result is ignored and the value is false.
                viewModelResolversNoErrorNoEmpty = ((viewModelResolversErrorMessageVisibilityGetValueFalse) ? (viewModelResolversEmptyMessageVisibilityGetValueFalse) : (false));

            // 0x40 lets the loading flag be read in the next block.
            if((dirtyFlags & 0x1fL) != 0) {
                if(viewModelResolversNoErrorNoEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Read only when neither an error nor an empty message is shown, so slot 2 is
        // re-registered just in that case.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelResolvers != null) {
                    // read viewModelResolvers.isLoading
                    viewModelResolversIsLoading = viewModelResolvers.isLoading();
                }
            updateLiveDataRegistration(2, viewModelResolversIsLoading);

                if (viewModelResolversIsLoading != null) {
                    // read viewModelResolvers.isLoading.getValue()
                    viewModelResolversIsLoadingGetValue = viewModelResolversIsLoading.getValue();
                }

                // read viewModelResolvers.isLoading.getValue() == false
                viewModelResolversIsLoadingGetValueFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolversIsLoadingGetValue);
        }

        if ((dirtyFlags & 0x1fL) != 0) {

                // Trace: error false, empty false, loading true sets 0x100 then 0x40, gives
                // noErrorNoEmpty true and a loading-false of false, so the list is hidden; with
                // all three false the result is true and the list is shown.
                viewModelResolversListVisible = ((viewModelResolversNoErrorNoEmpty) ? (viewModelResolversIsLoadingGetValueFalse) : (false));
        }

        if ((dirtyFlags & 0x1fL) != 0) {

            // Applied on any pass where a bit in 0x1f was set, even when the outcome has not
            // changed.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, viewModelResolversListVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelResolvers.errorMessageVisibility
        flag 1 (0x2L): viewModelResolvers.emptyMessageVisibility
        flag 2 (0x4L): viewModelResolvers.isLoading
        flag 3 (0x8L): viewModelResolvers
        flag 4 (0x10L): null
        flag 5 (0x20L): no error and no empty message == false
        flag 6 (0x40L): no error and no empty message == true
        flag 7 (0x80L): viewModelResolvers.errorMessageVisibility.getValue() == false is false
        flag 8 (0x100L): viewModelResolvers.errorMessageVisibility.getValue() == false is true
    flag mapping end*/
}
