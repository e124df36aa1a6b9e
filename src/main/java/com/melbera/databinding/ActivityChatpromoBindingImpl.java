/*
 * Concrete binding for activity_chatpromo. A static table maps each view id to a slot in the array
 * that mapBindings fills from the inflated tree, and the constructor casts those slots into the
 * parent's fields. The layout binds no expressions, so the dirty-flag cycle is minimal:
 * invalidateAll marks the binding dirty and asks for a rebind, and executeBindings only clears the
 * flags.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

public class ActivityChatpromoBindingImpl extends ActivityChatpromoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index an 11-slot bindings array in which slot 0 is the root, so
        // R.id.btn_chather in slot 8 becomes btnChather.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_match, 1);
        sViewsWithIds.put(R.id.tv_bothliked, 2);
        sViewsWithIds.put(R.id.heartgp, 3);
        sViewsWithIds.put(R.id.mem_img, 4);
        sViewsWithIds.put(R.id.partner_img, 5);
        sViewsWithIds.put(R.id.tv_bothcontitle, 6);
        sViewsWithIds.put(R.id.tv_bothcon, 7);
        sViewsWithIds.put(R.id.btn_chather, 8);
        sViewsWithIds.put(R.id.tv_skip, 9);
        sViewsWithIds.put(R.id.vwEnd, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatpromoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChatpromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.melbera.util.CircleImageView) bindings[4]
            , (com.melbera.util.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // The root's tag is cleared first, and then setRootTag stores this binding on root so
        // later lookups from that view find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initialisers, so it replaces the all-ones initial mDirtyFlags
        // with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // hasPendingBindings reports true from construction until executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (13 == variableId) {
            setViewmodel((com.melbera.view.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.melbera.view.home.HomeViewModel Viewmodel) {
        // No dirty bit is set and no rebind is requested, because executeBindings reads nothing
        // from the view model.
        this.mViewmodel = Viewmodel;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
