/*
 * Builds the claim-reward super chat binding from an inflated view. A static table gives each of
 * the eleven identified views an index, mapBindings collects them into a twelve-slot array, and
 * the constructor passes them to the parent in its parameter order. A dirty-flag word, guarded by
 * the instance lock, records whether a bindings pass is pending. invalidateAll sets it and
 * requests a rebind; executeBindings clears it without writing to any view.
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

public class ItemClaimRewardSuperChatBindingImpl extends ItemClaimRewardSuperChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes start at 1 because slot 0 holds the root ConstraintLayout. For example,
        // R.id.close maps to 2, and bindings[2] is passed as the parent's close argument.
        sViewsWithIds.put(R.id.ll_cp__close, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.txt_View_Claim_Verified_Badge, 3);
        sViewsWithIds.put(R.id.imageView_Super_Chat, 4);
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
     * Nonzero from the start, so the binding reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemClaimRewardSuperChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus the eleven table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemClaimRewardSuperChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields. Arguments follow the parent constructor's order, so
        // llCpClose, which sits at index 1, is the fifth argument.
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
        // Index 0 is always the layout root. Its tag is cleared before setRootTag records this
        // binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with the single bit this class uses. requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial -1 and 0x2 count as pending. Only executeBindings resets the value
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted, and a value of another type throws ClassCastException. Other ids
        // return false.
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
        // Stores the reference without marking the binding dirty, so no rebind follows.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only clears flags. hasPendingBindings is false afterwards until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
