/*
 * Connects layout_login_home's views to a LoginViewModel. Text typed in the user and password
 * fields is written into the model's email and password LiveData. Those values, plus a loading
 * flag, are shown back in the edit texts, the login button and a progress bar. Every input change
 * is recorded as a bit in mDirtyFlags, and each executeBindings pass reads the bits once and
 * updates only the views that depend on them. The constructor's invalidateAll makes the first pass
 * apply everything, including three resource-controlled button visibilities.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.login.view_model.LoginViewModel;

public class LayoutLoginHomeBindingImpl extends LayoutLoginHomeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ProgressBar mboundView6;

  // Inverse Binding Event Handlers
  private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
    // Pulls the edit text's current string and stores it in the password LiveData, if a view model
    // with a non-null password LiveData is present at that moment.
    @Override
    public void onChange() {
      // Inverse of loginViewModel.getPassword().value
      //         is loginViewModel.getPassword().setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPassword);
      // localize variables for thread safety
      // loginViewModel.getPassword() != null
      boolean loginViewModelPassword2 = false;
      // loginViewModel
      LoginViewModel loginViewModel = mLoginViewModel;
      // loginViewModel != null
      boolean loginViewModelJavaLangObjectNull = false;
      // loginViewModel.getPassword()
      MutableLiveData<String> loginViewModelPassword = null;



      // The view model is read once into a local, so a concurrent setLoginViewModel cannot swap it
      // between the null check and the call.
      loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
      if (loginViewModelJavaLangObjectNull) {


        loginViewModelPassword = loginViewModel.getPassword();

        loginViewModelPassword2 = (loginViewModelPassword) != (null);
        if (loginViewModelPassword2) {

          // loginViewModel.getPassword().setValue((java.lang.String) callbackArg_0)

          loginViewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  private InverseBindingListener edtUserandroidTextAttrChanged = new InverseBindingListener() {
    // Mirror of the password listener for edtUser and the email LiveData. Typing with no model
    // attached changes only the view.
    @Override
    public void onChange() {
      // Inverse of loginViewModel.getEmail().value
      //         is loginViewModel.getEmail().setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(edtUser);
      // localize variables for thread safety
      // loginViewModel.getEmail() != null
      boolean loginViewModelEmail2 = false;
      // loginViewModel
      LoginViewModel loginViewModel = mLoginViewModel;
      // loginViewModel != null
      boolean loginViewModelJavaLangObjectNull = false;
      // loginViewModel.getEmail()
      MutableLiveData<String> loginViewModelEmail = null;



      loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
      if (loginViewModelJavaLangObjectNull) {


        loginViewModelEmail = loginViewModel.getEmail();

        loginViewModelEmail2 = (loginViewModelEmail) != (null);
        if (loginViewModelEmail2) {

          // loginViewModel.getEmail().setValue((java.lang.String) callbackArg_0)

          loginViewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flags
  private long mDirtyFlags = -1;

  public LayoutLoginHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {

    // mapBindings fills slots 0 to 7 from the view tags. Slot 6 is the progress bar, which is kept
    // only in this subclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutLoginHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 3 must match the three slots that updateLiveDataRegistration uses
    // in executeBindings.
    super(bindingComponent, root, 3, (com.google.android.material.button.MaterialButton) bindings[5], (com.callador.momentum.legacy.font.TextViewFontRegular) bindings[3],
        (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.button.MaterialButton) bindings[4], (androidx.appcompat.widget.AppCompatEditText) bindings[2],
        (androidx.appcompat.widget.AppCompatEditText) bindings[1], (android.widget.LinearLayout) bindings[0]);
    this.btnLogin.setTag(null);
    this.btnPasswordRecover.setTag(null);
    this.btnRegister.setTag(null);
    this.btnUserManual.setTag(null);
    this.edtPassword.setTag(null);
    this.edtUser.setTag(null);
    this.layoutLogin.setTag(null);
    this.mboundView6 = (android.widget.ProgressBar) bindings[6];
    this.mboundView6.setTag(null);
    // Links the root view to this binding, so a later bind or getBinding on the same root can find
    // it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with the full-rebind flag, which is a superset trigger
        // because every block's mask contains 0x10.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports work pending whenever at least one flag is set, including right after
      // construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the loginViewModel variable is accepted. The cast throws if a caller passes another
    // type under that id.
    if (BR.loginViewModel == variableId) {
      setLoginViewModel((com.callador.momentum.login.view_model.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
    this.mLoginViewModel = LoginViewModel;
    synchronized(this) {
        // Setting the same model again still marks bit 0x8 and rebinds all three values.
        mDirtyFlags |= 0x8L;
    }
    // Tells anyone observing this binding that its loginViewModel property changed, before the
    // views are refreshed.
    notifyPropertyChanged(BR.loginViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is loading, 1 is email, 2 is password. Returning true asks the base class to schedule
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeLoginViewModelIsLoading((LiveData<Boolean>) object,
            fieldId);
      case 1 :
        return onChangeLoginViewModelEmail((MutableLiveData<String>) object,
            fieldId);
      case 2 :
        return onChangeLoginViewModelPassword((MutableLiveData<String>) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeLoginViewModelIsLoading(LiveData<Boolean> LoginViewModelIsLoading,
      int fieldId) {
    // Loading change sets bit 0x1, which feeds only the login button and progress bar.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoginViewModelEmail(MutableLiveData<String> LoginViewModelEmail,
      int fieldId) {
    // Email change sets bit 0x2, which affects only edtUser's text.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoginViewModelPassword(MutableLiveData<String> LoginViewModelPassword,
      int fieldId) {
    // Password change sets bit 0x4, which affects only edtPassword's text.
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
    synchronized(this) {
      // Taking and zeroing the flags in one synchronized block gives each change exactly one pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String loginViewModelEmailValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoadingValue = false;
    String loginViewModelPasswordValue = null;
    LoginViewModel loginViewModel = mLoginViewModel;
    LiveData<Boolean> loginViewModelIsLoading = null;
    MutableLiveData<String> loginViewModelEmail = null;
    MutableLiveData<String> loginViewModelPassword = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoading = false;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Trace for a new model: dirtyFlags 0x8 matches 0x19, 0x1a and 0x1c, so loading, email and
      // password are all fetched and registered again.
      if ((dirtyFlags & 0x19L) != 0) {

        if (loginViewModel != null) {
          // read loginViewModel.isLoading()
          loginViewModelIsLoading = loginViewModel.isLoading();
        }
        // Points slot 0 at the current LiveData or at null. A LiveData from an earlier model no
        // longer triggers onFieldChange.
        updateLiveDataRegistration(0, loginViewModelIsLoading);
        // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.isLoading().getValue())
        androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelIsLoading != null ? loginViewModelIsLoading.getValue() : null);


        // read !androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.isLoading().getValue())
        androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoading) ? false : true;
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (loginViewModel != null) {
          // read loginViewModel.getEmail()
          loginViewModelEmail = loginViewModel.getEmail();
        }
        // Slot 1 must be registered in this pass even if the value is unchanged, so later edits
        // are still observed.
        updateLiveDataRegistration(1, loginViewModelEmail);
        // read loginViewModel.getEmail().getValue()
        loginViewModelEmailValue = loginViewModelEmail != null ? loginViewModelEmail.getValue() : null;
      }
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
    if ((dirtyFlags & 0x19L) != 0) {

      VisibilityBinding.setVisibilityButNotGone(this.btnLogin, androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoadingValue);
      VisibilityBinding.setVisibility(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoading);
    }
    // Watchers are attached only on full invalidation. Attaching them again on every email change
    // would be repeated work with the same listeners.
    if ((dirtyFlags & 0x10L) != 0) {

      // Each resource boolean is read from the button's own resources, so it follows the current
      // configuration's values at the time of the full rebind.
      VisibilityBinding.setVisibility(this.btnPasswordRecover, btnPasswordRecover.getResources().getBoolean(R.bool.is_forgotten_password_enabled));
      VisibilityBinding.setVisibility(this.btnRegister, btnRegister.getResources().getBoolean(R.bool.is_register_enabled));
      VisibilityBinding.setVisibility(this.btnUserManual, btnUserManual.getResources().getBoolean(R.bool.is_home_guide_enabled));
      TextViewBindingAdapter.setTextWatcher(this.edtPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.edtUser, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtUserandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setText(this.edtPassword, loginViewModelPasswordValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // A null email clears the field. The adapter skips the write when the text already matches,
      // so echoes from edtUserandroidTextAttrChanged do not disturb typing.
      TextViewBindingAdapter.setText(this.edtUser, loginViewModelEmailValue);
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
