/*
 * Binds the login screen's views to a LoginViewModel: the e-mail and password LiveData go two ways
 * with the two edit texts, and the loading LiveData drives the login button and the progress bar.
 * Setters, field-change callbacks and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and updates only the views whose inputs changed.
 * The two inverse listeners send typed text back into the view model's LiveData. That LiveData's
 * change then comes back through onFieldChange as a dirty bit.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class LayoutLoginBindingImpl extends LayoutLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no expression a fixed slot: the user and password
        // TextInputLayouts go to 8 and 9, after the tagged views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayoutUser, 8);
        sViewsWithIds.put(R.id.textInputLayoutPassword, 9);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of edtPassword once setTextWatcher has installed this listener,
        // and pushes the current text into the view model's password LiveData.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.getPassword().value
            //         is loginViewModel.getPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            // loginViewModel.getPassword() != null
            boolean loginViewModelPassword2 = false;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            com.callador.momentum.login.view_model.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = null;



            // If there is no view model, or its password LiveData is null, the typed text is
            // dropped and the model is left unchanged.
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelPassword = loginViewModel.getPassword();

                loginViewModelPassword2 = (loginViewModelPassword) != (null);
                if (loginViewModelPassword2) {




                    // setValue dispatches synchronously, so the password observer marks flag 0x4
                    // and schedules a rebind that writes the same text back into edtPassword.
                    loginViewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the password listener, but the text of edtUser is written into the view
     * model's email LiveData, and only when both the view model and that LiveData exist.
     */
    private InverseBindingListener edtUserandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.getEmail().value
            //         is loginViewModel.getEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtUser);
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.getEmail() != null
            boolean loginViewModelEmail2 = false;
            // loginViewModel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelEmail = null;
            // loginViewModel
            com.callador.momentum.login.view_model.LoginViewModel loginViewModel = mLoginViewModel;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelEmail = loginViewModel.getEmail();

                loginViewModelEmail2 = (loginViewModelEmail) != (null);
                if (loginViewModelEmail2) {




                    loginViewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public LayoutLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 10 as the slot count: 8 tagged views plus the two views registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the loading, email and password LiveData,
        // in slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.callador.momentum.legacy.font.TextViewFontRegular) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Each view's tag is cleared here, because mapBindings has already used it to find the
        // view's slot and it must not be left on the view.
        this.btnLogin.setTag(null);
        this.btnPasswordRecover.setTag(null);
        this.btnRegister.setTag(null);
        this.btnUserManual.setTag(null);
        this.edtPassword.setTag(null);
        this.edtUser.setTag(null);
        this.layoutLogin.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Without it, the views would show the layout's defaults
        // until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. Bit 0x10 is the only flag that every mask in
                // executeBindings includes, so it alone forces every block to run, including the
                // resource-driven visibilities and the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.loginViewModel belongs to this layout. Any other id returns false so the caller
        // knows the variable was ignored.
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.callador.momentum.login.view_model.LoginViewModel) variable);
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
            // Bit 0x8 is part of the email, password and loading masks, so a new or null view
            // model causes all three LiveData to be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These cases use the same slot numbers that executeBindings passes to
        // updateLiveDataRegistration. An unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> LoginViewModelIsLoading, int fieldId) {
        // LiveData reports a whole-value change as BR._all. Any other property id sets no bit and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelPassword, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoadingValue = false;
        java.lang.String loginViewModelEmailValue = null;
        java.lang.String loginViewModelPasswordValue = null;
        com.callador.momentum.login.view_model.LoginViewModel loginViewModel = mLoginViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> loginViewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = null;

        // 0x1f is all five flags. If nothing is set, no model values are read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the null/full-rebind flag, the view model flag and the loading flag. For
            // example, dirtyFlags 0x2 (email only) gives 0x2 & 0x19 = 0, so loading is not read
            // again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.isLoading()
                        loginViewModelIsLoading = loginViewModel.isLoading();
                    }
                    // Registering slot 0 with a null LiveData removes any earlier observer, so an
                    // old view model stops triggering rebinds.
                    updateLiveDataRegistration(0, loginViewModelIsLoading);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.isLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelIsLoading != null ? loginViewModelIsLoading.getValue() : null);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.isLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoading) ? false : true;
            }
            // 0x1a adds the email flag to the full-rebind and view-model flags.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.getEmail()
                        loginViewModelEmail = loginViewModel.getEmail();
                    }
                    updateLiveDataRegistration(1, loginViewModelEmail);
                    // read loginViewModel.getEmail().getValue()
                    loginViewModelEmailValue = loginViewModelEmail != null ? loginViewModelEmail.getValue() : null;
            }
            // 0x1c adds the password flag to the full-rebind and view-model flags.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.getPassword()
                        loginViewModelPassword = loginViewModel.getPassword();
                    }
                    updateLiveDataRegistration(2, loginViewModelPassword);
                    // read loginViewModel.getPassword().getValue()
                    loginViewModelPasswordValue = loginViewModelPassword != null ? loginViewModelPassword.getValue() : null;
            }
        }
        // The same mask as the loading read, so the button and progress bar change only when the
        // loading value was read again in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibilityButNotGone(this.btnLogin, androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoadingValue);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoading);
        }
        // The three resource booleans and both text watchers are applied only on a full
        // invalidation, so these visibilities are read once and are not tied to the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.btnPasswordRecover, btnPasswordRecover.getResources().getBoolean(R.bool.is_forgotten_password_enabled));
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.btnRegister, btnRegister.getResources().getBoolean(R.bool.is_register_enabled));
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.btnUserManual, btnUserManual.getResources().getBoolean(R.bool.is_home_guide_enabled));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUserandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText returns without changing the view when the text is
        // unchanged. This stops the listener's write-back from resetting the cursor or looping.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, loginViewModelPasswordValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtUser, loginViewModelEmailValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginViewModel.isLoading()
        flag 1 (0x2L): loginViewModel.email
        flag 2 (0x4L): loginViewModel.password
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
