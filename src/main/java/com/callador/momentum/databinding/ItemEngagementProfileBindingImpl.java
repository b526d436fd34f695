/*
 * Binds an EngagementProfile to a row with a title, a default marker, a time-slot summary, a
 * location chip, an availability chip and an enabled switch. The default marker is shown only when
 * the profile is the default one. The time-slot summary is shown only when the profile has slots.
 * Setter and invalidate set bits in mDirtyFlags and request a rebind; executeBindings snapshots
 * and clears them, reads every property in one block and writes all seven view updates. The
 * foreground container is located by ID only and receives no values. The bit rules match the other
 * item bindings: 0x1 for a new profile, 0x2 for a full invalidate.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.callador.core.engagement_profiles.enums.AvailabilityType;
import ch.callador.core.engagement_profiles.enums.LocalizationType;
import ch.callador.core.engagement_profiles.model.EngagementProfile;
import ch.callador.core.engagement_profiles.model.TimeSlot;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import com.callador.momentum.generic.binding.AvailabilityTypeBinding;
import com.callador.momentum.generic.binding.LocalizationTypeBinding;
import com.callador.momentum.generic.binding.TimeSlotsBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.google.android.material.chip.Chip;

import java.util.List;

public class ItemEngagementProfileBindingImpl extends ItemEngagementProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * foregroundView has an ID but no binding expression, so it is mapped by R.id.foregroundView to
   * slot 7 instead of being found through a binding index.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.foregroundView, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Receives the title text; slots 1 to 5 are views that get values but are not exposed publicly.
   */
  @NonNull
  private final TextView mboundView1;

  /**
   * Only its visibility is bound, from isDefault; its content comes from the layout itself.
   */
  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  /**
   * Chip whose text is derived from the profile's LocalizationType by LocalizationTypeBinding.
   */
  @NonNull
  private final Chip mboundView4;

  /**
   * Chip whose text is derived from the profile's AvailabilityType by AvailabilityTypeBinding.
   */
  @NonNull
  private final Chip mboundView5;

  // Dirty flags, used to remember which properties have changed.
  private  long mDirtyFlags = -1L;

  /**
   * 8 slots: indices 0 to 5 for the private views, 6 for the switch and 7 for the foreground
   * container found by ID.
   */
  public ItemEngagementProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemEngagementProfileBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The superclass stores slot 7 as foregroundView and slot 6 as switchEnabled, so those two are
    // public while slots 0 to 5 stay private here.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[7]
      , (SwitchCompat) bindings[6]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (Chip) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (Chip) bindings[5];
    this.mboundView5.setTag(null);
    // The switch carries an expression, so its tag is cleared like the private views;
    // foregroundView, found by ID, is left untouched.
    this.switchEnabled.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Setting 0x2 rather than OR-ing drops any pending bit, which is harmless because the 0x3 mask
   * treats both bits alike.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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

  /**
   * Only BR.engagementProfile is accepted; other ids return false and leave the binding unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.engagementProfile == variableId) {
      setEngagementProfile((EngagementProfile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is allowed. The value is stored before bit 0x1 is set, so the rebind sees it.
   */
  @Override
  public void setEngagementProfile(@Nullable EngagementProfile EngagementProfile) {
    this.mEngagementProfile = EngagementProfile;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.engagementProfile);
    super.requestRebind();
  }

  /**
   * Nothing is observed at field level, so this never asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Flags are copied and cleared atomically, so a profile set mid-pass leaves new bits and
   * triggers another pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null profile these defaults reach the views: no title, marker and slot text hidden,
    // both chips given a null type, and the switch unchecked.
    AvailabilityType engagementProfileAvailabilityType = null;
    boolean engagementProfileDefault = false;
    boolean engagementProfileEnabled = false;
    String engagementProfileTitle = null;
    LocalizationType engagementProfileLocationType = null;
    List<TimeSlot> engagementProfileTimeSlots = null;
    EngagementProfile engagementProfile = mEngagementProfile;
    boolean engagementProfileHasTimeSlots = false;

    // Any of bits 0x1 or 0x2 enters; all seven getters are called together because no bit is tied
    // to a single property.
    if ((dirtyFlags & 0x3L) != 0) {



        if (engagementProfile != null) {
            // read engagementProfile.enabled
            engagementProfileEnabled = engagementProfile.isEnabled();
            // read engagementProfile.title
            engagementProfileTitle = engagementProfile.getTitle();
            // read engagementProfile.hasTimeSlots
            engagementProfileHasTimeSlots = engagementProfile.hasTimeSlots();
            // read engagementProfile.default
            engagementProfileDefault = engagementProfile.isDefault();
            // read engagementProfile.locationType
            engagementProfileLocationType = engagementProfile.getLocationType();
            // read engagementProfile.timeSlots
            engagementProfileTimeSlots = engagementProfile.getTimeSlots();
            // read engagementProfile.availabilityType
            engagementProfileAvailabilityType = engagementProfile.getAvailabilityType();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, engagementProfileTitle);
        VisibilityBinding.setVisibility(this.mboundView2, engagementProfileDefault);
        // The whole TimeSlot list, possibly null, is passed for TimeSlotsBinding to render as
        // text.
        TimeSlotsBinding.setText(this.mboundView3, engagementProfileTimeSlots);
        // Visibility follows hasTimeSlots rather than the list itself, so the model decides when
        // the summary is shown.
        VisibilityBinding.setVisibility(this.mboundView3, engagementProfileHasTimeSlots);
        LocalizationTypeBinding.setChipText(this.mboundView4, engagementProfileLocationType);
        AvailabilityTypeBinding.setChipText(this.mboundView5, engagementProfileAvailabilityType);
        // CompoundButtonBindingAdapter only calls setChecked when the state differs, so rebinding
        // the same value does not re-fire the switch's change listener.
        CompoundButtonBindingAdapter.setChecked(this.switchEnabled, engagementProfileEnabled);
    }
  }
}
