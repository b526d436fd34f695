/*
 * Binds one weekday text view. setDay and setViewModel store their value and set a dirty bit, and
 * executeBindings refreshes the text and selected background when the day changes. The click
 * listener is attached only on a full invalidation, and a tap reaches _internalCallbackOnClick,
 * which reads the current fields. Changing only the view model therefore updates no view, since
 * the tap handler reads mViewModel when it runs.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.callador.core.availability.AvailabilityViewModel;
import ch.callador.core.availability.display_model.Day;

import com.callador.momentum.BR;
import com.callador.momentum.generated.callback.OnClickListener;
import com.callador.momentum.generic.binding.BackgroundColorBinding;
import com.callador.momentum.generic.binding.TextViewBinding;

/**
 * Binds one weekday button: its short name, a highlight while selected, and a tap that toggles
 * the day through the view model.
 */
public class LayoutWeekdayButtonBindingImpl extends LayoutWeekdayButtonBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final TextView mboundView0;

  /**
   * Built in the constructor with this binding as the listener and id 1, and attached to the root
   * view in executeBindings.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  // Dirty flags, used to remember which properties have changed.
  private long mDirtyFlags = -1L;

  public LayoutWeekdayButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot holding the root text view, which is the only view in the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutWeekdayButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so that the first executeBindings has a listener to attach.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is in both masks 0x5 and 0x4, so a full invalidation sets the text, the background
      // and the click listener.
      mDirtyFlags = 0x4L;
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
    // An unknown id returns false so that the caller knows the variable is not part of this
    // layout.
    if (BR.day == variableId) {
      setDay((Day) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((AvailabilityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDay(@Nullable Day Day) {
    this.mDay = Day;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.day);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable AvailabilityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is in neither mask tested by executeBindings, so a new view model triggers a
      // rebind that changes no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and cleared in one locked block so that a setter running during binding
    // is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Day day = mDay;
    AvailabilityViewModel viewModel = mViewModel;

    // Example: after only setDay, the flags are 0x1, and 0x1 & 0x5 updates the text and
    // background; 0x1 & 0x4 = 0 leaves the listener as it is.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null day gives null text and the unselected background, because false is passed.
      TextViewBinding.setText(this.mboundView0, day != null ? day.getNameLocalizedKey() : null);
      BackgroundColorBinding.setBackgroundSelectedColor(this.mboundView0, day != null && day.getSelected());
    }

    if ((dirtyFlags & 0x4L) != 0) {
      // Attached once per full invalidation; it stays valid because the handler reads the fields
      // on each tap.
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  /**
   * sourceId is not checked, since mCallback1 with id 1 is the only callback; the day and view
   * model are read when the tap happens.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // viewModel.onWeekDaySelected(day)
    Day day = mDay;
    AvailabilityViewModel viewModel = mViewModel;
    // A tap does nothing until both the day and the view model have been set.
    if (viewModel != null && day != null) {
      viewModel.onWeekDaySelected(day);
    }
  }

  /* flag mapping
      flag 0 (0x1L): day
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidateAll
  flag mapping end*/
}
