/*
 * Concrete binding for the location page. mapBindings walks the inflated tree once and fills a
 * five-slot array: slot 0 is the root, and slots 1 to 4 are the views whose ids are listed in
 * sViewsWithIds. The private constructor hands those slots to the base fields. No variables or
 * observed fields exist, so the dirty state is a single bit, 0x1, which invalidateAll sets and
 * executeBindings clears.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The location page binds nothing: the fragment fills its views, found by id.
 */
public class FragmentInitialLocationPageBindingImpl extends FragmentInitialLocationPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, topImage lands in
        // bindings[1] and actionButton in bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.callador.momentum.R.id.topImage, 1);
        sViewsWithIds.put(com.callador.momentum.R.id.textViewTitle, 2);
        sViewsWithIds.put(com.callador.momentum.R.id.textViewText, 3);
        sViewsWithIds.put(com.callador.momentum.R.id.actionButton, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public FragmentInitialLocationPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root LinearLayout and becomes background. The other casts must match the
     * slot numbers set in the static block.
     */
    private FragmentInitialLocationPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.background.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full refresh.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Pushes nothing into views. It only clears the flag, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
