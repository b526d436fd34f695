/*
 * Keeps two message TextViews of the engagement profile screen in step with four LiveData values
 * read from an EngagementProfileViewModel. Setting the view model, invalidating, or a change in
 * any observed LiveData sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads only the LiveData whose bits are set, moves
 * each observer registration to the current LiveData and pushes the values to the views. Slot
 * numbers 0 to 3 tie each LiveData to its onChange handler, so onFieldChange and executeBindings
 * must use the same numbering.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.callador.core.engagement_profiles.EngagementProfileViewModel;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the engagement profile list layout to its view model: the empty and error messages show by the
 * view model's visibility LiveData, with texts looked up by resource name.
 */
public class FragmentEngagementProfilesBindingImpl extends FragmentEngagementProfilesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots of the bindings array: slots 3 to 5 are views found by id and handed
   * to the base class, while slots 0 to 2 hold the root and the two message views kept here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.fab, 5);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Shows the empty-list message; its visibility follows bit 0x1 and its text bit 0x4.
   */
  @NonNull
  private final TextView mboundView1;

  /**
   * Shows the error message; its visibility follows bit 0x2 and its text bit 0x8.
   */
  @NonNull
  private final TextView mboundView2;

  // Dirty flags, used to remember which properties have changed.
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root's hierarchy into a six-element array, slots 0 to 5, which the
   * private constructor unpacks.
   */
  public FragmentEngagementProfilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentEngagementProfilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of LiveData observation slots, one per value read in executeBindings;
    // slots 5, 4 and 3 become the base class's fab, recyclerView and swipeRefreshLayout.
    super(bindingComponent, root, 4
      , (FloatingActionButton) bindings[5]
      , (RecyclerView) bindings[4]
      , (SwipeRefreshLayout) bindings[3]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view can find it.
    setRootTag(root);
    // Replaces the initial all-ones flags with the single invalidateAll bit and schedules the
    // first bind, so both views are set once before any LiveData change arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38), so a full
      // invalidation re-reads all four LiveData. Assigning instead of OR-ing drops other pending
      // bits, which this one covers anyway.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until an executeBindings pass clears the flags, and again after any
    // setter or LiveData change sets a bit.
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
    // Only BR.viewModel is accepted; any other id returns false, telling the caller this layout
    // has no such variable. A value of the wrong type fails the cast with a ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((EngagementProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EngagementProfileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in all four masks, so a new view model, or null, makes executeBindings re-read
      // every LiveData from it and re-register the observers.
      mDirtyFlags |= 0x10L;
    }
    // Notifies listeners of the bindable viewModel property before requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 and 1 hold the Boolean
    // visibilities, 2 and 3 the String resource names. Returning true asks the base class for a
    // rebind; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmptyMessageVisibility((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelErrorMessageVisibility((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelEmptyMessageResourceName((LiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelErrorMessageResourceName((LiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelEmptyMessageVisibility(LiveData<Boolean> ViewModelEmptyMessageVisibility, int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0x1; any other field id returns false and
    // requests no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelErrorMessageVisibility(LiveData<Boolean> ViewModelErrorMessageVisibility, int fieldId) {
    // Same rule, marking bit 0x2 for the error visibility.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEmptyMessageResourceName(LiveData<String> ViewModelEmptyMessageResourceName, int fieldId) {
    // Same rule, marking bit 0x4 for the empty message text.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelErrorMessageResourceName(LiveData<String> ViewModelErrorMessageResourceName, int fieldId) {
    // Same rule, marking bit 0x8 for the error message text.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving while views are updated sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EngagementProfileViewModel viewModel = mViewModel;
    LiveData<Boolean> viewModelEmptyMessageVisibility = null;
    Boolean viewModelEmptyMessageVisibilityGetValue = null;
    LiveData<Boolean> viewModelErrorMessageVisibility = null;
    Boolean viewModelErrorMessageVisibilityGetValue = null;
    LiveData<String> viewModelEmptyMessageResourceName = null;
    String viewModelEmptyMessageResourceNameGetValue = null;
    LiveData<String> viewModelErrorMessageResourceName = null;
    String viewModelErrorMessageResourceNameGetValue = null;

    // 0x31 combines the empty visibility bit with the view model and invalidateAll bits. Example:
    // if only the error visibility changed, dirtyFlags is 0x2; 0x2 & 0x31 is 0, so this block is
    // skipped, while 0x2 & 0x32 is 0x2 and only the error visibility is re-read and applied.
    if ((dirtyFlags & 0x31L) != 0) {
      if (viewModel != null) {
        // read viewModel.getEmptyMessageVisibility()
        viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
      }
      // Moves observation slot 0 to the LiveData just read; with no view model the slot receives
      // null and the value stays null.
      updateLiveDataRegistration(0, viewModelEmptyMessageVisibility);
      if (viewModelEmptyMessageVisibility != null) {
        viewModelEmptyMessageVisibilityGetValue = viewModelEmptyMessageVisibility.getValue();
      }
    }

    if ((dirtyFlags & 0x32L) != 0) {
      if (viewModel != null) {
        // read viewModel.getErrorMessageVisibility()
        viewModelErrorMessageVisibility = viewModel.getErrorMessageVisibility();
      }
      // Slot 1 must match case 1 in onFieldChange, or changes would mark the wrong bit.
      updateLiveDataRegistration(1, viewModelErrorMessageVisibility);
      if (viewModelErrorMessageVisibility != null) {
        viewModelErrorMessageVisibilityGetValue = viewModelErrorMessageVisibility.getValue();
      }
    }

    if ((dirtyFlags & 0x34L) != 0) {
      if (viewModel != null) {
        // read viewModel.getEmptyMessageResourceName()
        viewModelEmptyMessageResourceName = viewModel.getEmptyMessageResourceName();
      }
      updateLiveDataRegistration(2, viewModelEmptyMessageResourceName);
      if (viewModelEmptyMessageResourceName != null) {
        viewModelEmptyMessageResourceNameGetValue = viewModelEmptyMessageResourceName.getValue();
      }
    }

    if ((dirtyFlags & 0x38L) != 0) {
      if (viewModel != null) {
        // read viewModel.getErrorMessageResourceName()
        viewModelErrorMessageResourceName = viewModel.getErrorMessageResourceName();
      }
      updateLiveDataRegistration(3, viewModelErrorMessageResourceName);
      if (viewModelErrorMessageResourceName != null) {
        viewModelErrorMessageResourceNameGetValue = viewModelErrorMessageResourceName.getValue();
      }
    }

    if ((dirtyFlags & 0x31L) != 0) {
      // safeUnbox turns a null Boolean into false, so a missing view model or a LiveData without a
      // value passes false to setVisibility.
      VisibilityBinding.setVisibility(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityGetValue));
    }

    if ((dirtyFlags & 0x34L) != 0) {
      // The string passed is the resource name, and it is null when the view model or the LiveData
      // value is missing.
      TextViewBinding.setText(this.mboundView1, viewModelEmptyMessageResourceNameGetValue);
    }

    if ((dirtyFlags & 0x32L) != 0) {
      VisibilityBinding.setVisibility(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibilityGetValue));
    }

    if ((dirtyFlags & 0x38L) != 0) {
      TextViewBinding.setText(this.mboundView2, viewModelErrorMessageResourceNameGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.getEmptyMessageVisibility()
      flag 1 (0x2L): viewModel.getErrorMessageVisibility()
      flag 2 (0x4L): viewModel.getEmptyMessageResourceName()
      flag 3 (0x8L): viewModel.getErrorMessageResourceName()
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): invalidateAll
  flag mapping end*/
}
