/*
 * Connects the intervention creation screen's views to an InterventionCreationViewModel. Four
 * LiveData values drive the notes text, the alert resolvers button's enabled state, the error
 * text, and whether the content layouts or the error text is shown. Edits in the notes field are
 * written back into the notes LiveData. setViewModel, invalidateAll and the LiveData callbacks in
 * onFieldChange record changes as bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits in one step and re-reads and re-applies only the values whose bits
 * are set. Each LiveData keeps a fixed slot, 0 to 3, which updateLiveDataRegistration and
 * onFieldChange share.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class FragmentInterventionCreationBindingImpl extends FragmentInterventionCreationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps two view ids to fixed indexes in the array that mapBindings fills, so
        // swipeRefreshLayout is found at bindings[6] and containerGroups at bindings[7]; sIncludes
        // is null, so no included layout is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.containerGroups, 7);
    }

    private final RelativeLayout rootLayout;

    private final LinearLayout firstLinearLayout;

    private final AppCompatEditText notesEditText;

    private final LinearLayout secondLinearLayout;

    private final TextView errorMessageTextView;

    /**
     * Inverse half of the two-way notes binding: executeBindings attaches it to notesEditText as
     * its after-text-change hook, and on each edit it copies the field's current text into the
     * view model's notes LiveData.
     */
    private InverseBindingListener notesTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String notesEditTextNotes = TextViewBindingAdapter.getTextString(notesEditText);
            com.callador.momentum.intervention.creation.view_model.InterventionCreationViewModel viewModel = mViewModel;
            boolean viewModelNullCheck = viewModel != null;
            // With no view model or no notes LiveData the edit is dropped, and it is not kept for
            // a view model set later.
            if (viewModelNullCheck) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = viewModel.getNotes();
                boolean viewModelNotesNullCheck = viewModelNotes != null;
                if (viewModelNotesNullCheck) {
                    // If slot 0 is registered, this setValue comes back through
                    // onChangeViewModelNotes, sets bit 0x1 and schedules a rebind that writes the
                    // same text into the field.
                    viewModelNotes.setValue(notesEditTextNotes);
                }
            }
        }
    };
    /**
     * Bits: 0x1 notes, 0x2 error visibility, 0x4 button enabled, 0x8 error message name, 0x10 view
     * model replaced, 0x20 full refresh. Each view update checks its own bit together with 0x10
     * and 0x20; for example, notes uses 0x31 = 0x20 | 0x10 | 0x1. The field starts as -1L, but the
     * constructor's invalidateAll replaces that with 0x20, and after construction it is read and
     * written only inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public FragmentInterventionCreationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of views mapped, indexes 0 to 7 of the bindings array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentInterventionCreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 of onFieldChange; the button
        // at index 4 and the two id-mapped views go to fields held by the base class.
        super(bindingComponent, root, 4
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        );
        // Each view taken from the array has its tag cleared once it is stored; the id-mapped
        // swipe refresh and container views are not touched here.
        this.btnAlertResolvers.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.firstLinearLayout.setTag(null);
        this.notesEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.notesEditText.setTag(null);
        this.secondLinearLayout = (android.widget.LinearLayout) bindings[3];
        this.secondLinearLayout.setTag(null);
        this.errorMessageTextView = (android.widget.TextView) bindings[5];
        this.errorMessageTextView.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every view field is set, so the first executeBindings applies all four
        // values and attaches the notes text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x20 is part of every mask tested in executeBindings, so
            // this one bit forces every value to be re-read and also triggers the text watcher
            // setup.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether 0x10 from setViewModel or a LiveData bit, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller
        // learns the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.intervention.creation.view_model.InterventionCreationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callador.momentum.intervention.creation.view_model.InterventionCreationViewModel ViewModel) {
        // The field is written outside the lock and only the dirty bit is guarded; executeBindings
        // reads mViewModel after taking the bits.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every value mask, so a new view model, or null, makes all four LiveData
            // be read from it and re-registered in their slots.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that its viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 notes, 1 error
        // visibility, 2 button enabled, 3 error message name; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelErrorMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelAlertResolversButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelErrorMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNotes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotes, int fieldId) {
        // LiveData changes arrive with field id BR._all; any other id sets no bit and returns
        // false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertResolversButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAlertResolversButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessageResourceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a change that arrives while the
            // views are being updated sets a fresh bit and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelErrorMessageVisibilityGetValue = false;
        boolean notViewModelErrorMessageVisibilityGetValue = false;
        boolean viewModelAlertResolversButtonEnabled = false;
        java.lang.String viewModelErrorMessageResourceName = null;
        java.lang.String viewModelNotes = null;
        com.callador.momentum.intervention.creation.view_model.InterventionCreationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes1 = null;
        java.lang.Boolean viewModelErrorMessageVisibilityValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorMessageVisibility = null;
        java.lang.Boolean viewModelAlertResolversButtonEnabledValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAlertResolversButtonEnabled1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessageResourceName1 = null;


        // 0x3f covers all six bits; every read sits inside this block, and the view writes after
        // it reuse the locals, which keep their defaults when their bit is clear.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Notes are re-read when the notes LiveData fired (0x1), the view model changed (0x10)
            // or everything was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.notes
                if (viewModel != null) {
                    // read viewModel.notes
                    viewModelNotes1 = viewModel.getNotes();
                }
                // Called even when the LiveData is null, so with no view model, slot 0 stops
                // watching the previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelNotes1);

                if (viewModelNotes1 != null) {
                    // read viewModel.notes.getValue()
                    viewModelNotes = viewModelNotes1.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.ErrorMessageVisibility
                if (viewModel != null) {
                    // read viewModel.ErrorMessageVisibility
                    viewModelErrorMessageVisibility = viewModel.getErrorMessageVisibility();
                }
                updateLiveDataRegistration(1, viewModelErrorMessageVisibility);


                if (viewModelErrorMessageVisibility != null) {
                    // read viewModel.ErrorMessageVisibility.getValue()
                    viewModelErrorMessageVisibilityValue = viewModelErrorMessageVisibility.getValue();
                }


                // safeUnbox turns a null Boolean into false, so with no view model or an unset
                // value the error text gets false and the two content layouts get true.
                viewModelErrorMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibilityValue);
                // read !viewModel.ErrorMessageVisibility.getValue()
                notViewModelErrorMessageVisibilityGetValue = !viewModelErrorMessageVisibilityGetValue;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.AlertResolversButtonEnabled
                if (viewModel != null) {
                    // read viewModel.AlertResolversButtonEnabled
                    viewModelAlertResolversButtonEnabled1 = viewModel.getAlertResolversButtonEnabled();
                }
                updateLiveDataRegistration(2, viewModelAlertResolversButtonEnabled1);


                if (viewModelAlertResolversButtonEnabled1 != null) {
                    // read viewModel.AlertResolversButtonEnabled.getValue()
                    viewModelAlertResolversButtonEnabledValue = viewModelAlertResolversButtonEnabled1.getValue();
                }


                // A null or missing value gives false, so the button is disabled until the view
                // model supplies true.
                viewModelAlertResolversButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlertResolversButtonEnabledValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.ErrorMessageResourceName
                if (viewModel != null) {
                    // read viewModel.ErrorMessageResourceName
                    viewModelErrorMessageResourceName1 = viewModel.getErrorMessageResourceName();
                }
                updateLiveDataRegistration(3, viewModelErrorMessageResourceName1);

                if (viewModelErrorMessageResourceName1 != null) {
                    // read viewModel.ErrorMessageResourceName.getValue()
                    viewModelErrorMessageResourceName = viewModelErrorMessageResourceName1.getValue();
                }
            }
        }
        // View writes use the same masks as the reads, so a view is touched only when the value it
        // shows may have changed.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnAlertResolvers.setEnabled(viewModelAlertResolversButtonEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both content layouts take the negated flag and the error text takes the flag itself,
            // so the two sides always receive opposite values.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.firstLinearLayout, notViewModelErrorMessageVisibilityGetValue);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.secondLinearLayout, notViewModelErrorMessageVisibilityGetValue);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.errorMessageTextView, viewModelErrorMessageVisibilityGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // On the first pass this sets the initial text before the watcher below is attached,
            // so filling the field then does not call notesTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesEditText, viewModelNotes);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Guarded by 0x20 alone, so the watcher is set only on a full refresh, not when the
            // view model or a LiveData changes; the three null callbacks leave only the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, notesTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives null when there is no view model, no LiveData or no value yet.
            com.callador.momentum.generic.binding.TextViewBinding.setText(this.errorMessageTextView, viewModelErrorMessageResourceName);
        }
    }
}
