/*
 * Binds a contact display model and a title string to a row holding a title text, three contact
 * text views and a contact button. The setters store the value, set a dirty bit and ask for a
 * rebind; executeBindings later copies and clears the bits under the object lock and writes every
 * view in one pass. Name, address and phone each arrive as a StringPair. A row and the button are
 * visible only when that pair and its value are non-null, and the button follows the phone.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

/**
 * Shows the contact name, address and phone, each marked when changed.
 */
public class ItemInterventionDetailTitleContactBindingImpl extends ItemInterventionDetailTitleContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No included layouts are bound; the only id-mapped view is btnContact, stored at slot 5 so
     * that mapBindings places it after the root and the four tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnContact, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Dirty bits are 0x1 for contact, 0x2 for title and 0x4 for a full refresh. Starting at -1
     * sets every bit, so a pending binding is reported even before the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemInterventionDetailTitleContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers the root at slot 0, the text views at slots 1 to 4 and the
        // button at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInterventionDetailTitleContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate the views returns them to plain views;
        // the root keeps its own tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This schedules the first bind, so the views get filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, replacing any pending bits with 0x4.
                // That bit lies inside the 0x7 mask, so the next pass rewrites every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false instead of throwing. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (BR.contact == variableId) {
            setContact((com.callador.momentum.intervention.detail.display_model.InterventionDetailContactDisplayModel) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable com.callador.momentum.intervention.detail.display_model.InterventionDetailContactDisplayModel Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // The field is written before the bit is set, so a bind triggered by this bit always
            // reads the new contact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step, so a setter that runs during binding
            // sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callador.momentum.intervention.detail.display_model.InterventionDetailContactDisplayModel contact = mContact;
        java.lang.String title = mTitle;
        // Any bit triggers every update. After only setTitle the flags are 0x2, and 0x2 & 0x7 = 2,
        // so the contact rows are rewritten as well.
        if ((dirtyFlags & 0x7L) != 0) {
            ch.callador.core.generic.data_class.StringPair contactName = null;
            ch.callador.core.generic.data_class.StringPair contactAddress = null;
            ch.callador.core.generic.data_class.StringPair contactPhone = null;
            // A null contact leaves all three pairs null, so every contact row and the button get
            // false visibility.
            if (contact != null) {
                contactName = contact.getName();
                contactAddress = contact.getAddress();
                contactPhone = contact.getPhone();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            com.callador.momentum.generic.binding.TextViewBinding.setTextAndShowARedPointIfIsChanged(this.mboundView2, contactName);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView2, contactName != null && contactName.getValue() != null);
            com.callador.momentum.generic.binding.TextViewBinding.setTextAndShowARedPointIfIsChanged(this.mboundView3, contactAddress);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView3, contactAddress != null && contactAddress.getValue() != null);
            com.callador.momentum.generic.binding.TextViewBinding.setTextAndShowARedPointIfIsChanged(this.mboundView4, contactPhone);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView4, contactPhone != null && contactPhone.getValue() != null);
            // The button uses the same test as the phone row, so it appears only when there is a
            // phone value to show.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.btnContact, contactPhone != null && contactPhone.getValue() != null);
        }
    }
}
