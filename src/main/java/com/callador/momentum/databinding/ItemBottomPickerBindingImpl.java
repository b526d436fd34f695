/*
 * Binds a bottom picker row, an icon and a label inside a LinearLayout, to a
 * BottomPickerItemDisplayModel. Bit 0x1 marks a new item and bit 0x2 marks a full refresh. setItem
 * and invalidateAll set these bits under the lock and request a rebind. executeBindings then reads
 * the item's image, image colour and label, and hands them to the icon and text adapters.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;

public class ItemBottomPickerBindingImpl extends ItemBottomPickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBottomPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root at 0, the icon at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBottomPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // All three views are kept privately, because the superclass takes none of them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 ensures the first pass runs even if setItem is never called.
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
        // Any other id returns false. A non-null value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.callador.momentum.generic.custom_views.bottom_picker.display_model.BottomPickerItemDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.callador.momentum.generic.custom_views.bottom_picker.display_model.BottomPickerItemDisplayModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item is stored before its bit is set, so the pass that sees bit 0x1 reads the
            // new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a setItem made during the
            // pass queues another pass.
            mDirtyFlags = 0;
        }
        com.callador.momentum.generic.custom_views.bottom_picker.display_model.BottomPickerItemDisplayModel item = mItem;
        java.lang.String itemImageColor = null;
        boolean itemImageNotNull = false;
        java.lang.String itemLabel = null;
        android.graphics.drawable.Drawable itemImage = null;

        // Mask 0x3 matches both bits. For example, flags 0x1 from setItem and 0x2 from
        // invalidateAll both lead to the same reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the image, colour and label null, and the visibility flag
                // false.
                if (item != null) {
                    // read item.imageColor
                    itemImageColor = item.getImageColor();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.label
                    itemLabel = item.getLabel();
                }


                // read item.image != null
                itemImageNotNull = (itemImage) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is set first, and then the colour call, which receives only the view
            // and the colour string, works on the image the view already holds.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemImage);
            com.callador.momentum.generic.binding.ImageViewBinding.setImageDrawableWithColor(this.mboundView1, itemImageColor);
            // The icon's visibility follows whether the item had an image, not whether a colour
            // was given.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibilityButNotGone(this.mboundView1, itemImageNotNull);
            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView2, itemLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
