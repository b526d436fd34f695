/*
 * Binds the splash error message to showNetworkError. setShowNetworkError stores the value, sets
 * bit 0x1, notifies observers and requests a rebind. executeBindings then resolves one of two
 * string resources and writes it into the text view. The retry button is only found by id and
 * passed to the base class, and nothing is bound on it here.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;

/**
 * Shows the network error text when showNetworkError is true, the generic one otherwise.
 */
public class LayoutSplashErrorBindingImpl extends LayoutSplashErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The retry button takes slot 2; the root in slot 0 and the message text view in slot 1
        // are found by their binding tags.
        sViewsWithIds.put(com.callador.momentum.R.id.retryButton, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = -1L;
    public LayoutSplashErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root LinearLayout, message TextView and retry button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSplashErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so the first binding sets a message even before
                // showNetworkError is set.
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
        // Any other id returns false, because showNetworkError is the only variable.
        if (BR.showNetworkError == variableId) {
            setShowNetworkError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowNetworkError(@Nullable java.lang.Boolean ShowNetworkError) {
        this.mShowNetworkError = ShowNetworkError;
        synchronized(this) {
            // Bit 0x1 marks showNetworkError as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showNetworkError);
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
        // The bits are taken and cleared under the lock, so a setter call during the binding sets
        // a new bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showNetworkError = mShowNetworkError;
        // Stays false and the message stays null when neither bit is set, and in that case the
        // text view is not touched.
        boolean showNetworkErrorBoolean = false;
        java.lang.String message = null;

        // Example: after only invalidateAll, the flags are 0x2, and 0x2 & 0x3 is not 0. A null
        // showNetworkError unboxes to false through safeUnbox, so splash_error_generic is chosen.
        if ((dirtyFlags & 0x3L) != 0) {
            // read safeUnbox(showNetworkError)
            showNetworkErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showNetworkError);
            // read showNetworkError ? @string/splash_error_network : @string/splash_error_generic
            message = showNetworkErrorBoolean
                    ? mboundView1.getResources().getString(com.callador.momentum.R.string.splash_error_network)
                    : mboundView1.getResources().getString(com.callador.momentum.R.string.splash_error_generic);
        }
        // The same mask as the computation, so the text is written only when the message was
        // resolved above.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message);
        }
    }
    /* flag mapping
        flag 0 (0x1L): showNetworkError
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
