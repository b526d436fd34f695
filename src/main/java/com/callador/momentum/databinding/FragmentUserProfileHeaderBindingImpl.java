/*
 * Keeps three TextViews in step with the first name, last name and email LiveData of the profile
 * view model. Three events set a dirty bit: a new model through setViewModel, a change in one of
 * the three LiveData through onFieldChange, or invalidateAll. executeBindings later takes and
 * clears the bits under the lock, re-subscribes to each LiveData it reads, and writes the current
 * values into the texts. Each TextView is rebound only when its own LiveData bit, the model bit or
 * the invalidate bit is set, so a change to one name leaves the other two texts alone.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.callador.momentum.BR;
import com.callador.momentum.user.profile.view_model.UserProfileViewModel;

/**
 * Binds the logged user's first name, last name and email from the profile view model.
 */
public class FragmentUserProfileHeaderBindingImpl extends FragmentUserProfileHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view needs an id here; mapBindings places the root at index 0 and the three text views at
   * indices 1 to 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  // Dirty flags, used to remember which properties have changed.
  private long mDirtyFlags = -1L;

  public FragmentUserProfileHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentUserProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed slots: 0 for first name, 1 for last name, 2 for email. The same numbers
    // appear in onFieldChange and in each updateLiveDataRegistration call.
    super(bindingComponent, root, 3
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // The all-ones start value is replaced by the invalidate bit 0x10. The rebind request then
    // makes the first executeBindings read all three fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing is enough, because 0x10 is part of every text's mask and so
      // already forces every field to be reread.
      mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false. A value of the wrong type throws
    // ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((UserProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UserProfileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in all three masks, so a new model rereads all three LiveData and moves the
      // subscriptions to the new model's fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the base
    // class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFirstName((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelLastName((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelEmail((LiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelFirstName(LiveData<String> ViewModelFirstName, int fieldId) {
    // LiveData changes arrive with fieldId BR._all; any other id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLastName(LiveData<String> ViewModelLastName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEmail(LiveData<String> ViewModelEmail, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserProfileViewModel viewModel = mViewModel;
    LiveData<String> viewModelFirstName = null;
    String viewModelFirstNameGetValue = null;
    LiveData<String> viewModelLastName = null;
    String viewModelLastNameGetValue = null;
    LiveData<String> viewModelEmail = null;
    String viewModelEmailGetValue = null;

    // 0x19 is 0x10 | 0x08 | 0x01: invalidateAll, a new view model, or a new first-name value. For
    // example, if only the email LiveData fired, dirtyFlags is 0x4; 0x4 & 0x19 is 0, so this block
    // and the first-name setText are both skipped.
    if ((dirtyFlags & 0x19L) != 0) {
      if (viewModel != null) {
        // read viewModel.getFirstName()
        viewModelFirstName = viewModel.getFirstName();
      }
      // Points slot 0 at the LiveData just read and replaces the previous one; with a null model
      // it passes null, which stops observing. Values only arrive while a lifecycle owner is set
      // on the binding.
      updateLiveDataRegistration(0, viewModelFirstName);
      if (viewModelFirstName != null) {
        // getValue is null until the LiveData holds a value, and in that case null text is bound.
        viewModelFirstNameGetValue = viewModelFirstName.getValue();
      }
    }

    // 0x1a is 0x10 | 0x08 | 0x02, so last name is reread on invalidation, on a new model, or on
    // its own change.
    if ((dirtyFlags & 0x1aL) != 0) {
      if (viewModel != null) {
        // read viewModel.getLastName()
        viewModelLastName = viewModel.getLastName();
      }
      updateLiveDataRegistration(1, viewModelLastName);
      if (viewModelLastName != null) {
        viewModelLastNameGetValue = viewModelLastName.getValue();
      }
    }

    // 0x1c is 0x10 | 0x08 | 0x04, the matching mask for email.
    if ((dirtyFlags & 0x1cL) != 0) {
      if (viewModel != null) {
        // read viewModel.getEmail()
        viewModelEmail = viewModel.getEmail();
      }
      updateLiveDataRegistration(2, viewModelEmail);
      if (viewModelEmail != null) {
        viewModelEmailGetValue = viewModelEmail.getValue();
      }
    }

    // Each write uses the same mask as its read. Without that, a text whose value was not read in
    // this pass would be set to null.
    if ((dirtyFlags & 0x19L) != 0) {
      // TextViewBindingAdapter.setText leaves the view alone when the new text equals the one
      // already shown.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstNameGetValue);
    }

    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, viewModelLastNameGetValue);
    }

    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, viewModelEmailGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.getFirstName()
      flag 1 (0x2L): viewModel.getLastName()
      flag 2 (0x4L): viewModel.getEmail()
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidateAll
  flag mapping end*/
}
