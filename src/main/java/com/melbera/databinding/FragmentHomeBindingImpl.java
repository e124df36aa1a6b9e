/*
 * Concrete binding for fragment_home. The view model is handed on to the included
 * widen_filter card; the included toolbar and card are rebound with this binding.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melbera.BR;
import com.melbera.R;

/**
 * Pushes the view model into the filter card and drives both included bindings from this one. The
 * views with ids are exposed for the fragment to use directly.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 and 2 are the two includes, and 3 to 11 are the views
        // with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Both includes sit directly under slot 0. Their slots 1 and 2 hold binding objects, not
        // views: MyToolbarNewBinding and WidenFilterBinding.
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar_new", "widen_filter"},
            new int[] {1, 2},
            new int[] {R.layout.my_toolbar_new, R.layout.widen_filter});
        // Views in slots 3 to 11 are only handed to the base constructor; no expression here
        // writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLine_One, 3);
        sViewsWithIds.put(R.id.matches_view_pager, 4);
        sViewsWithIds.put(R.id.show_progress, 5);
        sViewsWithIds.put(R.id.layout_error_layout, 6);
        sViewsWithIds.put(R.id.layout_profile_count_empty, 7);
        sViewsWithIds.put(R.id.layout_viewed_all_profile, 8);
        sViewsWithIds.put(R.id.layout_free_member_pay_promo, 9);
        sViewsWithIds.put(R.id.cl_selfie_not_verified_promo, 10);
        sViewsWithIds.put(R.id.cl_selfie_under_validation_promo, 11);
    }
    // views
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, toolbar (id 0) and widenFilterll (id 1). Changes on these
        // included bindings come back through onFieldChange with those ids. The argument order
        // must match FragmentHomeBinding's constructor.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.melbera.databinding.MyToolbarNewBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (com.melbera.databinding.WidenFilterBinding) bindings[2]
            );
        // Clears the layout tag on the root ConstraintLayout so setRootTag can attach this binding
        // to it.
        this.llHomefrag.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag. It also passes the 0xc test in executeBindings, so a
                // full invalidate pushes the view model to the filter card again.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the includes too, so their own expressions recompute when this binding next
        // executes them.
        toolbar.invalidateAll();
        widenFilterll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either include still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (widenFilterll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The accepted id is BR.viewmodel, with a lowercase m, unlike the BR.viewModel id used by
        // other layouts.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.melbera.view.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.melbera.view.home.HomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x4 makes the next executeBindings forward the new model. The notification then
            // tells property observers, and the rebind is scheduled on this binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData expressions inside the toolbar and filter card follow
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        widenFilterll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The ids follow the field order in the constructor: 0 is the toolbar and 1 is the
            // filter card.
            case 0 :
                return onChangeToolbar((com.melbera.databinding.MyToolbarNewBinding) object, fieldId);
            case 1 :
                return onChangeWidenFilterll((com.melbera.databinding.WidenFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.melbera.databinding.MyToolbarNewBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1 and returns true; a change to one
        // property returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidenFilterll(com.melbera.databinding.WidenFilterBinding WidenFilterll, int fieldId) {
        // Same rule as the toolbar, using flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbera.view.home.HomeViewModel viewmodel = mViewmodel;

        // 0xc is flag 2 (view model set) plus flag 3 (full invalidate). After setViewmodel the
        // flags are 0x4, and 0x4 & 0xc = 0x4, so the card gets the model. After only a toolbar
        // change they are 0x1, 0x1 & 0xc = 0, and the card keeps its model.
        if ((dirtyFlags & 0xcL) != 0) {
            this.widenFilterll.setViewmodel(viewmodel);
        }
        // Runs on every pass whatever the flags were, so work pending in either include is flushed
        // here.
        executeBindingsOn(toolbar);
        executeBindingsOn(widenFilterll);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): widenFilterll
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
