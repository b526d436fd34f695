/*
 * Drives one TextView in the additional-info layout from an
 * InterventionDetailAdditionalInfoViewModel. Its text follows the model's emptyMessageResourceName
 * LiveData and its visibility follows emptyMessageVisibility. Setting the model, or a change in
 * either LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits and uses two masks, so each LiveData is re-read only when it, the model or a
 * full invalidation changed. The swipe layout and list are only handed to the parent as fields and
 * are not touched here.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class FragmentInterventionDetailAdditionalInfoBindingImpl extends FragmentInterventionDetailAdditionalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 holds the swipe layout and slot 3 the list; slots 0 and 1 are the root and the
        // message text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The TextView that both the text and the visibility steps of executeBindings write to.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentInterventionDetailAdditionalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInterventionDetailAdditionalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two watched LiveData fields; bindings[3] comes before bindings[2] because
        // the parent takes the list first, then the swipe layout.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass reads both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so the text and the visibility are both reapplied.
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
        // Only BR.viewModel is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.intervention.detail.additional_info.view_model.InterventionDetailAdditionalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callador.momentum.intervention.detail.additional_info.view_model.InterventionDetailAdditionalInfoViewModel ViewModel) {
        // null is allowed: both LiveData then read as null, so setText receives null and
        // setVisibility receives false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the visibility flag and slot 1 the message name, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyMessageVisibility, int fieldId) {
        // Only whole-value change notifications (BR._all) mark bit 0 and return true so a rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmptyMessageResourceName, int fieldId) {
        // Same rule, marking bit 1 for the message name.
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
        com.callador.momentum.intervention.detail.additional_info.view_model.InterventionDetailAdditionalInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyMessageVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmptyMessageResourceName = null;
        java.lang.Boolean viewModelEmptyMessageVisibilityViewModelBooleanGetValue = null;
        java.lang.String viewModelEmptyMessageResourceNameGetValue = null;
        boolean viewModelEmptyMessageVisibilityViewModelBooleanGetValue1 = false;

        // 0xf covers every change bit; the two inner masks split the work between the two
        // LiveData.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bits 0, 2 and 3, meaning a visibility change, a new model or invalidateAll; a
            // change to the name alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMessageVisibility
                        viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                    }
                updateLiveDataRegistration(0, viewModelEmptyMessageVisibility);

                    if (viewModelEmptyMessageVisibility != null) {
                        // read viewModel.emptyMessageVisibility.getValue()
                        viewModelEmptyMessageVisibilityViewModelBooleanGetValue = viewModelEmptyMessageVisibility.getValue();
                    }

                    // read ViewModel.emptyMessageVisibility.getValue()
                    viewModelEmptyMessageVisibilityViewModelBooleanGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityViewModelBooleanGetValue);
            }
            // 0xe is bits 1, 2 and 3. Example: after only the visibility LiveData fires,
            // dirtyFlags is 0x1, 0x1 & 0xe is 0, so the text is left untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMessageResourceName
                        viewModelEmptyMessageResourceName = viewModel.getEmptyMessageResourceName();
                    }
                // Re-registers slot 1 on the current LiveData so its later changes reach
                // onFieldChange.
                updateLiveDataRegistration(1, viewModelEmptyMessageResourceName);

                    if (viewModelEmptyMessageResourceName != null) {
                        // read viewModel.emptyMessageResourceName.getValue()
                        viewModelEmptyMessageResourceNameGetValue = viewModelEmptyMessageResourceName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView1, viewModelEmptyMessageResourceNameGetValue);
        }
        // safeUnbox turned a null value into false, so an unset flag passes false to
        // setVisibility.
        if ((dirtyFlags & 0xdL) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, viewModelEmptyMessageVisibilityViewModelBooleanGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMessageVisibility
        flag 1 (0x2L): viewModel.emptyMessageResourceName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
