/*
 * Keeps the attendee-detail views in step with the selected attendee of an
 * InterventionAttendeesViewModel, and with a flag that shows or hides the actions layout. Setting
 * either variable, or a change in the observed selected-attendee LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, then follows
 * viewModel, selected attendee, status and current status with a null check at each step. It
 * writes name, phone, groups, status label and colour, and several visibilities to the views. Bit
 * 0x1 is the LiveData, 0x2 the flag, 0x4 the view model and 0x8 a full invalidation.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class FragmentAttendeeDetailBindingImpl extends FragmentAttendeeDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerViewActions has an id but no expression. Listing it here places it at index 7 of
        // the eight-slot bindings array.
        sViewsWithIds.put(R.id.recyclerViewActions, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Starting at -1L marks the binding as pending from construction, until invalidateAll narrows
     * it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentAttendeeDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAttendeeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the selected-attendee LiveData is observed, in
        // slot 0. mapBindings still locates eight views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.btnPhone.setTag(null);
        this.layoutAttendeesActions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks 0xa and 0xd, so a full invalidation rebinds every
                // view.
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
        boolean variableSet = true;
        // Accepts BR.enableActionsOnRescuers and BR.viewModel. Any other id returns false, and a
        // value of the wrong type fails its cast.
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

    @Override
    public void setEnableActionsOnRescuers(@Nullable Boolean EnableActionsOnRescuers) {
        this.mEnableActionsOnRescuers = EnableActionsOnRescuers;
        synchronized(this) {
            // 0x2 only feeds mask 0xa, so changing the flag only updates the actions layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enableActionsOnRescuers);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 feeds mask 0xd, so a new view model re-reads and re-registers the selected
            // attendee and refreshes every attendee view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration. A whole-value change (BR._all) sets bit 0x1, and
        // anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedAttendee((androidx.lifecycle.LiveData<ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAttendee(androidx.lifecycle.LiveData<ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel> ViewModelSelectedAttendee, int fieldId) {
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
            // The flags are copied and cleared under the lock, so changes made during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedAttendeeGroups = null;
        java.lang.Boolean enableActionsOnRescuers = mEnableActionsOnRescuers;
        java.lang.String viewModelSelectedAttendeePhone = null;
        ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedAttendeeNameGetStatusCurrentGetLabel = null;
        boolean viewModelSelectedAttendeePhoneEmpty = false;
        ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel viewModelSelectedAttendeeGetValue = null;
        androidx.lifecycle.LiveData<ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel> viewModelSelectedAttendee = null;
        boolean viewModelSelectedAttendeeNameStatusNonNull = false;
        boolean viewModelSelectedAttendeeGroupsNonNull = false;
        ch.callador.core.intervention.attendees.display_model.InterventionAttendeeStatusDisplayModel viewModelSelectedAttendeeNameStatus = null;
        java.lang.String viewModelSelectedAttendeeName = null;
        java.lang.String viewModelSelectedAttendeeNameGetStatusCurrentGetColor = null;
        ch.callador.core.intervention.attendees.display_model.AttendeeStatusDisplayModel viewModelSelectedAttendeeNameGetStatusCurrent = null;
        boolean viewModelSelectedAttendeePhoneNonNull = false;
        boolean viewModelSelectedAttendeePhoneNonNullViewModelSelectedAttendeePhoneEmptyViewModelSelectedAttendeePhoneEmpty = false;
        boolean viewModelSelectedAttendeePicket = false;

        boolean enableActionsOnRescuersViewVISIBLEViewGONE = false;
        boolean viewModelSelectedAttendeePhoneEmpty1 = false;

        // safeUnbox makes a null flag false, so the actions layout gets false visibility until the
        // flag is set to true.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(enableActionsOnRescuers)
                enableActionsOnRescuersViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(enableActionsOnRescuers);
        }


        // 0xd is 0x8 | 0x4 | 0x1: a full invalidation, a new view model or a new attendee value.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.getSelectedAttendee()
                viewModelSelectedAttendee = viewModel.getSelectedAttendee();
            }

            // Called even when viewModel is null, so slot 0 always follows whatever the current
            // view model yields.
            updateLiveDataRegistration(0, viewModelSelectedAttendee);


            if (viewModelSelectedAttendee != null) {
                // read viewModel.getSelectedAttendee().getValue()
                viewModelSelectedAttendeeGetValue = viewModelSelectedAttendee.getValue();
            }


            // With no attendee, every field stays null or false. The text views then receive null,
            // and the picket, status, groups and phone views receive false visibility.
            if (viewModelSelectedAttendeeGetValue != null) {
                // read viewModel.getSelectedAttendee().getValue().getName()
                viewModelSelectedAttendeeName = viewModelSelectedAttendeeGetValue.getName();
                // read viewModel.getSelectedAttendee().getValue().isPicket()
                viewModelSelectedAttendeePicket = viewModelSelectedAttendeeGetValue.isPicket();
                // read viewModel.getSelectedAttendee().getValue().getStatus()
                viewModelSelectedAttendeeNameStatus = viewModelSelectedAttendeeGetValue.getStatus();
                // read viewModel.getSelectedAttendee().getValue().getPhone()
                viewModelSelectedAttendeePhone = viewModelSelectedAttendeeGetValue.getPhone();
                // read viewModel.getSelectedAttendee().getValue().getGroups()
                viewModelSelectedAttendeeGroups = viewModelSelectedAttendeeGetValue.getGroups();
            }


            if (viewModelSelectedAttendeeNameStatus != null) {
                // read viewModel.getSelectedAttendee().getValue().getStatus().getCurrent()
                viewModelSelectedAttendeeNameGetStatusCurrent = viewModelSelectedAttendeeNameStatus.getCurrent();
            }
            // read viewModel.getSelectedAttendee().getValue().getStatus() != null
            viewModelSelectedAttendeeNameStatusNonNull = ((viewModelSelectedAttendeeNameStatus) != (null));
            // read viewModel.getSelectedAttendee().getValue().getPhone() != null
            viewModelSelectedAttendeePhoneNonNull = ((viewModelSelectedAttendeePhone) != (null));
            // read viewModel.getSelectedAttendee().getValue().getGroups() != null
            viewModelSelectedAttendeeGroupsNonNull = ((viewModelSelectedAttendeeGroups) != (null));

            // Phone presence is recorded in local bits: 0x20 for non-null and 0x10 for null. Only
            // 0x20 lets the isEmpty call below run, so it never runs on a null phone.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectedAttendeePhoneNonNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            if (viewModelSelectedAttendeeNameGetStatusCurrent != null) {
                // read viewModel.getSelectedAttendee().getValue().getStatus().getCurrent().getLabel()
                viewModelSelectedAttendeeNameGetStatusCurrentGetLabel = viewModelSelectedAttendeeNameGetStatusCurrent.getLabel();
                // read viewModel.getSelectedAttendee().getValue().getStatus().getCurrent().getColor()
                viewModelSelectedAttendeeNameGetStatusCurrentGetColor = viewModelSelectedAttendeeNameGetStatusCurrent.getColor();
            }
        }

        if (((dirtyFlags & 0x20L) != 0)) {
            // read viewModel.getSelectedAttendee().getValue().getPhone().isEmpty()
            viewModelSelectedAttendeePhoneEmpty = (viewModelSelectedAttendeePhone != null) ? viewModelSelectedAttendeePhone.isEmpty() : false;

                // read !(viewModel.getSelectedAttendee().getValue().getPhone().isEmpty())
                viewModelSelectedAttendeePhoneEmpty1 = !viewModelSelectedAttendeePhoneEmpty;
        }

        // Phone button visibility works like this: an empty string sets 0x20, isEmpty gives true,
        // and the negation gives false, so the button is hidden. Null sets 0x10 and also gives
        // false. Any non-empty string gives true.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.getSelectedAttendee().getValue().getPhone() != null ? !(viewModel.getSelectedAttendee().getValue().getPhone().isEmpty()) : false
            viewModelSelectedAttendeePhoneNonNullViewModelSelectedAttendeePhoneEmptyViewModelSelectedAttendeePhoneEmpty = viewModelSelectedAttendeePhoneNonNull ? viewModelSelectedAttendeePhoneEmpty1 : false;
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // The phone text is written even when the button's visibility is false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPhone, viewModelSelectedAttendeePhone);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.btnPhone, viewModelSelectedAttendeePhoneNonNullViewModelSelectedAttendeePhoneEmptyViewModelSelectedAttendeePhoneEmpty);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, viewModelSelectedAttendeePicket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectedAttendeeName);
            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView3, viewModelSelectedAttendeeNameGetStatusCurrentGetLabel);
            // The label and colour come from the current status, and both stay null when the
            // status or its current value is null. mboundView3 gets true visibility only when the
            // status itself is non-null.
            com.callador.momentum.generic.binding.TextViewBinding.setTextColor(this.mboundView3, viewModelSelectedAttendeeNameGetStatusCurrentGetColor);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView3, viewModelSelectedAttendeeNameStatusNonNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSelectedAttendeeGroups);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView4, viewModelSelectedAttendeeGroupsNonNull);
        }
        // Mask 0xa limits this to a full invalidation or a new flag value.
        if ((dirtyFlags & 0xaL) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.layoutAttendeesActions, enableActionsOnRescuersViewVISIBLEViewGONE);
        }
    }
}
