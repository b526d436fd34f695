/*
 * Binds the availability screen to an AvailabilityViewModel. It locates 23 views, seven of which
 * are included weekday-button layouts, observes three LiveData values on the model and pushes
 * their current values into the views and child bindings. Changes are recorded as bit flags in
 * mDirtyFlags by setViewModel, by onFieldChange when an observed LiveData changes, or by
 * invalidateAll, and requestRebind schedules executeBindings. executeBindings takes the flags,
 * re-reads only the model properties whose bits are set, re-registers the LiveData observers,
 * writes the results and then runs the seven child bindings in the same pass. The flag mapping at
 * the end of the class names each bit.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;

public class FragmentAvailabilityBindingImpl extends FragmentAvailabilityBinding  {

    /**
     * Describes the includes: slot 2, the LinearLayout, holds seven layout_weekday_button includes
     * whose bindings land in slots 4 to 10 of the 23-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 22 for views that are found by id; the views in slots 0 to 3
     * have their tags cleared in the constructor instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 must match the size passed to mapBindings in the public constructor, or the slot
        // indices used below would run past the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2, 
            new String[] {"layout_weekday_button", "layout_weekday_button", "layout_weekday_button", "layout_weekday_button", "layout_weekday_button", "layout_weekday_button", "layout_weekday_button"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {com.callador.momentum.R.layout.layout_weekday_button, com.callador.momentum.R.layout.layout_weekday_button, com.callador.momentum.R.layout.layout_weekday_button, com.callador.momentum.R.layout.layout_weekday_button, com.callador.momentum.R.layout.layout_weekday_button, com.callador.momentum.R.layout.layout_weekday_button, com.callador.momentum.R.layout.layout_weekday_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callador.momentum.R.id.recurringDaysTitleText, 11);
        sViewsWithIds.put(com.callador.momentum.R.id.calendarPeriodsTitleText, 12);
        sViewsWithIds.put(com.callador.momentum.R.id.addCalendarPeriodButton, 13);
        sViewsWithIds.put(com.callador.momentum.R.id.calendarPeriodsRecyclerView, 14);
        sViewsWithIds.put(com.callador.momentum.R.id.timeSlotsContainerView, 15);
        sViewsWithIds.put(com.callador.momentum.R.id.timeSlotsTitleText, 16);
        sViewsWithIds.put(com.callador.momentum.R.id.addTimeSlotButton, 17);
        sViewsWithIds.put(com.callador.momentum.R.id.timeSlotsRecyclerView, 18);
        sViewsWithIds.put(com.callador.momentum.R.id.daysOffContainerView, 19);
        sViewsWithIds.put(com.callador.momentum.R.id.daysOffTitleText, 20);
        sViewsWithIds.put(com.callador.momentum.R.id.addDaysOffButton, 21);
        sViewsWithIds.put(com.callador.momentum.R.id.daysOffRecyclerView, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Child bindings for the seven weekday buttons: Monday is mboundView21 and Sunday is
     * mboundView27, matching the order of the setDay calls in executeBindings.
     */
    @NonNull
    private final com.callador.momentum.databinding.LayoutWeekdayButtonBinding mboundView21;
    @NonNull
    private final com.callador.momentum.databinding.LayoutWeekdayButtonBinding mboundView22;
    @NonNull
    private final com.callador.momentum.databinding.LayoutWeekdayButtonBinding mboundView23;
    @NonNull
    private final com.callador.momentum.databinding.LayoutWeekdayButtonBinding mboundView24;
    @NonNull
    private final com.callador.momentum.databinding.LayoutWeekdayButtonBinding mboundView25;
    @NonNull
    private final com.callador.momentum.databinding.LayoutWeekdayButtonBinding mboundView26;
    @NonNull
    private final com.callador.momentum.databinding.LayoutWeekdayButtonBinding mboundView27;

    /**
     * mapBindings walks the inflated tree and returns an Object[23] indexed by slot. Included
     * layouts appear as their own binding objects, which is why slots 4 to 10 are cast to
     * LayoutWeekdayButtonBinding.
     */
    public FragmentAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of locally observed fields, meaning the LiveData registration ids 0, 1
        // and 2 used by updateLiveDataRegistration and onFieldChange. The arguments follow the
        // base constructor's order, not slot order; for example addCalendarPeriodButton is slot 13
        // and addDaysOffButton is slot 21.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag that marked this view for lookup; the same is done for slots 2, 1 and 0.
        this.calendarPeriodsContainerView.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.callador.momentum.databinding.LayoutWeekdayButtonBinding) bindings[4];
        // Each include is attached to this binding as a contained binding; the parent then drives
        // the seven children in invalidateAll, setLifecycleOwner and executeBindings.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.callador.momentum.databinding.LayoutWeekdayButtonBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.callador.momentum.databinding.LayoutWeekdayButtonBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.callador.momentum.databinding.LayoutWeekdayButtonBinding) bindings[7];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.callador.momentum.databinding.LayoutWeekdayButtonBinding) bindings[8];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.callador.momentum.databinding.LayoutWeekdayButtonBinding) bindings[9];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (com.callador.momentum.databinding.LayoutWeekdayButtonBinding) bindings[10];
        setContainedBinding(this.mboundView27);
        this.recurringDaysContainerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which every mask in executeBindings includes, so the next pass
     * recomputes everything. The children are invalidated first so that their own next pass is
     * full too, and then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any weekday child has pending
     * bindings, so waiting on this binding also covers the includes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare. The casts are
     * unchecked, so an object of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mondayEnabled == variableId) {
            setMondayEnabled((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.callador.core.availability.AvailabilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit, announces no property change and requests no
     * rebind, and executeBindings never reads mMondayEnabled.
     */
    @Override
    public void setMondayEnabled(@Nullable Boolean MondayEnabled) {
        this.mMondayEnabled = MondayEnabled;
    }

    /**
     * Sets bit 0x10, which every mask in executeBindings includes, so the next pass re-reads all
     * three LiveData from the new model and hands the model to the seven children.
     * notifyPropertyChanged informs listeners registered on this binding.
     */
    @Override
    public void setViewModel(@Nullable ch.callador.core.availability.AvailabilityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to each weekday child, so their LiveData observation follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field changes; localFieldId is the registration id given to
     * updateLiveDataRegistration, from 0 to 2. A true result tells the base class that a rebind is
     * needed, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCalendarVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDaysWeekVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedDaysWeek((androidx.lifecycle.LiveData<ch.callador.core.availability.display_model.Week>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes report BR._all, so only that id sets bit 0x1; any other fieldId leaves the
     * flags alone and returns false. The next two methods follow the same pattern with bits 0x2
     * and 0x4.
     */
    private boolean onChangeViewModelCalendarVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCalendarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysWeekVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDaysWeekVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDaysWeek(androidx.lifecycle.LiveData<ch.callador.core.availability.display_model.Week> ViewModelSelectedDaysWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example of a single change: the calendarVisibility LiveData emits, and onFieldChange sets
     * 0x1. Here 0x1 & 0x31 is nonzero, so the calendar branch runs, while 0x1 & 0x32 and 0x1 &
     * 0x34 are zero. Only calendarPeriodsContainerView is written before the children run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for another pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCalendarVisibilityGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDaysWeekVisibilityGetValue = false;
        // Read once into a local, so the whole pass works on a single model even if setViewModel
        // runs meanwhile.
        ch.callador.core.availability.AvailabilityViewModel viewModel = mViewModel;
        ch.callador.core.availability.display_model.Day viewModelSelectedDaysWeekThursday = null;
        ch.callador.core.availability.display_model.Day viewModelSelectedDaysWeekSunday = null;
        ch.callador.core.availability.display_model.Day viewModelSelectedDaysWeekWednesday = null;
        ch.callador.core.availability.display_model.Day viewModelSelectedDaysWeekSaturday = null;
        ch.callador.core.availability.display_model.Day viewModelSelectedDaysWeekMonday = null;
        ch.callador.core.availability.display_model.Day viewModelSelectedDaysWeekTuesday = null;
        ch.callador.core.availability.display_model.Day viewModelSelectedDaysWeekFriday = null;
        ch.callador.core.availability.display_model.Week viewModelSelectedDaysWeek = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCalendarVisibilityGetValue1 = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDaysWeekVisibilityGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCalendarVisibility = null;
        androidx.lifecycle.LiveData<ch.callador.core.availability.display_model.Week> viewModelSelectedDaysWeek1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDaysWeekVisibility = null;

        // 0x37 combines bits 0x1, 0x2, 0x4, 0x10 and 0x20; when none of them is set, the model is
        // not read at all.
        if ((dirtyFlags & 0x37L) != 0) {
            // Calendar visibility is re-read on its own LiveData change (0x1), on a new model
            // (0x10) or on a full invalidate (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calendarVisibility
                        viewModelCalendarVisibility = viewModel.getCalendarVisibility();
                    }
                    // Re-registers slot 0 on every read, so the LiveData of a new model replaces
                    // the old observer; with no model the argument is null and the old
                    // registration is dropped.
                    updateLiveDataRegistration(0, viewModelCalendarVisibility);


                    // A missing LiveData and a null value both leave the Boolean null, and
                    // safeUnbox turns null into false; for example, with no model set, the
                    // container receives false.
                    if (viewModelCalendarVisibility != null) {
                        // read viewModel.calendarVisibility.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCalendarVisibilityGetValue1 = viewModelCalendarVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.calendarVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCalendarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelCalendarVisibilityGetValue1);
            }
            // Same pattern for the recurring-days container, using registration slot 1 and bits
            // 0x2, 0x10 and 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daysWeekVisibility
                        viewModelDaysWeekVisibility = viewModel.getDaysWeekVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelDaysWeekVisibility);


                    if (viewModelDaysWeekVisibility != null) {
                        // read viewModel.daysWeekVisibility.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDaysWeekVisibilityGetValue1 = viewModelDaysWeekVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysWeekVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDaysWeekVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelDaysWeekVisibilityGetValue1);
            }
            // The selected week feeds all seven weekday buttons and is re-read on bit 0x4, 0x10 or
            // 0x20, using registration slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDaysWeek
                        viewModelSelectedDaysWeek1 = viewModel.getSelectedDaysWeek();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedDaysWeek1);


                    if (viewModelSelectedDaysWeek1 != null) {
                        // read viewModel.selectedDaysWeek.getValue()
                        viewModelSelectedDaysWeek = viewModelSelectedDaysWeek1.getValue();
                    }


                    // If the week is null, every Day local stays null, and each weekday child
                    // receives null in setDay.
                    if (viewModelSelectedDaysWeek != null) {
                        // read viewModel.selectedDaysWeek.getThursday()
                        viewModelSelectedDaysWeekThursday = viewModelSelectedDaysWeek.getThursday();
                        // read viewModel.selectedDaysWeek.getSunday()
                        viewModelSelectedDaysWeekSunday = viewModelSelectedDaysWeek.getSunday();
                        // read viewModel.selectedDaysWeek.getWednesday()
                        viewModelSelectedDaysWeekWednesday = viewModelSelectedDaysWeek.getWednesday();
                        // read viewModel.selectedDaysWeek.getSaturday()
                        viewModelSelectedDaysWeekSaturday = viewModelSelectedDaysWeek.getSaturday();
                        // read viewModel.selectedDaysWeek.getMonday()
                        viewModelSelectedDaysWeekMonday = viewModelSelectedDaysWeek.getMonday();
                        // read viewModel.selectedDaysWeek.getTuesday()
                        viewModelSelectedDaysWeekTuesday = viewModelSelectedDaysWeek.getTuesday();
                        // read viewModel.selectedDaysWeek.getFriday()
                        viewModelSelectedDaysWeekFriday = viewModelSelectedDaysWeek.getFriday();
                    }
            }
        }
        // Each write happens only when its mask matched, so a change to one LiveData leaves the
        // other containers untouched; VisibilityBinding decides how the boolean maps to a view
        // state.
        if ((dirtyFlags & 0x31L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.calendarPeriodsContainerView, androidxDatabindingViewDataBindingSafeUnboxViewModelCalendarVisibilityGetValue);
        }
        // Monday to Sunday go to mboundView21 to mboundView27, in that order.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView21.setDay(viewModelSelectedDaysWeekMonday);
            this.mboundView22.setDay(viewModelSelectedDaysWeekTuesday);
            this.mboundView23.setDay(viewModelSelectedDaysWeekWednesday);
            this.mboundView24.setDay(viewModelSelectedDaysWeekThursday);
            this.mboundView25.setDay(viewModelSelectedDaysWeekFriday);
            this.mboundView26.setDay(viewModelSelectedDaysWeekSaturday);
            this.mboundView27.setDay(viewModelSelectedDaysWeekSunday);
        }
        // The model itself is passed down only when it was replaced (0x10) or on a full invalidate
        // (0x20), never on LiveData changes alone.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView21.setViewModel(viewModel);
            this.mboundView22.setViewModel(viewModel);
            this.mboundView23.setViewModel(viewModel);
            this.mboundView24.setViewModel(viewModel);
            this.mboundView25.setViewModel(viewModel);
            this.mboundView26.setViewModel(viewModel);
            this.mboundView27.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.recurringDaysContainerView, androidxDatabindingViewDataBindingSafeUnboxViewModelDaysWeekVisibilityGetValue);
        }
        // Runs each child's pending bindings now, so the values just set on the children reach the
        // weekday views in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.calendarVisibility
        flag 1 (0x2L): viewModel.daysWeekVisibility
        flag 2 (0x4L): viewModel.selectedDaysWeek
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
