/*
 * Concrete binding for common_dialog that maps the inflated views into the base fields and sends
 * clicks on dialogSubmit to RegisterViewModel.clickAction, passing the clicked view. The
 * constructor maps twelve slots, clears the markers, creates a click callback with source id 1,
 * and calls invalidateAll so that the first binding pass sets the listener. A 64-bit mask records
 * pending work: 0x1 after setViewmodel and 0x2 for a full rebind. Nothing in the layout is
 * observed, so field changes never trigger a rebind.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

public class CommonDialogBindingImpl extends CommonDialogBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and every view other than the root and dialogSubmit gets
        // a fixed slot from 2 to 11 through this id map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.usableRegBackPressDialog, 2);
        sViewsWithIds.put(R.id.dialog_note1, 3);
        sViewsWithIds.put(R.id.dialog_note3, 4);
        sViewsWithIds.put(R.id.dialog_note4, 5);
        sViewsWithIds.put(R.id.dialogCenterHeart, 6);
        sViewsWithIds.put(R.id.dialog_note2, 7);
        sViewsWithIds.put(R.id.dialog_cancel, 8);
        sViewsWithIds.put(R.id.missedCallSuccessDialog, 9);
        sViewsWithIds.put(R.id.selfieDoneHeart, 10);
        sViewsWithIds.put(R.id.topHeartLogo, 11);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    /**
     * The FrameLayout in slot 0 is the root. It has no public field, so it is kept here only to
     * clear its marker.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CommonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root at 0, dialogSubmit at 1 and the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CommonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields to observe, which is why onFieldChange handles no ids.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.dialogSubmit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.melbera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and assignment discards any partial bits because
                // everything will be bound.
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
        // 13 is the variable id for viewmodel here, and any other id is refused with false.
        if (13 == variableId) {
            setViewmodel((com.melbera.viewmodel.registration.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.melbera.viewmodel.registration.RegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks the model bit, but executeBindings acts only on 0x2, because the model is read
            // at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind, so a model replaced later reuses the
        // same callback.
        if ((dirtyFlags & 0x2L) != 0) {

            this.dialogSubmit.setOnClickListener(mCallback110);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melbera.viewmodel.registration.RegisterViewModel viewmodel = mViewmodel;


        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.clickAction(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
    flag mapping end*/
}
