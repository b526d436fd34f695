/*
 * Concrete binding for fragment_login that maps the inflated views into the base class fields and
 * passes the login view model down to the included form's binding. Setters and change callbacks
 * only set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and
 * clears those bits, pushes the model to layoutLogin when the model bit or the invalidate-all bit
 * is set, and then runs the included binding's own pending work. invalidateAll and
 * hasPendingBindings also reach into layoutLogin, so both layers are refreshed and reported
 * together.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;

/**
 * The login form is the included layout_login; the view model set here is handed on to it.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: slot 0 is the root, which includes layout_login into slot
        // 1, and btnPrivacyPolicy is found by id and placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login"},
            new int[] {1},
            new int[] {com.callador.momentum.R.layout.layout_login});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callador.momentum.R.id.btnPrivacyPolicy, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.callador.momentum.databinding.LayoutLoginBinding) bindings[1]
            );
        // The one local field declared above is the included layoutLogin; registering it here
        // makes its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.layoutLogin);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with the invalidate-all bit, so the first pass
        // pushes the model, which is still null here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is kept, because the included binding is invalidated separately on
                // the next line.
                mDirtyFlags = 0x4L;
        }
        layoutLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, since executeBindings
        // runs it.
        if (layoutLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.loginViewModel is accepted; any other id returns false and the value is ignored.
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.callador.momentum.login.view_model.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginViewModel(@Nullable com.callador.momentum.login.view_model.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Worked case: setting a model on clean flags gives 0x2, and 0x2 & 0x6 is nonzero, so
            // the next executeBindings calls layoutLogin.setLoginViewModel with it. A null model
            // follows the same path.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding uses the same lifecycle as this one.
        layoutLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLogin((com.callador.momentum.databinding.LayoutLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLogin(com.callador.momentum.databinding.LayoutLoginBinding LayoutLogin, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // a change to a single property returns false.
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
            // The flags are copied and reset inside the lock, so a setter running during the pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callador.momentum.login.view_model.LoginViewModel loginViewModel = mLoginViewModel;

        // Worked case: if only the included binding changed, dirtyFlags is 0x1 and 0x1 & 0x6 is 0,
        // so the model is not set again, yet executeBindingsOn below still runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutLogin.setLoginViewModel(loginViewModel);
        }
        executeBindingsOn(layoutLogin);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLogin
        flag 1 (0x2L): loginViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
