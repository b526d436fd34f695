/*
 * Puts the icon, title and subtitle values onto the card's ImageView and two TextViews. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings takes and
 * clears the bits, then rewrites only the views whose bit, or the full-rebind bit 0x8, is set. The
 * root card is exposed through the base class's cardView field and receives no value here.
 */
package com.callador.momentum.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callador.momentum.BR;

/**
 * Binds the icon, title and subtitle the detail screen sets on the card.
 */
public class EngagementProfileCardBindingImpl extends EngagementProfileCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is looked up by id alone; each mapped view is the root or carries a
   * binding.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  // Dirty flags, used to remember which properties have changed.
  private long mDirtyFlags = -1L;

  public EngagementProfileCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root card at 0, the icon at 1, the title at 2 and the subtitle at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EngagementProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root card becomes the public cardView field, and zero local fields means nothing is
    // observed.
    super(bindingComponent, root, 0
      , (CardView) bindings[0]
      );
    // Clears the tag the mapping used to find each view, starting with the root card.
    this.cardView.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in all three masks in executeBindings, so the constructor's call makes the first
      // pass write every view.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.icon == variableId) {
      setIcon((Drawable) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.subtitle == variableId) {
      setSubtitle((String) variable);
    }
    else {
      // Unmatched ids return false so the caller knows the variable is not part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIcon(@Nullable Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      // Sets only the icon bit, leaving the text views untouched on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.icon);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.subtitle);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the same lock keeps a change made during this pass for the next one.
      mDirtyFlags = 0;
    }
    Drawable icon = mIcon;
    String title = mTitle;
    String subtitle = mSubtitle;

    // Example: after setIcon alone the flags are 0x1; 0x1 & 0x9 = 0x1 reloads the icon, while 0x1
    // & 0xa and 0x1 & 0xc are 0, so both texts are skipped.
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
    }

    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, title);
    }

    // 0xc is the subtitle bit 0x4 plus the full bit 0x8.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, subtitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): icon
      flag 1 (0x2L): title
      flag 2 (0x4L): subtitle
      flag 3 (0x8L): invalidateAll
  flag mapping end*/
}
