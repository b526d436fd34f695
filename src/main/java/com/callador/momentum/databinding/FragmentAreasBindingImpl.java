/*
 * Keeps the areas screen's views in step with an AreasViewModel. Eight LiveData values drive a
 * switch's checked state, the visibility of a refresh layout, an area-all layout, a group-name
 * label and two message labels, and the text of those labels. Setting the view model, or a change
 * in an observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the instance lock, re-reads only the affected values,
 * re-registers their observers and pushes the results to the views. Bits 0x1 to 0x80 belong to
 * local field ids 0 to 7, 0x100 to the view model and 0x200 to a full invalidation.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class FragmentAreasBindingImpl extends FragmentAreasBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // recyclerView has an id but no binding expression. Listing it here only fixes its place
        // as index 7 of the eight-slot bindings array that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Starting at -1L sets every bit, so the binding counts as pending from the moment it exists.
     * The constructor's invalidateAll then narrows the value to 0x200.
     */
    private long mDirtyFlags = -1L;

    public FragmentAreasBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds eight views, indices 0 to 7, under root. The private constructor
        // relies on that array order to put each view in its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAreasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 gives one observer slot for each LiveData id 0 to 7, the same
        // ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.allAreasSwitch.setTag(null);
        this.layoutAreaAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.txtGroupName.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings covers every block even before a view model is
        // set. With a null view model, all values read as null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the value. 0x200 alone is part of every mask in
                // executeBindings, so every value is re-read.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings takes the flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ch.callador.core.areas.AreasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.callador.core.areas.AreasViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x100, so a new view model re-reads and
            // re-registers all eight LiveData values.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets dirty
        // bit 1 << id. For example, id 3 (area all) sets 0x8 and id 7 (empty message resource
        // name) sets 0x80. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelParentGroupNameVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelParentGroupName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAreaAll((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAreaAllFlagVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEmptyMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyMessageVisibility, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit and returns true. Any other fieldId
        // returns false, so no rebind follows; the seven handlers below keep the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParentGroupNameVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelParentGroupNameVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParentGroupName(androidx.lifecycle.LiveData<java.lang.String> ViewModelParentGroupName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaAll(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreaAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaAllFlagVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreaAllFlagVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessageResourceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmptyMessageResourceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being updated then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyMessageVisibility = null;
        ch.callador.core.areas.AreasViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEmptyMessageVisibilityViewModelGetValue = null;
        boolean viewModelEmptyMessageVisibilityGetValueSafeUnbox = false;
        java.lang.String viewModelEmptyMessageResourceNameValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreaAll = null;
        java.lang.Boolean viewModelAreaAllFlagVisibilityViewModelGetValue = null;
        java.lang.Boolean viewModelParentGroupNameVisibilityViewModelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelParentGroupNameVisibility = null;
        boolean viewModelAreaAllFlagVisibilityGetValueSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelParentGroupName1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreaAllFlagVisibility = null;
        java.lang.Boolean viewModelErrorMessageVisibilityViewModelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorMessageVisibility = null;
        java.lang.Boolean viewModelAreaAllGetValue = null;
        boolean viewModelErrorMessageVisibilityGetValueSafeUnbox = false;
        java.lang.String viewModelParentGroupNameViewModelGetValue = null;
        boolean viewModelAreaAllGetValueSafeUnbox = false;
        boolean notViewModelAreaAllGetValueSafeUnbox = false;
        boolean viewModelErrorMessageVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorMessageVisibility1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessageResourceName2 = null;
        java.lang.String viewModelErrorMessageResourceNameValue = null;
        boolean viewModelParentGroupNameVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmptyMessageResourceName2 = null;

        // 0x3ff covers the ten bits 0x1 to 0x200. Each inner block reads its value only when its
        // own LiveData, the view model or a full invalidation is flagged.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                        // read viewModel != null ? viewModel.getEmptyMessageVisibility() : null
                        viewModelEmptyMessageVisibility = ((viewModel != null) ? (viewModel.getEmptyMessageVisibility()) : null);
                        // Re-registering on each pass moves the slot-0 observer to whichever
                        // LiveData the current view model returns.
                        updateLiveDataRegistration(0, viewModelEmptyMessageVisibility);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibility.getValue())
                        viewModelEmptyMessageVisibilityViewModelGetValue = ((viewModelEmptyMessageVisibility != null) ? (viewModelEmptyMessageVisibility.getValue()) : null);

                        // safeUnbox turns a null Boolean into false, so a missing view model or
                        // unset value hides the empty message.
                        viewModelEmptyMessageVisibilityGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityViewModelGetValue);
            }
            // Mask 0x312 includes error visibility (0x10) as well as 0x2, because the group-name
            // visibility computed here is later combined with the error-message visibility.
            if ((dirtyFlags & 0x312L) != 0) {
                        // read viewModel != null ? viewModel.getParentGroupNameVisibility() : null
                        viewModelParentGroupNameVisibility = ((viewModel != null) ? (viewModel.getParentGroupNameVisibility()) : null);
                        updateLiveDataRegistration(1, viewModelParentGroupNameVisibility);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelParentGroupNameVisibility.getValue())
                        viewModelParentGroupNameVisibilityViewModelGetValue = ((viewModelParentGroupNameVisibility != null) ? (viewModelParentGroupNameVisibility.getValue()) : null);
                        viewModelParentGroupNameVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelParentGroupNameVisibilityViewModelGetValue);
                // The value read is recorded in local-only bits: 0x800 for true and 0x400 for
                // false. Only 0x800 triggers the error-visibility read in the 0x2800 block.
                if((dirtyFlags & 0x312L) != 0) {
                    if(viewModelParentGroupNameVisibilityGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                        // read viewModel != null ? viewModel.getParentGroupName() : null
                        viewModelParentGroupName1 = ((viewModel != null) ? (viewModel.getParentGroupName()) : null);
                        updateLiveDataRegistration(2, viewModelParentGroupName1);
                        // read viewModel.getParentGroupName().getValue()
                        viewModelParentGroupNameViewModelGetValue = ((viewModelParentGroupName1 != null) ? (viewModelParentGroupName1.getValue()) : null);
            }
            // The same area-all value sets the switch and, negated, the refresh layout's
            // visibility. So the refresh layout gets true exactly when the switch is unchecked.
            if ((dirtyFlags & 0x308L) != 0) {
                        // read viewModel != null ? viewModel.getAreaAll() : null
                        viewModelAreaAll = ((viewModel != null) ? (viewModel.getAreaAll()) : null);
                        updateLiveDataRegistration(3, viewModelAreaAll);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreaAll.getValue())
                        viewModelAreaAllGetValue = ((viewModelAreaAll != null) ? (viewModelAreaAll.getValue()) : null);
                        viewModelAreaAllGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreaAllGetValue);
                        // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreaAll.getValue()))
                        notViewModelAreaAllGetValueSafeUnbox = !viewModelAreaAllGetValueSafeUnbox;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                        // read viewModel != null ? viewModel.getErrorMessageVisibility() : null
                        viewModelErrorMessageVisibility = ((viewModel != null) ? (viewModel.getErrorMessageVisibility()) : null);
                        updateLiveDataRegistration(4, viewModelErrorMessageVisibility);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibility.getValue())
                        viewModelErrorMessageVisibilityViewModelGetValue = ((viewModelErrorMessageVisibility != null) ? (viewModelErrorMessageVisibility.getValue()) : null);
                        viewModelErrorMessageVisibilityGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibilityViewModelGetValue);
            }
            // Mask 0x330 includes 0x10 for the same reason as 0x312. The result is recorded
            // locally as 0x2000 for true and 0x1000 for false.
            if ((dirtyFlags & 0x330L) != 0) {
                        // read viewModel != null ? viewModel.getAreaAllFlagVisibility() : null
                        viewModelAreaAllFlagVisibility = ((viewModel != null) ? (viewModel.getAreaAllFlagVisibility()) : null);
                        updateLiveDataRegistration(5, viewModelAreaAllFlagVisibility);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreaAllFlagVisibility.getValue())
                        viewModelAreaAllFlagVisibilityViewModelGetValue = ((viewModelAreaAllFlagVisibility != null) ? (viewModelAreaAllFlagVisibility.getValue()) : null);
                        viewModelAreaAllFlagVisibilityGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreaAllFlagVisibilityViewModelGetValue);
                if((dirtyFlags & 0x330L) != 0) {
                    if(viewModelAreaAllFlagVisibilityGetValueSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                        // read viewModel != null ? viewModel.getErrorMessageResourceName() : null
                        viewModelErrorMessageResourceName2 = ((viewModel != null) ? (viewModel.getErrorMessageResourceName()) : null);
                        updateLiveDataRegistration(6, viewModelErrorMessageResourceName2);
                        // read viewModel.getErrorMessageResourceName().getValue()
                        viewModelErrorMessageResourceNameValue = ((viewModelErrorMessageResourceName2 != null) ? (viewModelErrorMessageResourceName2.getValue()) : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                        // read viewModel != null ? viewModel.getEmptyMessageResourceName() : null
                        viewModelEmptyMessageResourceName2 = ((viewModel != null) ? (viewModel.getEmptyMessageResourceName()) : null);
                        updateLiveDataRegistration(7, viewModelEmptyMessageResourceName2);
                        // read viewModel.getEmptyMessageResourceName().getValue()
                        viewModelEmptyMessageResourceNameValue = ((viewModelEmptyMessageResourceName2 != null) ? (viewModelEmptyMessageResourceName2.getValue()) : null);
            }
        }
        // 0x2800 is set only if group-name visibility or area-all flag visibility read true. Only
        // then is the error-message visibility read again and negated for the combinations below.
        if ((dirtyFlags & 0x2800L) != 0) {

                // read viewModel != null ? viewModel.getErrorMessageVisibility() : null
                viewModelErrorMessageVisibility1 = ((viewModel != null) ? (viewModel.getErrorMessageVisibility()) : viewModelErrorMessageVisibility);
                // Registers slot 4 again with whatever getErrorMessageVisibility returns now.
                updateLiveDataRegistration(4, viewModelErrorMessageVisibility1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibility.getValue())
                viewModelErrorMessageVisibilityGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelErrorMessageVisibility1 != null) ? (viewModelErrorMessageVisibility1.getValue()) : viewModelErrorMessageVisibilityViewModelGetValue));
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibility.getValue()))
                viewModelErrorMessageVisibilityGetValue = !viewModelErrorMessageVisibilityGetValueSafeUnbox;
        }

        // A true group-name visibility becomes "error message not shown": true with error true
        // gives false, and true with error false gives true. A false flag stays false.
        if (((dirtyFlags & 0x312L) != 0)) {
            if(viewModelParentGroupNameVisibilityGetValue) {
                    viewModelParentGroupNameVisibilityGetValue = viewModelErrorMessageVisibilityGetValue;
            }
        }

        // Same rule for the area-all layout: it gets true only when its own flag is true and no
        // error message is visible.
        if (((dirtyFlags & 0x330L) != 0)) {
            if(viewModelAreaAllFlagVisibilityGetValueSafeUnbox) {
                    viewModelAreaAllFlagVisibilityGetValueSafeUnbox = viewModelErrorMessageVisibilityGetValue;
            }
        }

        // Each view update repeats the mask of the values it depends on, so views whose inputs
        // were not flagged are left alone.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.allAreasSwitch, viewModelAreaAllGetValueSafeUnbox);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.swipeRefreshLayout, notViewModelAreaAllGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x330L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.layoutAreaAll, viewModelAreaAllFlagVisibilityGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The empty-message resource name string is passed unchanged to
            // TextViewBinding.setText; its visibility comes from the separate empty-message flag.
            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView5, viewModelEmptyMessageResourceNameValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView5, viewModelEmptyMessageVisibilityGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView6, viewModelErrorMessageResourceNameValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Gets either the plain error visibility or, when the 0x2800 block ran, its re-read
            // value.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView6, viewModelErrorMessageVisibilityGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The group name goes through the library TextViewBindingAdapter as a plain string,
            // unlike the two message labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGroupName, viewModelParentGroupNameViewModelGetValue);
        }
        if ((dirtyFlags & 0x312L) != 0) {

            // By now this value is the combined rule: group-name flag true and error message not
            // visible.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.txtGroupName, viewModelParentGroupNameVisibilityGetValue);
        }
    }
}
