/*
 * Concrete binding for superchat_promo. Taps on the close area and the premium button go
 * to HomeViewModel.dailySwipeActions with the tapped view.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbera.BR;
import com.melbera.R;

/**
 * Implements the generated Listener so the two callbacks built with this object and source ids 1
 * and 2 can hand taps to _internalCallbackOnClick.
 */
public class SuperchatPromoBindingImpl extends SuperchatPromoBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression, keyed to slots 3 to 6; slot 0 is the root, and slots 1
        // and 2, the close area and premium button, are found through their binding tags.
        sViewsWithIds.put(R.id.ppimg, 3);
        sViewsWithIds.put(R.id.superchat_promo_img, 4);
        sViewsWithIds.put(R.id.tv_maincont, 5);
        sViewsWithIds.put(R.id.tv_cant_find, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback330;
    @Nullable
    private final android.view.View.OnClickListener mCallback331;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SuperchatPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SuperchatPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: tvCantFind
        // takes slot 6 and tvMaincont slot 5, matching the id map above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags used to find the root and the two clickable views.
        this.mboundView0.setTag(null);
        this.llClose.setTag(null);
        this.btnPremiumAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback330 = new com.melbera.generated.callback.OnClickListener(this, 1);
        mCallback331 = new com.melbera.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, the bit that attaches both
                // listeners; any pending 0x1 is dropped.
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
        // Only the viewmodel id is accepted; any other id returns false, and an object of another
        // type fails the cast.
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
            // No step of executeBindings reads 0x1, so this rebind changes no view; the handler
            // reads mViewmodel when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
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
        synchronized(this) {
            // Copy and clear under the lock so a setter running meanwhile marks its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both listeners are attached together, only on full invalidation: with flags 0x1, 0x1 &
        // 0x2 is 0 and nothing is set.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.llClose.setOnClickListener(mCallback330);
            this.btnPremiumAccount.setOnClickListener(mCallback331);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases make the same call, differing only in the view passed; a source id other than
        // 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel
                com.melbera.view.home.HomeViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                // A tap before setViewmodel, or after it is set to null, is ignored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.dailySwipeActions(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel
                com.melbera.view.home.HomeViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.dailySwipeActions(callbackArg_0);
                }
                break;
            }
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
