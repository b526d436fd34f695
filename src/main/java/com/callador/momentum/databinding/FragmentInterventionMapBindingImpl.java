/*
 * Concrete binding for the intervention map layout. mapBindings fills five slots: the
 * RelativeLayout root in slot 0, the map FrameLayout in slot 1 and three ImageButtons in slots 2
 * to 4. The constructor passes the buttons and the container to the base class and keeps the root
 * privately. No variable or observable field is bound, so the dirty state is a single bit, 0x1,
 * which invalidateAll sets and executeBindings clears.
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
 * Binds no variables; the buttons and the map container are found by id.
 */
public class FragmentInterventionMapBindingImpl extends FragmentInterventionMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix the indexes read in the private constructor: btnNavigator is
        // bindings[2], btnRefresh is bindings[3] and btnCenterOnMe is bindings[4].
        sViewsWithIds.put(R.id.mapContainer, 1);
        sViewsWithIds.put(R.id.btnNavigator, 2);
        sViewsWithIds.put(R.id.btnRefresh, 3);
        sViewsWithIds.put(R.id.btnCenterOnMe, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentInterventionMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order (center-on-me, navigator, refresh, container),
     * not the slot order. Changing one side without the other swaps the buttons.
     */
    private FragmentInterventionMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root is kept here because the base class exposes no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full refresh.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the lock, so an invalidateAll arriving meanwhile
            // sets the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

        }
    }
}
