/*
 * Binds a notifications-settings view model to a scroll view that holds five copies of an included
 * tone row, two switches, a description text and three sections whose visibility follows
 * view-model or resource state. Setting the view model, or a change in any LiveData it registers,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those
 * bits, reads and re-registers only the values whose masks match, writes them to views and finally
 * runs the five included bindings. invalidateAll sets bit 0x2000, which every read mask contains,
 * and all access to mDirtyFlags happens under synchronized(this).
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import com.callador.momentum.generic.binding.VisibilityBinding;

public class FragmentSettingsNotificationsBindingImpl extends FragmentSettingsNotificationsBinding  {

    /**
     * Says which slots of the 15-entry bindings array are filled by included layouts: slot 6 is
     * the parent view and slots 7 to 11 are the five tone rows.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the length of the bindings array, so valid indexes run 0 to 14, and it must agree
        // with the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // All five includes use the same tone layout, so they are told apart only by slot index,
        // and the constructor casts each index into its own field.
        sIncludes.setIncludes(6, 
            new String[] {"layout_settings_notifications_tone", "layout_settings_notifications_tone", "layout_settings_notifications_tone", "layout_settings_notifications_tone", "layout_settings_notifications_tone"},
            new int[] {7, 8, 9, 10, 11},
            new int[] {com.callador.momentum.R.layout.layout_settings_notifications_tone,
                com.callador.momentum.R.layout.layout_settings_notifications_tone,
                com.callador.momentum.R.layout.layout_settings_notifications_tone,
                com.callador.momentum.R.layout.layout_settings_notifications_tone,
                com.callador.momentum.R.layout.layout_settings_notifications_tone});
        // These views are found by resource id rather than by binding tag and are stored at slots
        // 12, 13 and 14, after the include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnTestPush, 12);
        sViewsWithIds.put(R.id.btnDndSettings, 13);
        sViewsWithIds.put(R.id.seekBarVolume, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public FragmentSettingsNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 15-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local field ids, matching cases 0 to 11 in onFieldChange; each cast
        // index must point at the slot laid out in the static block, or the cast fails during
        // construction.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) bindings[11]
            , (com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) bindings[9]
            , (com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) bindings[7]
            , (com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) bindings[8]
            , (com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) bindings[10]
            , (android.widget.SeekBar) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Linking each include to this binding sends its rebind requests through this binding
        // instead of scheduling them on their own.
        setContainedBinding(this.layoutDocument);
        setContainedBinding(this.layoutInterventionCanceled);
        setContainedBinding(this.layoutInterventionCreate);
        setContainedBinding(this.layoutInterventionUpdate);
        setContainedBinding(this.layoutNews);
        // Clears the tags that marked these views for mapBindings, so the tag slot is free once
        // the views are mapped.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.switchDndStatus.setTag(null);
        this.switchMuteStatus.setTag(null);
        this.txtDndDescription.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; without it, views would keep their layout defaults until
        // some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Includes keep their own dirty flags, so each is invalidated separately before the single
        // rebind request.
        layoutInterventionCreate.invalidateAll();
        layoutInterventionUpdate.invalidateAll();
        layoutInterventionCanceled.invalidateAll();
        layoutNews.invalidateAll();
        layoutDocument.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInterventionCreate.hasPendingBindings()) {
            return true;
        }
        if (layoutInterventionUpdate.hasPendingBindings()) {
            return true;
        }
        if (layoutInterventionCanceled.hasPendingBindings()) {
            return true;
        }
        if (layoutNews.hasPendingBindings()) {
            return true;
        }
        if (layoutDocument.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.callador.core.settings.notifications.SettingsNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.callador.core.settings.notifications.SettingsNotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInterventionCreate.setLifecycleOwner(lifecycleOwner);
        layoutInterventionUpdate.setLifecycleOwner(lifecycleOwner);
        layoutInterventionCanceled.setLifecycleOwner(lifecycleOwner);
        layoutNews.setLifecycleOwner(lifecycleOwner);
        layoutDocument.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateLiveDataRegistration (1, 2, 4, 5, 6, 7,
        // 9) or one of the include ids (0, 3, 8, 10, 11). The base class requests a rebind when
        // the result is true.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInterventionCanceled((com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNotificationToneNewNews((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNotificationToneInterventionCancel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutDocument((com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) object, fieldId);
            case 4 :
                return onChangeViewModelNotificationToneInterventionUpdate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNotificationToneNewDocument((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCanBypassMuteLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelNotificationToneInterventionCreation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLayoutInterventionCreate((com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) object, fieldId);
            case 9 :
                return onChangeViewModelIsDndOverrideEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeLayoutInterventionUpdate((com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) object, fieldId);
            case 11 :
                return onChangeLayoutNews((com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) object, fieldId);
        }
        // Unknown ids leave the flags unchanged.
        return false;
    }
    private boolean onChangeLayoutInterventionCanceled(com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding LayoutInterventionCanceled, int fieldId) {
        // Each handler reacts only to BR._all, the id a LiveData change reports; any other field
        // id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationToneNewNews(androidx.lifecycle.LiveData<java.lang.String> ViewModelNotificationToneNewNews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationToneInterventionCancel(androidx.lifecycle.LiveData<java.lang.String> ViewModelNotificationToneInterventionCancel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDocument(com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding LayoutDocument, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationToneInterventionUpdate(androidx.lifecycle.LiveData<java.lang.String> ViewModelNotificationToneInterventionUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationToneNewDocument(androidx.lifecycle.LiveData<java.lang.String> ViewModelNotificationToneNewDocument, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanBypassMuteLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanBypassMuteLiveData, int fieldId) {
        // Bit 0x40 drives the mute switch and, together with bit 0x200, the visibility of the mute
        // section.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationToneInterventionCreation(androidx.lifecycle.LiveData<java.lang.String> ViewModelNotificationToneInterventionCreation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInterventionCreate(com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding LayoutInterventionCreate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDndOverrideEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDndOverrideEnabled, int fieldId) {
        // Bit 0x200 drives the DND section, the DND switch, the description text and half of the
        // mute-section condition.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInterventionUpdate(com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding LayoutInterventionUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNews(com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding LayoutNews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change that arrives while views are being
        // written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. With no view model, every LiveData stays null, each
        // registration below is dropped, every name is null and every boolean is false.
        java.lang.String viewModelNotificationToneNewNewsGetValue = null;
        java.lang.String viewModelNotificationToneInterventionCancelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNotificationToneInterventionCancel = null;
        java.lang.String viewModelNotificationToneInterventionUpdateGetValue = null;
        java.lang.String viewModelNotificationToneNewDocumentGetValue = null;
        java.lang.String viewModelNotificationToneInterventionCreationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNotificationToneInterventionUpdate = null;
        java.lang.Boolean viewModelCanBypassMuteLiveDataGetValue = null;
        ch.callador.core.settings.notifications.SettingsNotificationsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNotificationToneNewDocument = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNotificationToneInterventionCreation = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNotificationToneNewNews = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanBypassMuteLiveData = null;
        boolean viewModelCanBypassMuteLiveDataSafeUnbox = false;
        java.lang.Boolean viewModelIsDndOverrideEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDndOverrideEnabled = null;
        boolean viewModelIsDndOverrideEnabledGetValue1 = false;
        boolean viewModelIsDndOverrideEnabledAndCanBypassMute = false;

        // 0x32f6 is the union of all read masks, so a pass where only include bits are set skips
        // every view-model read.
        if ((dirtyFlags & 0x32f6L) != 0) {


            // 0x3002 combines invalidateAll, the view-model bit and the news-tone bit; the other
            // tone blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.notificationToneNewNews
                        viewModelNotificationToneNewNews = viewModel.getNotificationToneNewNews();
                    }
                // Registering under id 1 before reading makes later changes to this LiveData call
                // back with id 1 and set bit 0x2; passing null drops the earlier registration.
                updateLiveDataRegistration(1, viewModelNotificationToneNewNews);


                if (viewModelNotificationToneNewNews != null) {
                    // read viewModel.notificationToneNewNews.getValue()
                    viewModelNotificationToneNewNewsGetValue = viewModelNotificationToneNewNews.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.notificationToneInterventionCancel
                        viewModelNotificationToneInterventionCancel = viewModel.getNotificationToneInterventionCancel();
                    }
                updateLiveDataRegistration(2, viewModelNotificationToneInterventionCancel);


                if (viewModelNotificationToneInterventionCancel != null) {
                    // read viewModel.notificationToneInterventionCancel.getValue()
                    viewModelNotificationToneInterventionCancelGetValue = viewModelNotificationToneInterventionCancel.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.notificationToneInterventionUpdate
                        viewModelNotificationToneInterventionUpdate = viewModel.getNotificationToneInterventionUpdate();
                    }
                updateLiveDataRegistration(4, viewModelNotificationToneInterventionUpdate);


                if (viewModelNotificationToneInterventionUpdate != null) {
                    // read viewModel.notificationToneInterventionUpdate.getValue()
                    viewModelNotificationToneInterventionUpdateGetValue = viewModelNotificationToneInterventionUpdate.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.notificationToneNewDocument
                        viewModelNotificationToneNewDocument = viewModel.getNotificationToneNewDocument();
                    }
                updateLiveDataRegistration(5, viewModelNotificationToneNewDocument);


                if (viewModelNotificationToneNewDocument != null) {
                    // read viewModel.notificationToneNewDocument.getValue()
                    viewModelNotificationToneNewDocumentGetValue = viewModelNotificationToneNewDocument.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canBypassMuteLiveData
                        viewModelCanBypassMuteLiveData = viewModel.canBypassMuteLiveData();
                    }
                updateLiveDataRegistration(6, viewModelCanBypassMuteLiveData);


                if (viewModelCanBypassMuteLiveData != null) {
                    // read viewModel.canBypassMuteLiveData.getValue()
                    viewModelCanBypassMuteLiveDataGetValue = viewModelCanBypassMuteLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canBypassMuteLiveData.getValue())
                viewModelCanBypassMuteLiveDataSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanBypassMuteLiveDataGetValue);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.notificationToneInterventionCreation
                        viewModelNotificationToneInterventionCreation = viewModel.getNotificationToneInterventionCreation();
                    }
                updateLiveDataRegistration(7, viewModelNotificationToneInterventionCreation);


                if (viewModelNotificationToneInterventionCreation != null) {
                    // read viewModel.notificationToneInterventionCreation.getValue()
                    viewModelNotificationToneInterventionCreationGetValue = viewModelNotificationToneInterventionCreation.getValue();
                }
            }
            // 0x3240 includes the mute bit 0x40 because the mute-section condition needs the DND
            // value even when only the mute LiveData changed.
            if ((dirtyFlags & 0x3240L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDndOverrideEnabled
                        viewModelIsDndOverrideEnabled = viewModel.isDndOverrideEnabled();
                    }
                updateLiveDataRegistration(9, viewModelIsDndOverrideEnabled);


                if (viewModelIsDndOverrideEnabled != null) {
                    // read viewModel.isDndOverrideEnabled.getValue()
                    viewModelIsDndOverrideEnabledGetValue = viewModelIsDndOverrideEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDndOverrideEnabled.getValue())
                viewModelIsDndOverrideEnabledGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDndOverrideEnabledGetValue);

                // Records which side of the DND ternary is taken: 0x8000 for true, which makes the
                // block below load the mute value, and 0x4000 for false.
                if((dirtyFlags & 0x3240L) != 0) {
                    if(viewModelIsDndOverrideEnabledGetValue1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Branch bits 0x20000 and 0x10000 are set only when the mask without 0x40 matches,
                // that is when the DND value itself, the view model or invalidateAll is dirty.
                if ((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelIsDndOverrideEnabledGetValue1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }

        // Reloads the mute value when DND is true. This covers a pass where only bit 0x200 is
        // dirty: the 0x3040 block was skipped, and without this read the condition below would use
        // false instead of the current mute value.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canBypassMuteLiveData
                    viewModelCanBypassMuteLiveData = viewModel.canBypassMuteLiveData();
                }
            updateLiveDataRegistration(6, viewModelCanBypassMuteLiveData);


                if (viewModelCanBypassMuteLiveData != null) {
                    // read viewModel.canBypassMuteLiveData.getValue()
                    viewModelCanBypassMuteLiveDataGetValue = viewModelCanBypassMuteLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canBypassMuteLiveData.getValue())
                viewModelCanBypassMuteLiveDataSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanBypassMuteLiveDataGetValue);
        }
        // Example: DND true with a mute LiveData holding null gives false after safeUnbox, so the
        // section stays hidden; DND false gives false without using the mute value.
        if ((dirtyFlags & 0x3240L) != 0) {
            // the mute section is only shown while DND override is enabled and muting can be bypassed
            viewModelIsDndOverrideEnabledAndCanBypassMute = viewModelIsDndOverrideEnabledGetValue1 ? viewModelCanBypassMuteLiveDataSafeUnbox : false;
        }
        // Bit 0x2000 is set only by invalidateAll and by the all-ones starting value, so tone type
        // labels and tone-section visibility come from resources on each full invalidate, not on
        // view-model changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.layoutDocument.setType(getRoot().getResources().getString(R.string.notification_settings_type_document));
            this.layoutInterventionCanceled.setType(getRoot().getResources().getString(R.string.notification_settings_type_intervention_canceled));
            this.layoutInterventionCreate.setType(getRoot().getResources().getString(R.string.notification_settings_type_intervention_create));
            this.layoutInterventionUpdate.setType(getRoot().getResources().getString(R.string.notification_settings_type_intervention_update));
            this.layoutNews.setType(getRoot().getResources().getString(R.string.notification_settings_type_news));
            // mboundView6 holds the five tone rows; its visibility comes from a boolean resource,
            // not from the view model.
            VisibilityBinding.setVisibility(this.mboundView6, this.mboundView6.getResources().getBoolean(R.bool.user_can_override_notifications_tones));
        }
        // Each tone row gets its name when its own LiveData bit, the view-model bit or
        // invalidateAll is dirty; a null name is passed through as is.
        if ((dirtyFlags & 0x3020L) != 0) {

            this.layoutDocument.setName(viewModelNotificationToneNewDocumentGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.layoutInterventionCanceled.setName(viewModelNotificationToneInterventionCancelGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.layoutInterventionCreate.setName(viewModelNotificationToneInterventionCreationGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.layoutInterventionUpdate.setName(viewModelNotificationToneInterventionUpdateGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.layoutNews.setName(viewModelNotificationToneNewNewsGetValue);
        }
        // A null or false DND value hides section mboundView3 and unchecks the DND switch.
        if ((dirtyFlags & 0x3200L) != 0) {

            VisibilityBinding.setVisibility(this.mboundView3, viewModelIsDndOverrideEnabledGetValue1);
            CompoundButtonBindingAdapter.setChecked(this.switchDndStatus, viewModelIsDndOverrideEnabledGetValue1);
        }
        if ((dirtyFlags & 0x3240L) != 0) {

            // Uses the combined value computed above, so the mute section appears only when both
            // LiveData hold true.
            VisibilityBinding.setVisibility(this.mboundView5, viewModelIsDndOverrideEnabledAndCanBypassMute);
        }
        // Mask 0x3040 lacks 0x200, so a pass triggered only by the DND LiveData reads the mute
        // value but does not rewrite the mute switch.
        if ((dirtyFlags & 0x3040L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchMuteStatus, viewModelCanBypassMuteLiveDataSafeUnbox);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // The description switches between two string resources according to the unboxed DND
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDndDescription, ((viewModelIsDndOverrideEnabledGetValue1) ? (txtDndDescription.getResources().getString(R.string.settings_notifications_dnd_description_enabled)) : (txtDndDescription.getResources().getString(R.string.settings_notifications_dnd_description_not_enabled))));
        }
        // Includes run last, after their type and name setters above, so their views show those
        // values in the same pass.
        executeBindingsOn(layoutInterventionCreate);
        executeBindingsOn(layoutInterventionUpdate);
        executeBindingsOn(layoutInterventionCanceled);
        executeBindingsOn(layoutNews);
        executeBindingsOn(layoutDocument);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInterventionCanceled
        flag 1 (0x2L): viewModel.notificationToneNewNews
        flag 2 (0x4L): viewModel.notificationToneInterventionCancel
        flag 3 (0x8L): layoutDocument
        flag 4 (0x10L): viewModel.notificationToneInterventionUpdate
        flag 5 (0x20L): viewModel.notificationToneNewDocument
        flag 6 (0x40L): viewModel.canBypassMuteLiveData
        flag 7 (0x80L): viewModel.notificationToneInterventionCreation
        flag 8 (0x100L): layoutInterventionCreate
        flag 9 (0x200L): viewModel.isDndOverrideEnabled
        flag 10 (0x400L): layoutInterventionUpdate
        flag 11 (0x800L): layoutNews
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): viewModel.isDndOverrideEnabled is false
        flag 15 (0x8000L): viewModel.isDndOverrideEnabled is true
        flag 16 (0x10000L): viewModel.isDndOverrideEnabled is false
        flag 17 (0x20000L): viewModel.isDndOverrideEnabled is true
    flag mapping end*/
}
