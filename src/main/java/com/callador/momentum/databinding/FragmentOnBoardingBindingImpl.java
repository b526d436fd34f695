/*
 * Concrete binding for fragment_on_boarding that maps four slots into the base class fields and
 * binds skipButtonVisible to the skip button. setSkipButtonVisible sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags, and when either bit is set
 * it unboxes the value and passes it to VisibilityBinding.setVisibility. The ViewPager and
 * TabLayout are only mapped here and receive no bound values.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;

/**
 * The skip button is shown while skipButtonVisible is true.
 */
public class FragmentOnBoardingBindingImpl extends FragmentOnBoardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is the skip button, reached through its binding tag rather
        // than an id; the pager and the dots are found by id in slots 2 and 3.
        sViewsWithIds.put(com.callador.momentum.R.id.viewPager, 2);
        sViewsWithIds.put(com.callador.momentum.R.id.tabDots, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The flags start with every bit set, so a pass is pending from construction; invalidateAll in
     * the constructor then narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentOnBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The skip button carries a binding tag because it has a bound value; clearing it leaves
        // the view's tag free.
        this.skipButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to refresh the button, since executeBindings checks the
                // mask 0x3.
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
        boolean variableSet = true;
        // Only BR.skipButtonVisible is accepted; any other id returns false.
        if (BR.skipButtonVisible == variableId) {
            setSkipButtonVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkipButtonVisible(@Nullable java.lang.Boolean SkipButtonVisible) {
        this.mSkipButtonVisible = SkipButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.skipButtonVisible);
        // notifyPropertyChanged informs listeners on this binding, and requestRebind schedules the
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset under the lock, so a setter call during the pass sets bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean skipButtonVisible = mSkipButtonVisible;
        boolean skipButtonVisibleBoolean = false;

        // Worked case: after setSkipButtonVisible(null), the flags are 0x1 and 0x1 & 0x3 is
        // nonzero, so safeUnbox turns null into false and setVisibility receives false.
        if ((dirtyFlags & 0x3L) != 0) {
            // read safeUnbox(skipButtonVisible)
            skipButtonVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(skipButtonVisible);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both blocks use the mask 0x3, so the button is set on the first pass and after each
            // change to the variable, and is left alone otherwise.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.skipButton, skipButtonVisibleBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): skipButtonVisible
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
