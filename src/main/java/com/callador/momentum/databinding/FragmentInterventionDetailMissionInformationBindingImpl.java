/*
 * Binds the mission-information layout to its view model by observing one LiveData that holds an
 * InterventionDetailDisplayModel. Its fields are spread over three included layouts: a status
 * chip, a date-time and description block, and a map. executeBindings reads the display model once
 * per pass and derives extra branch bits from whether the model is null and whether its creation
 * time is empty. Those bits decide which further reads happen and what each included root is
 * passed. Changes only set bits in mDirtyFlags under a lock, and each included binding gets this
 * binding's lifecycle owner, invalidation and binding pass.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;

/**
 * Casts of observed objects in onFieldChange depend on the local field id, not on a runtime check.
 */
@SuppressWarnings("unchecked")
public class FragmentInterventionDetailMissionInformationBindingImpl extends FragmentInterventionDetailMissionInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 is the root swipe-refresh view, slots 1 and 2 are tagged containers,
        // slots 3 to 5 are the included bindings, and slots 6 and 7 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The chip include sits inside view 1 and fills slot 5; the next call puts the date-time
        // block (slot 3) and the map (slot 4) inside view 2.
        sIncludes.setIncludes(1, 
            new String[] {"chip_intervention_status"},
            new int[] {5},
            new int[] {com.callador.momentum.R.layout.chip_intervention_status});
        sIncludes.setIncludes(2, 
            new String[] {"item_intervention_detail_datetime_description", "item_intervention_detail_map"},
            new int[] {3, 4},
            new int[] {com.callador.momentum.R.layout.item_intervention_detail_datetime_description,
                com.callador.momentum.R.layout.item_intervention_detail_map});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callador.momentum.R.id.nestedScroll, 6);
        sViewsWithIds.put(com.callador.momentum.R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.callador.momentum.databinding.ChipInterventionStatusBinding chipInterventionStatus;
    @NonNull
    private final com.callador.momentum.databinding.ItemInterventionDetailDatetimeDescriptionBinding datetimeDescription;

    public FragmentInterventionDetailMissionInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInterventionDetailMissionInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for layoutMap and id 1 for the intervention LiveData, matching
        // the cases in onFieldChange. Slot 0, the root, becomes swipeRefreshLayout.
        super(bindingComponent, root, 2
            , (com.callador.momentum.databinding.ItemInterventionDetailMapBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // layoutMap is an inherited field set by the super call, so here it is only linked as a
        // child.
        setContainedBinding(this.layoutMap);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.chipInterventionStatus = (com.callador.momentum.databinding.ChipInterventionStatusBinding) bindings[5];
        setContainedBinding(this.chipInterventionStatus);
        this.datetimeDescription = (com.callador.momentum.databinding.ItemInterventionDetailDatetimeDescriptionBinding) bindings[3];
        setContainedBinding(this.datetimeDescription);
        this.scrollContent.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is part of the 0xe mask, so the next pass re-reads the intervention and
                // updates every included view.
                mDirtyFlags = 0x8L;
        }
        // Each included binding keeps its own flags and must be invalidated separately.
        datetimeDescription.invalidateAll();
        layoutMap.invalidateAll();
        chipInterventionStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the three included bindings still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (datetimeDescription.hasPendingBindings()) {
            return true;
        }
        if (layoutMap.hasPendingBindings()) {
            return true;
        }
        if (chipInterventionStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised; any other id returns false and the value is ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel ViewModel) {
        // Bit 2 is part of 0xe, so a new model makes the next pass fetch and observe its
        // intervention LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layouts may observe LiveData too, so they are given the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        datetimeDescription.setLifecycleOwner(lifecycleOwner);
        layoutMap.setLifecycleOwner(lifecycleOwner);
        chipInterventionStatus.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change callbacks by local field id: 0 goes to the map binding handler and 1 to the
     * intervention LiveData handler. Each handler reacts only to BR._all.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMap((com.callador.momentum.databinding.ItemInterventionDetailMapBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIntervention((androidx.lifecycle.LiveData<com.callador.momentum.intervention.detail.display_model.InterventionDetailDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMap(com.callador.momentum.databinding.ItemInterventionDetailMapBinding LayoutMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntervention(androidx.lifecycle.LiveData<com.callador.momentum.intervention.detail.display_model.InterventionDetailDisplayModel> ViewModelIntervention, int fieldId) {
        // Bit 1 is within 0xe, so a new intervention value re-runs the read and all view updates.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes during the pass set
        // fresh bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel viewModel = mViewModel;
        // Starts true, so the case with a creation time present keeps it true without a further
        // read.
        boolean datetimeDescriptionContentVisible = true;
        androidx.lifecycle.LiveData<com.callador.momentum.intervention.detail.display_model.InterventionDetailDisplayModel> viewModelIntervention = null;
        com.callador.momentum.intervention.detail.display_model.InterventionDetailDisplayModel viewModelInterventionValue = null;
        ch.callador.core.generic.data_class.StringPair viewModelInterventionValueCreationTime = null;
        java.lang.String viewModelInterventionValueStatus = null;
        boolean viewModelInterventionValueJavaLangObjectNull = false;
        ch.callador.core.generic.data_class.StringPair viewModelInterventionValueTitle = null;
        boolean viewModelInterventionValueCreationTimeValueNotEmpty = false;
        boolean viewModelInterventionValueCoordinatesJavaLangObjectNull = false;
        boolean viewModelInterventionValueTitleValueNotEmpty = false;
        boolean datetimeDescriptionVisible = false;

        // Mask 0xe matches bit 1 (intervention value), bit 2 (view model) or bit 3 (invalidate
        // all).
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.intervention
                viewModelIntervention = viewModel.getIntervention();
            }

            // Moves observer id 1 to the current LiveData; with no view model, null is registered
            // and nothing is observed.
            updateLiveDataRegistration(1, viewModelIntervention);


            if (viewModelIntervention != null) {
                // read viewModel.intervention.getValue()
                viewModelInterventionValue = viewModelIntervention.getValue();
            }
            // With a null display model, creation time, title and status stay null and are passed
            // on as null.
            if (viewModelInterventionValue != null) {
                viewModelInterventionValueCreationTime = viewModelInterventionValue.getCreationTime();
                viewModelInterventionValueTitle = viewModelInterventionValue.getTitle();
                viewModelInterventionValueStatus = viewModelInterventionValue.getStatus();
            }


                // read viewModel.intervention.getValue() != null
                viewModelInterventionValueJavaLangObjectNull = (viewModelInterventionValue) != (null);
            // A non-null model sets 0x20 (check coordinates) and 0x80 (check creation time); a
            // null model sets 0x10 and 0x40 instead.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelInterventionValueJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs only for a non-null model. TextUtils.isEmpty treats a null StringPair, a null value
        // and "" alike as empty.
        if ((dirtyFlags & 0x80L) != 0) {
            // read !TextUtils.isEmpty(viewModel.intervention.getValue().getCreationTime().getValue())
            viewModelInterventionValueCreationTimeValueNotEmpty = !android.text.TextUtils.isEmpty(viewModelInterventionValueCreationTime != null ? viewModelInterventionValueCreationTime.getValue() : null);
            // 0x200 marks a non-empty creation time, and 0x100 marks an empty one, which triggers
            // the title check below.
            if((dirtyFlags & 0x80L) != 0) {
                if(viewModelInterventionValueCreationTimeValueNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Runs only for a non-null model: the intervention is fetched and registered again, and
        // the flag becomes true when the model has coordinates, so the map root is passed true.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                viewModelIntervention = viewModel.getIntervention();
            }
            updateLiveDataRegistration(1, viewModelIntervention);
            if (viewModelIntervention != null) {
                viewModelInterventionValue = viewModelIntervention.getValue();
            }
            // read viewModel.intervention.getValue().getCoordinates() != null
            viewModelInterventionValueCoordinatesJavaLangObjectNull = (viewModelInterventionValue != null ? viewModelInterventionValue.getCoordinates() : null) != (null);
        }
        // With a null model, or when no input bit is set, the map flag is forced false.
        if ((dirtyFlags & 0xeL) == 0 || !viewModelInterventionValueJavaLangObjectNull) {
            viewModelInterventionValueCoordinatesJavaLangObjectNull = false;
        }

        // the title is only checked when there is no creation time
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                viewModelIntervention = viewModel.getIntervention();
            }
            updateLiveDataRegistration(1, viewModelIntervention);
            if (viewModelIntervention != null) {
                viewModelInterventionValue = viewModelIntervention.getValue();
            }
            // The title is re-read from the current value; a null title or an empty value gives
            // false.
            if (viewModelInterventionValue != null) {
                viewModelInterventionValueTitle = viewModelInterventionValue.getTitle();
            }
            // read !TextUtils.isEmpty(viewModel.intervention.getValue().getTitle().getValue())
            viewModelInterventionValueTitleValueNotEmpty = !android.text.TextUtils.isEmpty(viewModelInterventionValueTitle != null ? viewModelInterventionValueTitle.getValue() : null);
        }

        // Example: creation time "" with title "Alarm" gives true through the title; creation time
        // "" with a null title gives false; a non-empty creation time keeps the initial true.
        // Without bit 0x80 (null model) the result is false.
        if ((dirtyFlags & 0x80L) != 0) {
            if (!viewModelInterventionValueCreationTimeValueNotEmpty) {
                datetimeDescriptionContentVisible = viewModelInterventionValueTitleValueNotEmpty;
            }
        }
        else {
            datetimeDescriptionContentVisible = false;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // The date-time block is passed false for a null model, whatever the branch above
            // computed.
            datetimeDescriptionVisible = viewModelInterventionValueJavaLangObjectNull ? datetimeDescriptionContentVisible : false;

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.layoutMap.getRoot(), viewModelInterventionValueCoordinatesJavaLangObjectNull);
            // The status is null when the model is null, and the chip root is then passed false on
            // the next line.
            this.chipInterventionStatus.setInterventionStatus(viewModelInterventionValueStatus);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.chipInterventionStatus.getRoot(), viewModelInterventionValueJavaLangObjectNull);
            // Both StringPair objects are handed over whole, and both are null when the model is
            // null.
            this.datetimeDescription.setDatetime(viewModelInterventionValueCreationTime);
            this.datetimeDescription.setDescription(viewModelInterventionValueTitle);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.datetimeDescription.getRoot(), datetimeDescriptionVisible);
        }
        // Included bindings run their pending work within this pass, after receiving the new
        // values above.
        executeBindingsOn(datetimeDescription);
        executeBindingsOn(layoutMap);
        executeBindingsOn(chipInterventionStatus);
    }
    // dirty flag
    // bit 0: layoutMap, bit 1: viewModel.intervention, bit 2: viewModel, bit 3: invalidate all, bits 4-9: conditional branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
