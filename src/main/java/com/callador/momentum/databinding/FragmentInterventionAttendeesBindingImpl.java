/*
 * Binds the attendees fragment layout to an InterventionAttendeesViewModel and a nullable Boolean
 * switch. It keeps a checkbox, an actions bar, a list container and two message TextViews in step
 * with six LiveData values. Setters and LiveData callbacks only OR bits into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits, reads
 * just the values whose bits are set, re-registers their LiveData slots and pushes results to the
 * views. The list container's visibility is a chain of three conditions evaluated through extra
 * branch bits, so later values are read only when earlier ones allow it.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;
import com.callador.momentum.R;

/**
 * Slots 0 to 5 of the mapped array hold tagged views and slots 6 to 9 hold views found by id. The
 * four id-only views have no expressions here, so they are captured for the parent's public fields
 * and never updated by this class.
 */
@SuppressWarnings("unchecked")
public class FragmentInterventionAttendeesBindingImpl extends FragmentInterventionAttendeesBinding  {

    /**
     * Null means the layout has no included layouts for mapBindings to descend into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array; its four entries fill slots 6 to 9, after the
     * six tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerViewAttendees, 7);
        sViewsWithIds.put(R.id.recyclerViewActions, 8);
        sViewsWithIds.put(R.id.btnMoreAttendeesActions, 9);
    }
    /**
     * Root view from slot 0; it is only needed so that its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1; its visibility is the three-stage list condition computed at the end of
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 4; its text comes from emptyMessageResourceName, and emptyMessageVisibility shows or
     * hides it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5; its text comes from errorMessageResourceName, and errorMessageVisibility shows or
     * hides it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // flag mapping
    //         flag 0 (0x1l): viewModel.isLoading
    //         flag 1 (0x2l): viewModel.emptyMessageVisibility
    //         flag 2 (0x4l): viewModel.selectAllStatus
    //         flag 3 (0x8l): viewModel.errorMessageVisibility
    //         flag 4 (0x10l): viewModel.errorMessageResourceName
    //         flag 5 (0x20l): viewModel.emptyMessageResourceName
    //         flag 6 (0x40l): enableActionsOnRescuers
    //         flag 7 (0x80l): viewModel
    //         flag 8 (0x100l): null
    //         flag 9 (0x200l): enableActionsOnRescuers ? !viewModel.errorMessageVisibility.getValue() : false
    //         flag 10 (0x400l): enableActionsOnRescuers ? !viewModel.errorMessageVisibility.getValue() : false
    //         flag 11 (0x800l): ((enableActionsOnRescuers ? !viewModel.errorMessageVisibility.getValue() : false) ? !viewModel.emptyMessageVisibility.getValue() : false) ? !viewModel.isLoading.getValue() : false
    //         flag 12 (0x1000l): ((enableActionsOnRescuers ? !viewModel.errorMessageVisibility.getValue() : false) ? !viewModel.emptyMessageVisibility.getValue() : false) ? !viewModel.isLoading.getValue() : false
    //         flag 13 (0x2000l): (enableActionsOnRescuers ? !viewModel.errorMessageVisibility.getValue() : false) ? !viewModel.emptyMessageVisibility.getValue() : false
    //         flag 14 (0x4000l): (enableActionsOnRescuers ? !viewModel.errorMessageVisibility.getValue() : false) ? !viewModel.emptyMessageVisibility.getValue() : false

    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a 10-slot array, six tagged views plus four
     * id-only views, before the private constructor takes over.
     */
    public FragmentInterventionAttendeesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the parent is the count of observable slots, matching the six LiveData
     * indices used by updateLiveDataRegistration and onFieldChange. Each cast must match the
     * view's real type, or a ClassCastException is thrown here.
     */
    private FragmentInterventionAttendeesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[9]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // Clearing the tags once mapping is done leaves each view's tag free for other uses; the
        // parent's public views are cleared first, then the private ones.
        this.checkBoxSelectAll.setTag(null);
        this.layoutAttendeesActions.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Replaces the initial -1 with 0x100, which every mask in executeBindings includes, so the
        // first pass refreshes every view.
        invalidateAll();
    }

    /**
     * Assigning 0x100 rather than OR-ing it is enough because that bit alone sends executeBindings
     * through every branch, which covers all the other bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after any setter or
     * LiveData change until the next pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. A value of the wrong type for a known id throws ClassCastException,
     * and an unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.enableActionsOnRescuers == variableId) {
            setEnableActionsOnRescuers((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 feeds both the actions bar (mask 0x140) and the list condition (mask 0x1cb); a null
     * value is unboxed to false during binding.
     */
    public void setEnableActionsOnRescuers(@Nullable java.lang.Boolean EnableActionsOnRescuers) {
        this.mEnableActionsOnRescuers = EnableActionsOnRescuers;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.enableActionsOnRescuers);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every view-model mask, so a new view model re-reads the LiveData on the next
     * pass. With null, every LiveData local stays null and each boolean falls back to false.
     */
    public void setViewModel(@Nullable ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, from 0 for isLoading to 5 for
     * emptyMessageResourceName. A true result tells the base class that a dirty bit was set and a
     * rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectAllStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmptyMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-value notification BR._all marks bit 0x1; any other fieldId is reported as no
     * change. The five handlers below follow the same pattern for bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectAllStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelectAllStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessageResourceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmptyMessageResourceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot and the reset happen under one lock, so a change that arrives during the pass
     * sets a fresh bit and causes another pass instead of being lost. The branch bits 0x200 to
     * 0x4000 are added only to the local copy and are never stored.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one pair of values even
        // if a setter runs in the meantime.
        java.lang.Boolean enableActionsOnRescuers = mEnableActionsOnRescuers;
        ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel viewModel = mViewModel;
        boolean enableActionsOnRescuersBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyMessageVisibility = null;
        java.lang.Boolean viewModelEmptyMessageVisibilityGetValue = null;
        boolean viewModelEmptyMessageVisibilityGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectAllStatus = null;
        boolean viewModelSelectAllStatusGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorMessageVisibility = null;
        java.lang.Boolean viewModelErrorMessageVisibilityGetValue = null;
        boolean viewModelErrorMessageVisibilityGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessageResourceName = null;
        java.lang.String viewModelErrorMessageResourceNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmptyMessageResourceName = null;
        java.lang.String viewModelEmptyMessageResourceNameGetValue = null;
        // These hold the three stages of the list condition: switch on and no error, then also no
        // empty message, then also not loading.
        boolean actionsVisibleWithoutError = false;
        boolean actionsVisibleWithoutErrorOrEmpty = false;
        boolean listVisible = false;

        // 0x1cb covers every input of the list condition: the all bit, viewModel,
        // enableActionsOnRescuers, errorMessageVisibility, emptyMessageVisibility and isLoading.
        // The unboxed switch sets branch bit 0x400 when true and 0x200 when false, so a null
        // switch takes the false branch.
        if ((dirtyFlags & 0x1cbL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(enableActionsOnRescuers)
                enableActionsOnRescuersBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enableActionsOnRescuers);
            if((dirtyFlags & 0x1cbL) != 0) {
                if(enableActionsOnRescuersBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x1be covers the view-model inputs except isLoading. Each block below re-fetches one
        // LiveData only when its own bit, the view-model bit or the all bit is set.
        if ((dirtyFlags & 0x1beL) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMessageVisibility
                        viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                    }
                    // Registering the current LiveData in slot 1 observes it and drops any earlier
                    // one in that slot; a null argument leaves the slot unobserved.
                    updateLiveDataRegistration(1, viewModelEmptyMessageVisibility);


                    if (viewModelEmptyMessageVisibility != null) {
                        // read viewModel.emptyMessageVisibility.getValue()
                        viewModelEmptyMessageVisibilityGetValue = viewModelEmptyMessageVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyMessageVisibility.getValue())
                    viewModelEmptyMessageVisibilityGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllStatus
                        viewModelSelectAllStatus = viewModel.getSelectAllStatus();
                    }
                    // getValue may return null before the LiveData holds a value, and safeUnbox
                    // turns that into false, leaving the checkbox unchecked.
                    updateLiveDataRegistration(2, viewModelSelectAllStatus);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectAllStatus.getValue())
                    viewModelSelectAllStatusGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectAllStatus != null ? viewModelSelectAllStatus.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessageVisibility
                        viewModelErrorMessageVisibility = viewModel.getErrorMessageVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelErrorMessageVisibility);


                    if (viewModelErrorMessageVisibility != null) {
                        // read viewModel.errorMessageVisibility.getValue()
                        viewModelErrorMessageVisibilityGetValue = viewModelErrorMessageVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorMessageVisibility.getValue())
                    viewModelErrorMessageVisibilityGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibilityGetValue);
            }
            // The text stays null when the view model or its LiveData is missing, and it is passed
            // on to the TextView as null.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessageResourceName
                        viewModelErrorMessageResourceName = viewModel.getErrorMessageResourceName();
                    }
                    updateLiveDataRegistration(4, viewModelErrorMessageResourceName);


                    if (viewModelErrorMessageResourceName != null) {
                        // read viewModel.errorMessageResourceName.getValue()
                        viewModelErrorMessageResourceNameGetValue = viewModelErrorMessageResourceName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMessageResourceName
                        viewModelEmptyMessageResourceName = viewModel.getEmptyMessageResourceName();
                    }
                    updateLiveDataRegistration(5, viewModelEmptyMessageResourceName);


                    if (viewModelEmptyMessageResourceName != null) {
                        // read viewModel.emptyMessageResourceName.getValue()
                        viewModelEmptyMessageResourceNameGetValue = viewModelEmptyMessageResourceName.getValue();
                    }
            }
        }
        // The error flag is needed for the list only when the switch is true, and it may be read
        // here a second time with the same result. For example, switch true and error false give
        // actionsVisibleWithoutError = true.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessageVisibility
                    viewModelErrorMessageVisibility = viewModel.getErrorMessageVisibility();
                }
                updateLiveDataRegistration(3, viewModelErrorMessageVisibility);


                if (viewModelErrorMessageVisibility != null) {
                    // read viewModel.errorMessageVisibility.getValue()
                    viewModelErrorMessageVisibilityGetValue = viewModelErrorMessageVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorMessageVisibility.getValue())
                viewModelErrorMessageVisibilityGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibilityGetValue);
                // read !viewModel.errorMessageVisibility.getValue()
                actionsVisibleWithoutError = !viewModelErrorMessageVisibilityGetValueBoolean;
        }

        // With the switch false this stage is false whatever the error flag is. The result selects
        // 0x4000 to continue to the empty check or 0x2000 to stop.
        if ((dirtyFlags & 0x1cbL) != 0) {

                // read enableActionsOnRescuers ? !viewModel.errorMessageVisibility.getValue() : false
                actionsVisibleWithoutError = ((enableActionsOnRescuersBoolean) ? (actionsVisibleWithoutError) : (false));
            if((dirtyFlags & 0x1cbL) != 0) {
                if(actionsVisibleWithoutError) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Reached only when the first stage holds; an emptyMessageVisibility of false or null
        // makes the second stage true.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyMessageVisibility
                    viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                }
                updateLiveDataRegistration(1, viewModelEmptyMessageVisibility);


                if (viewModelEmptyMessageVisibility != null) {
                    // read viewModel.emptyMessageVisibility.getValue()
                    viewModelEmptyMessageVisibilityGetValue = viewModelEmptyMessageVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyMessageVisibility.getValue())
                viewModelEmptyMessageVisibilityGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityGetValue);
                // read !viewModel.emptyMessageVisibility.getValue()
                actionsVisibleWithoutErrorOrEmpty = !viewModelEmptyMessageVisibilityGetValueBoolean;
        }

        // Combines the first two stages, then picks 0x1000 to go on to isLoading or 0x800 to stop.
        if ((dirtyFlags & 0x1cbL) != 0) {

                // read (enableActionsOnRescuers ? !viewModel.errorMessageVisibility.getValue() : false) ? !viewModel.emptyMessageVisibility.getValue() : false
                actionsVisibleWithoutErrorOrEmpty = ((actionsVisibleWithoutError) ? (actionsVisibleWithoutErrorOrEmpty) : (false));
            if((dirtyFlags & 0x1cbL) != 0) {
                if(actionsVisibleWithoutErrorOrEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // isLoading is read and observed in slot 0 only when the first two stages hold; a missing
        // or null loading value counts as not loading.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(0, viewModelIsLoading);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                listVisible = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        }

        // Example: switch true, error false, empty false and loading false give listVisible =
        // true, and flipping any one of them gives false. If no list input changed, the value is
        // unused, because mboundView1 is updated only under the same mask.
        if ((dirtyFlags & 0x1cbL) != 0) {

                // read ((...) ? !viewModel.emptyMessageVisibility.getValue() : false) ? !viewModel.isLoading.getValue() : false
                listVisible = ((actionsVisibleWithoutErrorOrEmpty) ? (listVisible) : (false));
        }
        else {
                listVisible = false;
        }
        // Each view update runs under the same mask as the values it uses, so only views whose
        // inputs changed are touched.
        if ((dirtyFlags & 0x184L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxSelectAll, viewModelSelectAllStatusGetValueBoolean);
        }
        // The actions bar follows the switch alone, independent of the view model.
        if ((dirtyFlags & 0x140L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.layoutAttendeesActions, enableActionsOnRescuersBoolean);
        }
        if ((dirtyFlags & 0x1cbL) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, listVisible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView4, viewModelEmptyMessageResourceNameGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView4, viewModelEmptyMessageVisibilityGetValueBoolean);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView5, viewModelErrorMessageResourceNameGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView5, viewModelErrorMessageVisibilityGetValueBoolean);
        }
    }
}
