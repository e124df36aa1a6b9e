/*
 * Concrete binding for the chat layout that resolves its views once, then drives the included
 * error layout with a dirty-flag scheme. Bit 0x2 marks a full refresh and is set by invalidateAll;
 * bit 0x1 marks a whole-object change reported by the included binding. executeBindings takes and
 * clears the flags under the object lock. It passes 1 to errorLayout.setFoo only on a full
 * refresh, and it runs the included binding's pending work on every pass.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbera.BR;

public class FragmentChatOnlineTempBindingImpl extends FragmentChatOnlineTempBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: index 0 is the root, 1 is the included error layout placed inside
        // it, 2 is the recycler view and 3 is the progress bar. These indices must match the casts
        // in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"error_message_common"}, new int[]{1}, new int[]{com.melbera.R.layout.error_message_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbera.R.id.rvChatList, 2);
        sViewsWithIds.put(com.melbera.R.id.pbLoader, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChatOnlineTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns four views and bindings, indexed as
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChatOnlineTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the included error binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.melbera.databinding.ErrorMessageCommonBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any partial bits with the full-refresh bit.
                // In the constructor it also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An update waiting in the included layout also counts, so callers see pending work even
        // when this binding's own flags are zero.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.melbera.databinding.ErrorMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(ErrorMessageCommonBinding ErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the whole-object notice marks this binding dirty. A notice about a
                    // single field of the included binding returns false and sets nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a bit set by another thread during
            // binding is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            errorLayout.setFoo(1);
        }
        // This runs whatever the flags are, so the included layout's own changes are applied
        // whenever this binding executes.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
