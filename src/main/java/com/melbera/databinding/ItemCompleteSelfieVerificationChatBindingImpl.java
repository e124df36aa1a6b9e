/*
 * Concrete binding for item_complete_selfie_verification_chat. The layout has no
 * expressions, so the view model is only stored.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbera.BR;
import com.melbera.R;

/**
 * Maps the layout's eight views into the fields of its parent binding and keeps a dirty-flag word.
 * executeBindings writes nothing to any view, so the stored view model never changes what is on
 * screen.
 */
public class ItemCompleteSelfieVerificationChatBindingImpl extends ItemCompleteSelfieVerificationChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the array that mapBindings fills. The ids take slots 1 to 7;
     * slot 0 holds the root and has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_cp__close, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.imageView_Heart_Icon, 3);
        sViewsWithIds.put(R.id.txt_View_Claim_Verified_Badge, 4);
        sViewsWithIds.put(R.id.txt_View_Verified_Profiles_Helps, 5);
        sViewsWithIds.put(R.id.takeSelfieSubmit, 6);
        sViewsWithIds.put(R.id.vwEnd, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCompleteSelfieVerificationChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, one more than the highest index 7 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCompleteSelfieVerificationChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no case.
        // The slots go in the parent constructor's parameter order, not in index order, so slot 2
        // comes before 3 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, where a later
        // bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call replaces the all-ones starting value with bit 0x2 alone.
                // Any non-zero value only marks a rebind as pending, because executeBindings tests
                // no bit.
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
        if (BR.viewmodel == variableId) {
            // A null passes the cast, but an object of another type throws ClassCastException.
            setViewmodel((com.melbera.view.home.HomeViewModel) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.melbera.view.home.HomeViewModel Viewmodel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, so
        // hasPendingBindings does not change.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so an invalidate from another thread after
        // this point is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
