/*
 * Binds one attendee row: three variables (a detail-open flag, an actions flag and an attendee
 * display model) each map to one bit of mDirtyFlags, and bit 0x8 stands for a full refresh.
 * Setters and invalidateAll set bits under the object lock and then call requestRebind.
 * executeBindings takes and clears the bits, reads only the inputs whose bit or 0x8 is set, and
 * writes only the views that depend on them. Every mask below includes 0x8, so a full refresh
 * always updates every view.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;
import com.callador.momentum.R;

/**
 * The fields btnPhone, checkbox, mCanOpenAttendeeDetail, mEnableActionsOnRescuers and mAttendee
 * are inherited, since this class uses them without declaring them.
 */
public class ItemAttendeeBindingImpl extends ItemAttendeeBinding  {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to collect for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemAttendeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the mapped array, so the bound views sit at indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAttendeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            );
        // Each tag is cleared once its view is mapped.
        this.btnPhone.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links this binding to its root view.
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings fill every view, even if
        // no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x8 is part of every mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true while any bit is set, whether it came from a setter or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch is by BR id. A value of the wrong type makes the cast throw ClassCastException,
        // while null passes through to the setter.
        if (BR.canOpenAttendeeDetail == variableId) {
            setCanOpenAttendeeDetail((java.lang.Boolean) variable);
        }
        else if (BR.enableActionsOnRescuers == variableId) {
            setEnableActionsOnRescuers((java.lang.Boolean) variable);
        }
        else if (BR.attendee == variableId) {
            setAttendee((ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanOpenAttendeeDetail(@Nullable java.lang.Boolean CanOpenAttendeeDetail) {
        // The field is written before the bit is set, so the pass that sees bit 0x1 also sees the
        // new value.
        this.mCanOpenAttendeeDetail = CanOpenAttendeeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first, and then a rebind is requested so the views catch up
        // later.
        notifyPropertyChanged(BR.canOpenAttendeeDetail);
        super.requestRebind();
    }
    @Override
    public void setEnableActionsOnRescuers(@Nullable java.lang.Boolean EnableActionsOnRescuers) {
        this.mEnableActionsOnRescuers = EnableActionsOnRescuers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enableActionsOnRescuers);
        super.requestRebind();
    }
    @Override
    public void setAttendee(@Nullable ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel Attendee) {
        this.mAttendee = Attendee;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.attendee);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // pass sets a fresh bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean canOpenAttendeeDetail = mCanOpenAttendeeDetail;
        java.lang.Boolean enableActionsOnRescuers = mEnableActionsOnRescuers;
        ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel attendee = mAttendee;
        // These defaults are what the adapters receive when an input is null. For example, a null
        // attendee gives an unchecked box, a null name and every NotNull flag false.
        boolean canOpenAttendeeDetailUnboxed = false;
        boolean enableActionsOnRescuersUnboxed = false;
        java.lang.String attendeeGroups = null;
        boolean attendeeChecked = false;
        boolean attendeeIsPicket = false;
        java.lang.String attendeeName = null;
        java.lang.String attendeePhone = null;
        ch.callador.core.intervention.attendees.display_model.InterventionAttendeeStatusDisplayModel attendeeStatus = null;
        ch.callador.core.intervention.attendees.display_model.AttendeeStatusDisplayModel attendeeStatusCurrent = null;
        java.lang.String attendeeStatusCurrentLabel = null;
        java.lang.String attendeeStatusCurrentColor = null;
        boolean attendeeGroupsNotNull = false;
        boolean attendeePhoneNotNull = false;
        boolean attendeeStatusNotNull = false;

        // Example: if only setCanOpenAttendeeDetail ran, the flags are 0x1. Then 0x1 & 0x9 is
        // nonzero, while 0x1 & 0xa and 0x1 & 0xc are zero, so only the root background is rebound.
        if ((dirtyFlags & 0x9L) != 0) {
                // read canOpenAttendeeDetail
                canOpenAttendeeDetailUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(canOpenAttendeeDetail);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read enableActionsOnRescuers
                enableActionsOnRescuersUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(enableActionsOnRescuers);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // All attendee reads are skipped for a null attendee, so each of those values
                // keeps its default.
                if (attendee != null) {
                    // read attendee.groups
                    attendeeGroups = attendee.getGroups();
                    // read attendee.checked
                    attendeeChecked = attendee.getChecked();
                    // read attendee.isPicket
                    attendeeIsPicket = attendee.isPicket();
                    // read attendee.name
                    attendeeName = attendee.getName();
                    // read attendee.phone
                    attendeePhone = attendee.getPhone();
                    // read attendee.status
                    attendeeStatus = attendee.getStatus();
                }

                // read attendee.groups != null
                attendeeGroupsNotNull = (attendeeGroups) != (null);
                // read attendee.phone != null
                attendeePhoneNotNull = (attendeePhone) != (null);
                // read attendee.status != null
                attendeeStatusNotNull = (attendeeStatus) != (null);

                // read attendee.status != null ? attendee.status.current : null
                attendeeStatusCurrent = ((attendeeStatus) != (null)) ? (attendeeStatus.getCurrent()) : (null);
                if(attendeeStatusCurrent != null) {
                    // read attendee.status.current.label
                    attendeeStatusCurrentLabel = attendeeStatusCurrent.getLabel();
                    // read attendee.status.current.color
                    attendeeStatusCurrentColor = attendeeStatusCurrent.getColor();
                }
        }

        // Example: setAttendee alone gives the flags 0x4, and 0x4 & 0xc is nonzero, so this block
        // runs while the two blocks below stay idle.
        if ((dirtyFlags & 0xcL) != 0) {
            com.callador.momentum.generic.binding.BackgroundColorBinding.setBackgroundSelectableColor(this.btnPhone, attendeePhoneNotNull);
            // The call icon drawable is looked up from resources on every pass where this block
            // runs, and is passed along with the phone-present flag.
            com.callador.momentum.generic.binding.ImageViewBinding.setImageDrawable(this.btnPhone, androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPhone.getContext(), R.drawable.ic_call), attendeePhoneNotNull);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, attendeeChecked);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView2, attendeeIsPicket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, attendeeName);
            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView4, attendeeStatusCurrentLabel);
            com.callador.momentum.generic.binding.TextViewBinding.setTextColor(this.mboundView4, attendeeStatusCurrentColor);
            // The status line is given the label and colour first, and then its visibility, which
            // depends on whether the status object exists, not on whether the label is null.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView4, attendeeStatusNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, attendeeGroups);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView5, attendeeGroupsNotNull);
        }
        // The checkbox's visibility depends only on enableActionsOnRescuers, not on the attendee.
        if ((dirtyFlags & 0xaL) != 0) {
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.checkbox, enableActionsOnRescuersUnboxed);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.callador.momentum.generic.binding.BackgroundColorBinding.setBackgroundSelectableColor(this.mboundView0, canOpenAttendeeDetailUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
