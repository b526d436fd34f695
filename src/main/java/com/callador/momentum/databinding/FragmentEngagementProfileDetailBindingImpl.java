/*
 * Turns the detail screen's three variables and three LiveData values from the view model into
 * view state. Setters and LiveData callbacks only OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings later snapshots those bits, recomputes only the values whose mask intersects
 * them, and pushes them to the views and to the three included card bindings. Bit 0x200 means a
 * full refresh: invalidateAll sets it, and every mask tested in executeBindings contains it, so
 * one full pass redraws everything, including the fixed icons and titles of the cards.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.callador.core.engagement_profile_detail.EngagementProfileDetailViewModel;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class FragmentEngagementProfileDetailBindingImpl extends FragmentEngagementProfileDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total. The three includes sit inside the view at slot 2, the
        // LinearLayout, and take slots 4, 5 and 6 in the layout order card, card, availability
        // card. The swipe-refresh layout is found by id and goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"engagement_profile_card", "engagement_profile_card", "engagement_profile_availability_card"},
            new int[] {4, 5, 6},
            new int[] {R.layout.engagement_profile_card, R.layout.engagement_profile_card, R.layout.engagement_profile_availability_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the root view once and fills an eight-element array using sIncludes and
     * sViewsWithIds; the private constructor then picks the pieces out by slot.
     */
    public FragmentEngagementProfileDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEngagementProfileDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 reserves observable slots 0 to 5, which onFieldChange handles. Slot 5
        // becomes includeAreas and slot 4 becomes includeGroups, so the first card in the layout
        // is the groups card even though areas is passed first.
        super(bindingComponent, root, 6
            , (com.callador.momentum.databinding.EngagementProfileCardBinding) bindings[5]
            , (com.callador.momentum.databinding.EngagementProfileAvailabilityCardBinding) bindings[6]
            , (com.callador.momentum.databinding.EngagementProfileCardBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Marks each include as contained in this binding, so rebind requests from an include are
        // routed through this one.
        setContainedBinding(this.includeAreas);
        setContainedBinding(this.includeAvailability);
        setContainedBinding(this.includeGroups);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate each view; once the view is stored
        // in a field the tag is no longer needed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so a later lookup on the same view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass sets every view, including the
        // static card icons and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bits already pending are dropped. That is
                // harmless because 0x200 is part of every mask checked in executeBindings, so one
                // pass recomputes everything anyway.
                mDirtyFlags = 0x200L;
        }
        // The includes keep their own dirty state, so each one is invalidated separately; they are
        // rebound at the end of executeBindings.
        includeGroups.invalidateAll();
        includeAreas.invalidateAll();
        includeAvailability.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock that guards every write to mDirtyFlags; then the
        // includes are asked in turn, and the first pending one ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeGroups.hasPendingBindings()) {
            return true;
        }
        if (includeAreas.hasPendingBindings()) {
            return true;
        }
        if (includeAvailability.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showAvailabilityButton == variableId) {
            setShowAvailabilityButton((Boolean) variable);
        }
        else if (BR.showAreas == variableId) {
            setShowAreas((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((EngagementProfileDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value before flipping its bit under the lock, so a pass that
     * snapshots the flags afterwards also sees the new field. requestRebind schedules
     * executeBindings rather than running it inline.
     */
    public void setShowAvailabilityButton(@Nullable Boolean ShowAvailabilityButton) {
        this.mShowAvailabilityButton = ShowAvailabilityButton;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showAvailabilityButton);
        super.requestRebind();
    }
    public void setShowAreas(@Nullable Boolean ShowAreas) {
        this.mShowAreas = ShowAreas;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showAreas);
        super.requestRebind();
    }
    public void setViewModel(@Nullable EngagementProfileDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeGroups.setLifecycleOwner(lifecycleOwner);
        includeAreas.setLifecycleOwner(lifecycleOwner);
        includeAvailability.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the registration slot. Slots 1, 3 and 5 hold the view model LiveData
     * registered in executeBindings, and slots 0, 2 and 4 hold the included bindings, as the casts
     * show. Each handler sets bit 1 << localFieldId, for example slot 3 sets 0x8; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAreas((com.callador.momentum.databinding.EngagementProfileCardBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowAreasInEngagement((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIncludeGroups((com.callador.momentum.databinding.EngagementProfileCardBinding) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIncludeAvailability((com.callador.momentum.databinding.EngagementProfileAvailabilityCardBinding) object, fieldId);
            case 5 :
                return onChangeViewModelErrorMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1, 0x4 and 0x10 appear in no mask in executeBindings. A change reported by an include
     * therefore only marks this binding as pending, and the include itself is rebound by
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeIncludeAreas(com.callador.momentum.databinding.EngagementProfileCardBinding IncludeAreas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all notification counts, which is what a LiveData value change reports; any other
     * field id leaves the flags untouched and returns false.
     */
    private boolean onChangeViewModelShowAreasInEngagement(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAreasInEngagement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGroups(com.callador.momentum.databinding.EngagementProfileCardBinding IncludeGroups, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAvailability(com.callador.momentum.databinding.EngagementProfileAvailabilityCardBinding IncludeAvailability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessageResourceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on one set of values even
        // if a setter runs meanwhile.
        java.lang.Boolean showAvailabilityButton = mShowAvailabilityButton;
        java.lang.Boolean showAreas = mShowAreas;
        EngagementProfileDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAreasInEngagement = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorMessageVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessageResourceName = null;
        java.lang.String viewModelErrorMessageResourceNameGetValue = null;
        boolean showAvailabilityButtonBoolean = false;
        boolean showAreasBoolean = false;
        boolean viewModelErrorMessageVisibilityBoolean = false;
        boolean viewModelErrorMessageNotVisibility = false;
        boolean viewModelShowAreasInEngagementBoolean = false;
        boolean includeAreasVisible = false;

        // 0x240 is showAvailabilityButton plus full refresh. safeUnbox turns null into false, so
        // an unset variable yields false for the availability card.
        if ((dirtyFlags & 0x240L) != 0) {
                // read showAvailabilityButton
                showAvailabilityButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showAvailabilityButton);
        }
        // 0x382 covers showAreas, viewModel, the showAreasInEngagement LiveData and full refresh.
        // The branch records which side of the conditional was taken, 0x800 for true and 0x400 for
        // false; only 0x800 is tested later.
        if ((dirtyFlags & 0x382L) != 0) {
                // read showAreas
                showAreasBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showAreas);
                if(showAreasBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
        // 0x328 covers the two error LiveData bits, viewModel and full refresh. The inner masks
        // 0x308 and 0x320 split it, so a change to one LiveData does not re-read the other.
        if ((dirtyFlags & 0x328L) != 0) {

                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorMessageVisibility
                        viewModelErrorMessageVisibility = viewModel.getErrorMessageVisibility();
                    }
                    // Runs even when viewModel is null. Registering null drops the observer on the
                    // previous LiveData, and a new view model's LiveData takes over slot 3.
                    updateLiveDataRegistration(3, viewModelErrorMessageVisibility);

                    // read viewModel.errorMessageVisibility.getValue()
                    viewModelErrorMessageVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibility != null ? viewModelErrorMessageVisibility.getValue() : null);
                    // read !viewModel.errorMessageVisibility.getValue()
                    viewModelErrorMessageNotVisibility = !viewModelErrorMessageVisibilityBoolean;
                }
                // Unlike the visibility value, the string is not unboxed, so a null LiveData or a
                // null value passes null on to the text setter.
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorMessageResourceName
                        viewModelErrorMessageResourceName = viewModel.getErrorMessageResourceName();
                    }
                    updateLiveDataRegistration(5, viewModelErrorMessageResourceName);

                    if (viewModelErrorMessageResourceName != null) {
                        // read viewModel.errorMessageResourceName.getValue()
                        viewModelErrorMessageResourceNameGetValue = viewModelErrorMessageResourceName.getValue();
                    }
                }
        }
        // Reached only when showAreas was true in this pass, so showAreasInEngagement is read and
        // registered in slot 1 only while showAreas is true.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAreasInEngagement
                    viewModelShowAreasInEngagement = viewModel.getShowAreasInEngagement();
                }
                updateLiveDataRegistration(1, viewModelShowAreasInEngagement);

                // read viewModel.showAreasInEngagement.getValue()
                viewModelShowAreasInEngagementBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAreasInEngagement != null ? viewModelShowAreasInEngagement.getValue() : null);
        }
        // If showAreas is true and the LiveData holds true, the result is true. If showAreas is
        // true and the value is null, safeUnbox gives false. If showAreas is false, the result is
        // false and the LiveData is not read.
        if ((dirtyFlags & 0x382L) != 0) {
                // showAreas ? viewModel.showAreasInEngagement.getValue() : false
                includeAreasVisible = showAreasBoolean ? viewModelShowAreasInEngagementBoolean : false;
        }

        // Full-refresh only: the cards' icons and texts do not depend on any variable, so they are
        // set on the first pass and after invalidateAll. The availability card takes literal text,
        // while the other two load string resources.
        if ((dirtyFlags & 0x200L) != 0) {

            this.includeAreas.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_areas));
            this.includeAreas.setTitle(getRoot().getResources().getString(R.string.areas_title));
            this.includeAreas.setSubtitle(getRoot().getResources().getString(R.string.areas_description));
            this.includeAvailability.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_availability));
            this.includeAvailability.setTitle("Availability");
            this.includeAvailability.setSubtitle("Select when you want to be alerted");
            this.includeGroups.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_groups));
            this.includeGroups.setTitle(getRoot().getResources().getString(R.string.groups_title));
            this.includeGroups.setSubtitle(getRoot().getResources().getString(R.string.groups_description));
        }
        if ((dirtyFlags & 0x382L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.includeAreas.getRoot(), includeAreasVisible);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.includeAvailability.getRoot(), showAvailabilityButtonBoolean);
        }
        // The scroll view and the error text view receive opposite booleans; for example, a null
        // errorMessageVisibility value gives false to the text view and true to the scroll view.
        if ((dirtyFlags & 0x308L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, viewModelErrorMessageNotVisibility);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView3, viewModelErrorMessageVisibilityBoolean);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView3, viewModelErrorMessageResourceNameGetValue);
        }
        // Runs last, so the values pushed into the includes above, such as the static card titles,
        // are applied in the same pass.
        executeBindingsOn(includeGroups);
        executeBindingsOn(includeAreas);
        executeBindingsOn(includeAvailability);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAreas
        flag 1 (0x2L): viewModel.showAreasInEngagement
        flag 2 (0x4L): includeGroups
        flag 3 (0x8L): viewModel.errorMessageVisibility
        flag 4 (0x10L): includeAvailability
        flag 5 (0x20L): viewModel.errorMessageResourceName
        flag 6 (0x40L): showAvailabilityButton
        flag 7 (0x80L): showAreas
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): showAreas ? viewModel.showAreasInEngagement.getValue() : false
        flag 11 (0x800L): showAreas ? viewModel.showAreasInEngagement.getValue() : false
    flag mapping end*/
}
