/*
 * Keeps the four views the layout marks for binding, tracks pending work in a bit mask, and
 * rewrites the texts from the view model's LiveData values. Setting the view model, or a change in
 * one of the four observed LiveData fields, sets a bit and asks for a rebind. executeBindings then
 * reads the mask once and only touches the views whose bits are set. Bits 0 to 3 belong to the
 * LiveData fields, bit 4 to the view model and bit 5 to a full refresh.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;

/**
 * Shows the user's name, e-mail and certificate expiration from the profile LiveData.
 */
public class FragmentProfileWidgetBindingImpl extends FragmentProfileWidgetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button is found by id; positions 0 to 3 of the bindings array are the root and
        // the three bound text views.
        sViewsWithIds.put(com.callador.momentum.R.id.btnProfile, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentProfileWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProfileWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are the observable slots 0 to 3, holding the LiveData registrations
        // for first name, last name, e-mail and certificate expiration.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 5 so the first pass fills every text view, even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.user.profile.view_model.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callador.momentum.user.profile.view_model.UserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is part of all three masks, so a new model re-reads every LiveData and moves
            // the registrations to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes report BR._all; any other field id is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
                synchronized(this) {
                        // For example, field 2 (e-mail) sets 1L << 2 = 0x4, which only the 0x34
                        // mask picks up.
                        mDirtyFlags |= 1L << localFieldId;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callador.momentum.user.profile.view_model.UserProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCertificateExpiration = null;
        java.lang.String name = null;
        java.lang.String viewModelEmailValue = null;
        java.lang.String viewModelCertificateExpirationValue = null;

        // 0x33 = firstName (0x1) + lastName (0x2) + model (0x10) + full rebind (0x20).
        if ((dirtyFlags & 0x33L) != 0) {

                // First and last name share one view, so a change in either re-reads both.
                // Concatenation writes a missing value as the text null, so first name Ann with no
                // last name shows "Ann null".
                if (viewModel != null) {
                    viewModelFirstName = viewModel.getFirstName();
                    viewModelLastName = viewModel.getLastName();
                }
                // Passing null drops any earlier observer for the slot, so a missing view model
                // leaves no old subscription. LiveData values are only delivered once the binding
                // has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelFirstName);
                updateLiveDataRegistration(1, viewModelLastName);
                // read viewModel.firstName.getValue() + " " + viewModel.lastName.getValue()
                name = ((viewModelFirstName != null ? viewModelFirstName.getValue() : null) + " ")
                        + (viewModelLastName != null ? viewModelLastName.getValue() : null);
        }
        // Mask 0x34 is e-mail (0x4), view model (0x10) and full refresh (0x20); for example, flags
        // of 0x1 skip this block and leave the e-mail text as it is.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(2, viewModelEmail);
                viewModelEmailValue = viewModelEmail != null ? viewModelEmail.getValue() : null;
        }
        // 0x38 combines certificate expiration (0x8) with the same two shared bits.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    viewModelCertificateExpiration = viewModel.getCertificateExpiration();
                }
                updateLiveDataRegistration(3, viewModelCertificateExpiration);
                viewModelCertificateExpirationValue = viewModelCertificateExpiration != null ? viewModelCertificateExpiration.getValue() : null;
        }
        if ((dirtyFlags & 0x33L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The expiration text is formatted by the app's own adapter, which receives the raw
            // string or null.
            com.callador.momentum.generic.binding.TextViewBinding.setTextForCertificateExpiration(this.mboundView3, viewModelCertificateExpirationValue);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstName
        flag 1 (0x2L): viewModel.lastName
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.certificateExpiration
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
