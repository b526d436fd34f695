/*
 * Concrete binding for a resolver row. On each rebind it maps the resolver model onto six cached
 * views: selected to the checkbox, isPicket to an image's visibility, name and groups to two text
 * views, and phone presence to the call button. setResolver and invalidateAll only set dirty bits
 * and request a rebind. executeBindings then takes and clears those bits under the lock, reads the
 * model once and writes every view. The constructor ends with invalidateAll, so the first pass
 * runs with the full-rebind bit.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class ItemInterventionCreationResolverBindingImpl extends ItemInterventionCreationResolverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemInterventionCreationResolverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the casts below: index 0 is the row, 1 the checkbox, 2 to 4 the
        // image and texts, and 5 the phone button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInterventionCreationResolverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            );
        // Drops the mapping tags now that each view is held in a field.
        this.btnPhone.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and replaces pending bits, because the next pass
                // rereads everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.resolver is accepted; any other id returns false, so the caller can tell this
        // layout does not declare it.
        boolean variableSet = true;
        if (BR.resolver == variableId) {
            setResolver((com.callador.momentum.intervention.resolvers.selection.list.display_model.AlertableResolverDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResolver(@Nullable com.callador.momentum.intervention.resolvers.selection.list.display_model.AlertableResolverDisplayModel Resolver) {
        this.mResolver = Resolver;
        synchronized(this) {
            // Bit 0x1 marks the resolver as changed. It is set under the lock so it cannot be lost
            // while executeBindings clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resolver);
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
            // Take and clear the flags in one locked step; setter calls after this raise new bits
            // and another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resolverGroups = null;
        java.lang.String resolverName = null;
        boolean resolverSelected = false;
        boolean resolverIsPicket = false;
        boolean resolverGroupsIsNotNull = false;
        java.lang.String resolverPhone = null;
        boolean resolverPhoneIsNotNull = false;
        com.callador.momentum.intervention.resolvers.selection.list.display_model.AlertableResolverDisplayModel resolver = mResolver;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null resolver leaves both strings null and every boolean false. The checkbox
                // is then unchecked, and the picket image, the groups text and the phone button
                // all receive false.
                if (resolver != null) {
                    // read resolver.groups
                    resolverGroups = resolver.getGroups();
                    // read resolver.name
                    resolverName = resolver.getName();
                    // read resolver.selected
                    resolverSelected = resolver.getSelected();
                    // read resolver.phone
                    resolverPhone = resolver.getPhone();
                    // read resolver.isPicket
                    resolverIsPicket = resolver.isPicket();
                }


                // read resolver.groups != null
                resolverGroupsIsNotNull = resolverGroups != null;
            // read resolver.phone != null
            resolverPhoneIsNotNull = resolverPhone != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only whether a phone exists matters here, not its value. Example: a null phone gives
            // resolverPhoneIsNotNull false, and that false goes to both the background and the
            // icon setter.
            com.callador.momentum.generic.binding.BackgroundColorBinding.setBackgroundSelectableColor(this.btnPhone, resolverPhoneIsNotNull);
            // The call icon is looked up through AppCompatResources, with the button's own
            // context, on every pass.
            com.callador.momentum.generic.binding.ImageViewBinding.setImageDrawable(this.btnPhone, androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPhone.getContext(), R.drawable.ic_call), resolverPhoneIsNotNull);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, resolverSelected);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView2, resolverIsPicket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resolverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, resolverGroups);
            // Visibility follows whether groups is non-null, so a null groups string gives this
            // view false right after its text is set to null.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView4, resolverGroupsIsNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resolver
        flag 1 (0x2L): null
    flag mapping end*/
}
