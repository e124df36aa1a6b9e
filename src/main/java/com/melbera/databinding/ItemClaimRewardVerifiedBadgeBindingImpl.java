/*
 * Builds the verified-badge claim binding from an inflated view. A static id table assigns the
 * eleven identified views indexes 1 to 11, mapBindings gathers them into a twelve-slot array with
 * the root at 0, and the constructor casts and passes them to the parent in its declared order. A
 * lock-guarded dirty-flag word tracks pending work. invalidateAll sets it and requests a rebind;
 * executeBindings only clears it, so the stored view model never reaches a view.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.view.home.HomeViewModel;

public class ItemClaimRewardVerifiedBadgeBindingImpl extends ItemClaimRewardVerifiedBadgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes start at 1 because slot 0 holds the root ConstraintLayout. For example,
        // R.id.imageView_Verified_Badge maps to 4, and bindings[4] becomes the parent's
        // imageViewVerifiedBadge argument.
        sViewsWithIds.put(R.id.ll_cp__close, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.txt_View_Claim_Verified_Badge, 3);
        sViewsWithIds.put(R.id.imageView_Verified_Badge, 4);
        sViewsWithIds.put(R.id.txt_View_Verified_Profiles_Helps, 5);
        sViewsWithIds.put(R.id.constraint_Rectangle, 6);
        sViewsWithIds.put(R.id.txt_View_Complete_Your_Verification, 7);
        sViewsWithIds.put(R.id.tick2, 8);
        sViewsWithIds.put(R.id.completeVerified_Badge, 9);
        sViewsWithIds.put(R.id.takeSelfieSubmit, 10);
        sViewsWithIds.put(R.id.vwEnd, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as all ones, so the binding counts as pending until executeBindings has run.
     */
    private long mDirtyFlags = -1L;

    public ItemClaimRewardVerifiedBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at index 0 and the eleven table entries after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemClaimRewardVerifiedBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Casts follow the parent's parameter order, not index order; for
        // example, bindings[11] (vwEnd) is last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Clears the root's own tag, then setRootTag records this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit this class uses, then requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending, and only executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted, and the value must be a HomeViewModel or the cast fails. Other
        // ids return false and change nothing.
        if (13 == variableId) {
            setViewmodel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable HomeViewModel Viewmodel) {
        // Just keeps the reference. No flag is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
