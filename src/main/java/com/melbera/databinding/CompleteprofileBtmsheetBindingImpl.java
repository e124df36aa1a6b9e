/*
 * Concrete binding for the complete-profile bottom sheet. It maps the layout's thirteen id-bearing
 * views plus the root into an array of 14 slots, hands them to the base class, and keeps the root
 * ConstraintLayout. No view reads the HomeViewModel, so executeBindings only clears the dirty word
 * and setViewmodel just stores the reference without requesting a rebind.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melbera.R;
import com.melbera.view.home.HomeViewModel;

public class CompleteprofileBtmsheetBindingImpl extends CompleteprofileBtmsheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Slots 1 to 13 are found by id; slot 0 is the root, found by its tag.
        sViewsWithIds.put(R.id.ll_cp__close, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.tv_cant_find, 3);
        sViewsWithIds.put(R.id.tick1, 4);
        sViewsWithIds.put(R.id.completeProfileNote1, 5);
        sViewsWithIds.put(R.id.tick2, 6);
        sViewsWithIds.put(R.id.completeProfileNote2, 7);
        sViewsWithIds.put(R.id.tick3, 8);
        sViewsWithIds.put(R.id.completeProfileNote3, 9);
        sViewsWithIds.put(R.id.tick4, 10);
        sViewsWithIds.put(R.id.completeProfileNote4, 11);
        sViewsWithIds.put(R.id.btn_cp_submit, 12);
        sViewsWithIds.put(R.id.vwEnd, 13);
    }

    public CompleteprofileBtmsheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0 plus id slots up to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CompleteprofileBtmsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // vwEnd is taken as a plain View; every other slot is cast to the concrete widget type the
        // base constructor expects.
        super(bindingComponent, root, 0, (Button)bindings[12], (ImageView)bindings[2], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[9], (TextView)bindings[11], (RelativeLayout)bindings[1], (ImageView)bindings[4], (ImageView)bindings[6], (ImageView)bindings[8], (ImageView)bindings[10], (TextView)bindings[3], ((View)bindings[13]));
        this.mDirtyFlags = -1L;
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        this.mboundView0 = rootLayout;
        // The root's tag only served to locate it in mapBindings and is reset afterwards.
        rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is bound to data, so running the bindings only marks them
            // done.
            this.mDirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag this class sets after construction, so hasPendingBindings is
            // true only between an invalidation and the next executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 13 maps to the view model, and a value that is not a HomeViewModel throws
        // ClassCastException here. Any other id returns false so the caller can tell the variable
        // was not found.
        if(13 == variableId) {
            this.setViewmodel(((HomeViewModel)variable));
            return true;
        }
        return false;
    }

    @Override  // com.melbera.databinding.CompleteprofileBtmsheetBinding
    public void setViewmodel(HomeViewModel viewmodel) {
        this.mViewmodel = viewmodel;
    }
}
