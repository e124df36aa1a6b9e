/*
 * Builds a MyToolbarBinding from an inflated my_toolbar tree. The static id table tells
 * mapBindings which view belongs in which slot of a nine-entry array, and the private constructor
 * casts those slots into the base-class fields. The layout has no variables or expressions, so the
 * dirty-flag cycle is trivial: invalidateAll marks everything dirty, executeBindings only clears
 * the mark, and hasPendingBindings reports whether that clear is still pending.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.util.CircleImageView;

public class MyToolbarBindingImpl extends MyToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root Toolbar, and the eight ids below fill slots 1 to 8, which
        // matches the size 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.chatLay, 2);
        sViewsWithIds.put(R.id.toolbar_image, 3);
        sViewsWithIds.put(R.id.chat_online, 4);
        sViewsWithIds.put(com.iraqimuslimmatch.R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.toolbar_title1, 6);
        sViewsWithIds.put(R.id.reset_new, 7);
        sViewsWithIds.put(R.id.preview_new, 8);
    }

    public MyToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (Toolbar) bindings[0]
            , (CircleImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the tag that was used to find the root; setRootTag then records this binding on
        // the root view.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Without this call mDirtyFlags would keep its all-ones start value; invalidateAll sets it
        // to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so resetting to 0 is all that happens, and hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
