/*
 * Binds the realert-attendees screen to a RealertAttendeesViewModel. It locates the 13 binding
 * slots of the layout once; on each rebind it reads the view model's LiveData values and pushes
 * them into the submit button, the select-all checkbox, the list container and the empty and error
 * message texts. Setters, LiveData callbacks and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose masks they hit. The list container is shown only when neither message is visible and
 * loading has ended, and the included toolbar binding is invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;

public class ActivityRealertAttendeesBindingImpl extends ActivityRealertAttendeesBinding  {

    /**
     * The layout included inside slot 1 is the toolbar, and its binding is placed in slot 8;
     * mapBindings uses this description to build the nested ToolbarBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 equals the slot count given to mapBindings, so every slot index used in this
        // class (0 to 12) must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {com.callador.momentum.R.layout.toolbar});
        // Views located by id rather than by binding tag go to slots 7 and 9 to 12, which the
        // constructor then casts to their widget types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.callador.momentum.R.id.blockingLayout, 7);
        sViewsWithIds.put(com.callador.momentum.R.id.containerUserStatus, 9);
        sViewsWithIds.put(com.callador.momentum.R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(com.callador.momentum.R.id.recyclerViewAttendees, 11);
        sViewsWithIds.put(com.callador.momentum.R.id.layoutAttendeesActions, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    // Estado mutable
    private long mDirtyFlags = -1L;
    public ActivityRealertAttendeesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 13-slot array, which the
        // private constructor unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRealertAttendeesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count and must cover ids 0 to 7, the ids handled in
        // onFieldChange and passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.callador.momentum.databinding.ToolbarBinding) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each bound view once the view is held in
        // a field.
        this.btnRealertAttendees.setTag(null);
        this.checkBoxSelectAll.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the toolbar binding to this one, so rebind requests raised by the toolbar are
        // routed through this binding.
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial all-ones flag value with just the invalidate bit and schedules the
        // first full bind.
        invalidateAll();
    }

    /**
     * Assigning 0x200 instead of OR-ing loses no work, because 0x200 is part of every mask tested
     * in executeBindings, so the next pass re-reads every LiveData and rewrites every view. The
     * toolbar is invalidated as well so both refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work means either a local bit is set or the toolbar has pending bindings of its own.
     * The lock matches the one every writer of mDirtyFlags takes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * the wrong type for that id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is part of every mask in executeBindings, so a new view model re-reads all of its
     * LiveData fields and re-registers each observation. With null, every Boolean unboxes to false
     * and both message texts receive null.
     */
    @Override
    public void setViewModel(@Nullable com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Listeners on this binding learn that its viewModel property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The toolbar receives the same owner, so its LiveData observations follow the same lifecycle
     * as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * Ids 0 and 2 to 7 match the updateLiveDataRegistration calls in executeBindings, and id 1 is
     * the toolbar binding. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.callador.momentum.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectAllStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEmptyMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets exactly one bit for its source and returns true only for BR._all; any
     * other field id is left unhandled. A true result lets ViewDataBinding schedule a rebind, and
     * executeBindings acts on the bit then.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 lies outside every mask in executeBindings, so a toolbar change only keeps
     * hasPendingBindings true. The toolbar's own values are refreshed by executeBindingsOn at the
     * end of the pass.
     */
    private boolean onChangeToolbarLayout(com.callador.momentum.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyMessageVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectAllStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelectAllStatus, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorMessageVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessageResourceName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmptyMessageResourceName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so changes that arrive while views are
     * being written set fresh bits for the next pass instead of being lost. The derived bits 0x400
     * to 0x2000 are added only to the local copy and are never stored back.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        boolean viewModelSubmitEnabledGetValueUnboxViewModelSubmitEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyMessageVisibility = null;
        java.lang.Boolean viewModelEmptyMessageVisibilityGetValue = null;
        boolean viewModelEmptyMessageVisibilityGetValueUnboxViewModelEmptyMessageVisibilityGetValue = false;
        boolean notViewModelEmptyMessageVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectAllStatus = null;
        java.lang.Boolean viewModelSelectAllStatusGetValue = null;
        boolean viewModelSelectAllStatusGetValueUnboxViewModelSelectAllStatusGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorMessageVisibility = null;
        java.lang.Boolean viewModelErrorMessageVisibilityGetValue = null;
        boolean viewModelErrorMessageVisibilityGetValueUnboxViewModelErrorMessageVisibilityGetValue = false;
        boolean notViewModelErrorMessageVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessageResourceName = null;
        java.lang.String viewModelErrorMessageResourceNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmptyMessageResourceName = null;
        java.lang.String viewModelEmptyMessageResourceNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean notViewModelIsLoadingGetValue = false;
        boolean notErrorMessageAndNotEmptyMessage = false;
        boolean listVisibility = false;

        // 0x3fd covers bits 0 to 9 except the toolbar bit 0x2, so any change related to the view
        // model enters the reading phase.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Each block reads one LiveData when its own bit, the viewModel bit or the invalidate
            // bit is set, and registers it under its local field id so later changes reach
            // onFieldChange. A null view model or LiveData leaves the value null, which safeUnbox
            // turns into false.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.submitEnabled.getValue())
                viewModelSubmitEnabledGetValueUnboxViewModelSubmitEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.emptyMessageVisibility
                        viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelEmptyMessageVisibility);


                    if (viewModelEmptyMessageVisibility != null) {
                        // read com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.emptyMessageVisibility.getValue()
                        viewModelEmptyMessageVisibilityGetValue = viewModelEmptyMessageVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.emptyMessageVisibility.getValue())
                viewModelEmptyMessageVisibilityGetValueUnboxViewModelEmptyMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.selectAllStatus
                        viewModelSelectAllStatus = viewModel.getSelectAllStatus();
                    }
                    updateLiveDataRegistration(4, viewModelSelectAllStatus);


                    if (viewModelSelectAllStatus != null) {
                        // read com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.selectAllStatus.getValue()
                        viewModelSelectAllStatusGetValue = viewModelSelectAllStatus.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.selectAllStatus.getValue())
                viewModelSelectAllStatusGetValueUnboxViewModelSelectAllStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectAllStatusGetValue);
            }
            // 0x329 joins errorMessageVisibility (0x20), emptyMessageVisibility (0x8) and
            // isLoading (0x1), the three inputs of the list container's visibility, so the error
            // flag is read whenever any of them changes.
            if ((dirtyFlags & 0x329L) != 0) {
                    if (viewModel != null) {
                        // read com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.errorMessageVisibility
                        viewModelErrorMessageVisibility = viewModel.getErrorMessageVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelErrorMessageVisibility);


                    if (viewModelErrorMessageVisibility != null) {
                        // read com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.errorMessageVisibility.getValue()
                        viewModelErrorMessageVisibilityGetValue = viewModelErrorMessageVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.errorMessageVisibility.getValue())
                viewModelErrorMessageVisibilityGetValueUnboxViewModelErrorMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibilityGetValue);
                    notViewModelErrorMessageVisibilityGetValue = !viewModelErrorMessageVisibilityGetValueUnboxViewModelErrorMessageVisibilityGetValue;
                // Records which side of the list condition is needed. 0x2000 means the error is
                // hidden and emptyMessageVisibility must still be checked; 0x1000 means the error
                // is shown, which already keeps the list hidden.
                if((dirtyFlags & 0x329L) != 0) {
                    if(notViewModelErrorMessageVisibilityGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // The two text values are not unboxed, so a null view model or LiveData passes null on
            // to the text setter.
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.errorMessageResourceName
                        viewModelErrorMessageResourceName = viewModel.getErrorMessageResourceName();
                    }
                    updateLiveDataRegistration(6, viewModelErrorMessageResourceName);


                    if (viewModelErrorMessageResourceName != null) {
                        // read com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.errorMessageResourceName.getValue()
                        viewModelErrorMessageResourceNameGetValue = viewModelErrorMessageResourceName.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.emptyMessageResourceName
                        viewModelEmptyMessageResourceName = viewModel.getEmptyMessageResourceName();
                    }
                    updateLiveDataRegistration(7, viewModelEmptyMessageResourceName);


                    if (viewModelEmptyMessageResourceName != null) {
                        // read com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.emptyMessageResourceName.getValue()
                        viewModelEmptyMessageResourceNameGetValue = viewModelEmptyMessageResourceName.getValue();
                    }
            }
        }
        // Reached only when the error message is hidden. When it is shown, the negated empty flag
        // keeps its default false, which cannot change the combined result below.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                // read com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.emptyMessageVisibility
                viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
            }
            updateLiveDataRegistration(3, viewModelEmptyMessageVisibility);


            if (viewModelEmptyMessageVisibility != null) {
                // read com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.emptyMessageVisibility.getValue()
                viewModelEmptyMessageVisibilityGetValue = viewModelEmptyMessageVisibility.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.emptyMessageVisibility.getValue())
            viewModelEmptyMessageVisibilityGetValueUnboxViewModelEmptyMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityGetValue);
                notViewModelEmptyMessageVisibilityGetValue = !viewModelEmptyMessageVisibilityGetValueUnboxViewModelEmptyMessageVisibilityGetValue;
        }
        if ((dirtyFlags & 0x329L) != 0) {

            // true only when neither the error message nor the empty message is shown
            notErrorMessageAndNotEmptyMessage = ((notViewModelErrorMessageVisibilityGetValue) ? (notViewModelEmptyMessageVisibilityGetValue) : (false));
            // 0x800 asks for isLoading to be read; 0x400 records that the list stays hidden
            // whatever the loading state.
            if((dirtyFlags & 0x329L) != 0) {
                if(notErrorMessageAndNotEmptyMessage) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // isLoading is read and registered under id 0 only when both messages are hidden, because
        // only then can its value affect the list.
        if ((dirtyFlags & 0x800L) != 0) {
                if (viewModel != null) {
                    // read com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel.isLoading.getValue())
            notViewModelIsLoadingGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        // Worked example: error hidden, empty hidden and loading true give 0x2000, then 0x800,
        // then listVisibility = !true = false. When isLoading turns false, bit 0x1 falls inside
        // 0x329 and the same path yields true. With the error shown, listVisibility keeps its
        // default false.
        if ((dirtyFlags & 0x329L) != 0) {

                if(notErrorMessageAndNotEmptyMessage) {
                    listVisibility = notViewModelIsLoadingGetValue;
                }
        }
        // Each view write below is guarded by the mask of the values it depends on, so a change to
        // one LiveData only touches its own views.
        if ((dirtyFlags & 0x304L) != 0) {

            this.btnRealertAttendees.setEnabled(viewModelSubmitEnabledGetValueUnboxViewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxSelectAll, viewModelSelectAllStatusGetValueUnboxViewModelSelectAllStatusGetValue);
        }
        // The list container depends on three LiveData values, hence the wider 0x329 mask shared
        // with the reading phase.
        if ((dirtyFlags & 0x329L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView2, listVisibility);
        }
        // The empty message's text and visibility come from separate LiveData values, so each is
        // rewritten independently of the other.
        if ((dirtyFlags & 0x380L) != 0) {

            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView5, viewModelEmptyMessageResourceNameGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView5, viewModelEmptyMessageVisibilityGetValueUnboxViewModelEmptyMessageVisibilityGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView6, viewModelErrorMessageResourceNameGetValue);
        }
        // Uses 0x320 rather than the 0x329 used for reading, so this view is rewritten only when
        // its own visibility value, the view model or the full invalidate changes.
        if ((dirtyFlags & 0x320L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView6, viewModelErrorMessageVisibilityGetValueUnboxViewModelErrorMessageVisibilityGetValue);
        }
        // The toolbar's pending bindings run last, after this binding's own views have been
        // written.
        executeBindingsOn(toolbarLayout);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): viewModel.submitEnabled
        flag 3 (0x8L): viewModel.emptyMessageVisibility
        flag 4 (0x10L): viewModel.selectAllStatus
        flag 5 (0x20L): viewModel.errorMessageVisibility
        flag 6 (0x40L): viewModel.errorMessageResourceName
        flag 7 (0x80L): viewModel.emptyMessageResourceName
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): error message or empty message shown
        flag 11 (0x800L): neither error message nor empty message shown
        flag 12 (0x1000L): error message shown
        flag 13 (0x2000L): error message hidden
    flag mapping end*/
}
