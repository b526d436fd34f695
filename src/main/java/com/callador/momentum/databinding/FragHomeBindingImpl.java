/*
 * Binds the frag_home views to a login view model and a user profile view model, tracking what
 * changed as bits in one dirty-flag word. Setters and LiveData callbacks set bits and request a
 * rebind; executeBindings then takes and clears the word under the lock, refreshes only the views
 * whose bits are set, and finally runs the three included bindings. The header, header-buttons and
 * login layouts are child bindings, so invalidation, pending checks and lifecycle owners are
 * forwarded to each of them.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;
import com.callador.momentum.R;

/**
 * Binds frag_home: passes the login view model to the included login form, shows the user's name
 * and certificate expiration, and sizes the header parts from resources.
 */
public class FragHomeBindingImpl extends FragHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, the same size the constructor asks mapBindings for; slot 0 hosts the
        // header and buttons includes at indices 1 and 2, and slot 3 hosts the login include at
        // index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_home_header", "layout_home_buttons"},
            new int[] {1, 2},
            new int[] {R.layout.layout_home_header, R.layout.layout_home_buttons});
        sIncludes.setIncludes(3,
            new String[] {"layout_login_home"},
            new int[] {4},
            new int[] {R.layout.layout_login_home});
        // These views are found by id rather than by binding tag, each mapped to a fixed slot in
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutLoginSuccessful, 6);
        sViewsWithIds.put(R.id.btnProfile, 7);
        sViewsWithIds.put(R.id.btnLogout, 8);
        sViewsWithIds.put(R.id.cantonsGridView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.callador.momentum.databinding.LayoutHomeHeaderBinding mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public FragHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-entry array; the private
        // constructor then picks views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three LiveData slots registered in executeBindings; index 5
        // is the user-manual button.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.GridView) bindings[9]
            , (com.callador.momentum.databinding.LayoutHomeButtonsBinding) bindings[2]
            , (com.callador.momentum.databinding.LayoutLoginHomeBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clearing the tags that held binding markers frees the views for other tags; the root
        // gets the binding's own tag through setRootTag.
        this.btnUserManual.setTag(null);
        // Registering the included bindings as children makes their bindings run when this one
        // executes.
        setContainedBinding(this.layoutHeaderButtons);
        setContainedBinding(this.layoutLogin);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.callador.momentum.databinding.LayoutHomeHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // Starts the first bind; the field's initial all-ones value is replaced by 0x20 here
        // before any bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, so a full invalidation reapplies the resource-driven
                // layout, while the view models are read only once their own bits are set too.
                mDirtyFlags = 0x20L;
        }
        // Child bindings keep their own dirty flags, so each must be invalidated separately.
        mboundView01.invalidateAll();
        layoutHeaderButtons.invalidateAll();
        layoutLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or any included binding still has work; the lock matches the
            // one used wherever the flags are written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (layoutHeaderButtons.hasPendingBindings()) {
            return true;
        }
        if (layoutLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither variable returns false and changes nothing.
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.callador.momentum.login.view_model.LoginViewModel) variable);
        }
        else if (BR.userViewModel == variableId) {
            setUserViewModel((com.callador.momentum.user.profile.view_model.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.callador.momentum.login.view_model.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x8 only triggers passing the model on to the login include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }
    @Override
    public void setUserViewModel(@Nullable com.callador.momentum.user.profile.view_model.UserProfileViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            // Bit 0x10 lies in both the 0x33 and 0x34 masks, so a new user model refreshes the
            // name and the expiration and re-registers all three LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData used in the included layouts is observed under the same lifecycle
        // as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        layoutHeaderButtons.setLifecycleOwner(lifecycleOwner);
        layoutLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 2 are the user view model's LiveData: first name, last name,
        // certificate expiration.
        switch (localFieldId) {
            case 0 :
                return onChangeUserViewModel(fieldId, 0x1L);
            case 1 :
                return onChangeUserViewModel(fieldId, 0x2L);
            case 2 :
                return onChangeUserViewModel(fieldId, 0x4L);
        }
        return false;
    }
    private boolean onChangeUserViewModel(int fieldId, long flag) {
        // Only a whole-value change (BR._all), which is what a LiveData update reports, marks the
        // bit; other field ids are reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means changes arriving during this bind set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callador.momentum.login.view_model.LoginViewModel loginViewModel = mLoginViewModel;
        com.callador.momentum.user.profile.view_model.UserProfileViewModel userViewModel = mUserViewModel;
        androidx.lifecycle.LiveData<java.lang.String> userViewModelFirstName = null;
        androidx.lifecycle.LiveData<java.lang.String> userViewModelLastName = null;
        androidx.lifecycle.LiveData<java.lang.String> userViewModelCertificateExpiration = null;
        java.lang.String name = null;
        java.lang.String userViewModelCertificateExpirationValue = null;

        // 0x37 is every bit that feeds the user view model reads; a change to 0x8 alone skips this
        // block.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x33L) != 0) {

                if (userViewModel != null) {
                    userViewModelFirstName = userViewModel.getFirstName();
                    userViewModelLastName = userViewModel.getLastName();
                }
                // Registering a null LiveData drops any earlier observer in that slot, so swapping
                // or clearing the user model stops updates from the old one.
                updateLiveDataRegistration(0, userViewModelFirstName);
                updateLiveDataRegistration(1, userViewModelLastName);
                // read userViewModel.firstName.getValue() + " " + userViewModel.lastName.getValue()
                name = ((userViewModelFirstName != null ? userViewModelFirstName.getValue() : null) + " ")
                        + (userViewModelLastName != null ? userViewModelLastName.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (userViewModel != null) {
                    userViewModelCertificateExpiration = userViewModel.getCertificateExpiration();
                }
                updateLiveDataRegistration(2, userViewModelCertificateExpiration);
                userViewModelCertificateExpirationValue = userViewModelCertificateExpiration != null ? userViewModelCertificateExpiration.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Java concatenation turns a missing value into the text null: first name "Ana" with
            // no last name yields "Ana null", and no user model at all yields "null null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, name);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The raw expiration string, possibly null, is handed to TextViewBinding as is.
            com.callador.momentum.generic.binding.TextViewBinding.setTextForCertificateExpiration(this.mboundView11, userViewModelCertificateExpirationValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs on a new login model (0x8) or a full invalidation (0x20).
            this.layoutLogin.setLoginViewModel(loginViewModel);
        }
        // Resource flags are applied only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            // Resource booleans are read at bind time, so configuration-specific values apply; the
            // third argument is passed to BindingWeight unchanged.
            com.callador.momentum.legacy.binding.BindingWeight.setWeightSum(this.mboundView0, mboundView0.getResources().getBoolean(R.bool.show_header_image), true);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.btnUserManual, btnUserManual.getResources().getBoolean(R.bool.is_home_guide_enabled));
        }
        // Children execute after this binding has pushed the login model into layoutLogin, so the
        // login form binds with the current model.
        executeBindingsOn(mboundView01);
        executeBindingsOn(layoutHeaderButtons);
        executeBindingsOn(layoutLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userViewModel.firstName
        flag 1 (0x2L): userViewModel.lastName
        flag 2 (0x4L): userViewModel.certificateExpiration
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): userViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
