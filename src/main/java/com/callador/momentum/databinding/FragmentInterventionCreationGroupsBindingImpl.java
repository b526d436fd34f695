/*
 * Binds the intervention creation groups layout to an AlertableResolversGroupsViewModel. Two
 * LiveData values, in slots 0 and 1, set the visibility and the text of the empty-message view;
 * the RecyclerView is only located and handed to the base class. setViewModel, invalidateAll and
 * the LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, then re-reads and applies only the values they cover.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class FragmentInterventionCreationGroupsBindingImpl extends FragmentInterventionCreationGroupsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id at index 2 of the mapped array; the root and the
        // empty-message text are at indexes 0 and 1.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private final RelativeLayout rootLayout;

    private final TextView emptyMessageTextView;

    /**
     * Bits: 0x1 empty-message visibility, 0x2 empty-message name, 0x4 view model replaced, 0x8
     * full refresh; the constructor's invalidateAll replaces the -1L start with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentInterventionCreationGroupsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentInterventionCreationGroupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching cases 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyMessageTextView = (android.widget.TextView) bindings[1];
        this.emptyMessageTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks of executeBindings, so it alone makes both values be re-read
            // and re-applied.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.intervention.resolvers.selection.groups.view_model.AlertableResolversGroupsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callador.momentum.intervention.resolvers.selection.groups.view_model.AlertableResolversGroupsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is also in both masks, so the new view model's LiveData are read and registered
            // in place of the old ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmptyMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelEmptyMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmptyMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyMessageVisibility, int fieldId) {
        // Only BR._all, the id that LiveData changes are reported with, marks the bit and leads to
        // a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmptyMessageResourceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so a change during the update leads to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmptyMessageResourceName = null;
        boolean viewModelEmptyMessageVisibility = false;
        com.callador.momentum.intervention.resolvers.selection.groups.view_model.AlertableResolversGroupsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEmptyMessageVisibilityValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyMessageVisibility1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmptyMessageResourceName1 = null;


        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1: visibility is re-read on a full refresh, on a new view model
            // or on a change of its own LiveData; the text uses 0xe the same way with 0x2.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.EmptyMessageVisibility
                if (viewModel != null) {
                    // read viewModel.EmptyMessageVisibility
                    viewModelEmptyMessageVisibility1 = viewModel.getEmptyMessageVisibility();
                }
                updateLiveDataRegistration(0, viewModelEmptyMessageVisibility1);


                if (viewModelEmptyMessageVisibility1 != null) {
                    // read viewModel.EmptyMessageVisibility.getValue()
                    viewModelEmptyMessageVisibilityValue = viewModelEmptyMessageVisibility1.getValue();
                }

                // A null Boolean, from a missing view model, LiveData or value, becomes false.
                viewModelEmptyMessageVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.EmptyMessageResourceName
                if (viewModel != null) {
                    // read viewModel.EmptyMessageResourceName
                    viewModelEmptyMessageResourceName1 = viewModel.getEmptyMessageResourceName();
                }
                // With a null LiveData this clears slot 1, so the old view model's LiveData no
                // longer triggers rebinds.
                updateLiveDataRegistration(1, viewModelEmptyMessageResourceName1);

                if (viewModelEmptyMessageResourceName1 != null) {
                    // read viewModel.EmptyMessageResourceName.getValue()
                    viewModelEmptyMessageResourceName = viewModelEmptyMessageResourceName1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Text is applied before visibility when both are dirty; the name may be null.
            com.callador.momentum.generic.binding.TextViewBinding.setText(this.emptyMessageTextView, viewModelEmptyMessageResourceName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.emptyMessageTextView, viewModelEmptyMessageVisibility);
        }
    }
}
