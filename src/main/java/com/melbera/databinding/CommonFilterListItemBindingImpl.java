/*
 * Binds one row of a filter list: a click on the row's outer layout is passed to the
 * EditPreferencesViewModel held by the binding, if one is set. The constructor resolves the row's
 * views into a five-slot array, stores them, builds one click callback and marks everything dirty
 * so the first executeBindings attaches that callback. Dirty bits are read and cleared under the
 * instance lock. Setting the view model only records it, because the click handler reads it fresh
 * at click time.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbera.R;

public class CommonFilterListItemBindingImpl extends CommonFilterListItemBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slot 0 is the root, so ids take
        // slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.cbChecked, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.tvSection, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback106;

    public CommonFilterListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must cover the highest slot index (4) plus one, or mapBindings has no room
        // for tvSection.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonFilterListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave that id, so the array order and the
        // super-constructor parameter order must stay in step.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.clListItemLayout.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback106 = new com.melbera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops a pending 0x1 bit, which is harmless
                // because executeBindings never acts on 0x1.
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
        // Id 4 is the same id passed to notifyPropertyChanged below; any other id returns false
        // and leaves the binding untouched.
        if (4 == variableId) {
            setEditPreferencesViewModel((com.melbera.viewmodel.editprofile.EditPreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditPreferencesViewModel(@Nullable com.melbera.viewmodel.editprofile.EditPreferencesViewModel EditPreferencesViewModel) {
        this.mEditPreferencesViewModel = EditPreferencesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing it under the lock means a change made during this
            // method shows up as dirty again for the next pass.
            mDirtyFlags = 0;
        }
        // Only a full invalidation (bit 0x2) re-attaches the listener; a view-model change alone
        // (bit 0x1) leaves it in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clListItemLayout.setOnClickListener(mCallback106);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // editPreferencesViewModel != null
        boolean editPreferencesViewModelJavaLangObjectNull = false;
        // editPreferencesViewModel
        com.melbera.viewmodel.editprofile.EditPreferencesViewModel editPreferencesViewModel = mEditPreferencesViewModel;

        editPreferencesViewModelJavaLangObjectNull = (editPreferencesViewModel) != (null);
        // A click that arrives before a view model is set is ignored.
        if (editPreferencesViewModelJavaLangObjectNull) {
            editPreferencesViewModel.onClickEvent(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editPreferencesViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
