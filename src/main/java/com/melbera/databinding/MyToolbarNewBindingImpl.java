/*
 * Creates a MyToolbarNewBinding from an inflated my_toolbar_new tree. mapBindings fills a
 * four-slot array with the root Toolbar in slot 0 and the three id-mapped views in slots 1 to 3,
 * and the constructor casts each slot into a base-class field. The layout has no variables, so
 * binding is only flag bookkeeping: invalidateAll sets 0x1 and requests a rebind, executeBindings
 * clears the flag, and hasPendingBindings tests for nonzero.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

public class MyToolbarNewBindingImpl extends MyToolbarNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(com.iraqimuslimmatch.R.id.imageView_Filter, 2);
        sViewsWithIds.put(com.iraqimuslimmatch.R.id.toolbar_title, 3);
    }

    public MyToolbarNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must equal one root slot plus the three ids registered in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyToolbarNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the lookup tag from the root Toolbar; setRootTag then stores this binding on the
        // root for later lookups.
        this.toolbar.setTag(null);
        setRootTag(root);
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
        // Every id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
