package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbera.R;

/**
 * The implemented Listener interface lets one method, _internalCallbackOnClick, handle clicks from
 * all four buttons; each wrapper passes a small source id so that method can tell them apart.
 */
public class AddPhotoDialogBindingImpl extends AddPhotoDialogBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 26 are found by id; slots 0 to 4 (the root, takeSelfieBtn, editPhotoBtn,
        // yesButton and cancelButton) are not in this map.
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.photoUnderValidationLay, 6);
        sViewsWithIds.put(R.id.photoUnderValiTitle, 7);
        sViewsWithIds.put(R.id.photoUnderValiNote, 8);
        sViewsWithIds.put(R.id.selfieSkip, 9);
        sViewsWithIds.put(R.id.skipSelfieTitle, 10);
        sViewsWithIds.put(R.id.takeSelfie, 11);
        sViewsWithIds.put(R.id.photoRejectLay, 12);
        sViewsWithIds.put(R.id.photoRejectTitle, 13);
        sViewsWithIds.put(R.id.photoRejectIcon, 14);
        sViewsWithIds.put(R.id.ll_selfie_failed, 15);
        sViewsWithIds.put(R.id.photoRejectNote, 16);
        sViewsWithIds.put(R.id.photoRejectAddPhotoBtn, 17);
        sViewsWithIds.put(R.id.selfieDoneLay, 18);
        sViewsWithIds.put(R.id.selfieDoneHeart, 19);
        sViewsWithIds.put(R.id.photoDialog, 20);
        sViewsWithIds.put(R.id.dialog_title, 21);
        sViewsWithIds.put(R.id.fromFb, 22);
        sViewsWithIds.put(R.id.fromCamera, 23);
        sViewsWithIds.put(R.id.fromGallery, 24);
        sViewsWithIds.put(R.id.exitNote, 25);
        sViewsWithIds.put(R.id.exitDialog, 26);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public AddPhotoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, indices 0 to 26, match the highest index in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AddPhotoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find the five views that have no id entry above.
        this.bottomDialog.setTag(null);
        this.cancelButton.setTag(null);
        this.editPhotoBtn.setTag(null);
        this.takeSelfieBtn.setTag(null);
        this.yesButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.melbera.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.melbera.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.melbera.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.melbera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate bit; it is the only bit that makes executeBindings
                // attach the click listeners.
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
        // Id 13 is the only variable here; any other id returns false.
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
            // Sets only bit 0x1, which executeBindings never tests, so changing the view model
            // does not reattach listeners.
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
            // Taking and clearing the flags under the lock keeps bits that setters set during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full invalidate; they read mViewmodel when a click
        // happens, so a later view model still receives clicks with no rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            // Button to source id: cancelButton 4, editPhotoBtn 2, takeSelfieBtn 1, yesButton 3.
            this.cancelButton.setOnClickListener(mCallback8);
            this.editPhotoBtn.setOnClickListener(mCallback6);
            this.takeSelfieBtn.setOnClickListener(mCallback5);
            this.yesButton.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.melbera.viewmodel.registration.RegisterViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // All four cases do the same thing, so the source id does not change the outcome: the view
        // model receives the clicked view either way.
        switch(sourceId) {
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With no view model set yet, the click is dropped without an error.
                if (viewmodelJavaLangObjectNull) {




                    // Only the clicked view is passed, so clickAction has to tell the buttons
                    // apart from that view.
                    viewmodel.clickAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.clickAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.clickAction(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.clickAction(callbackArg_0);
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
}
