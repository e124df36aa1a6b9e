/*
 * Concrete binding for activity_choose_profile_picture_new that also owns the included my_toolbar
 * binding. The constructor maps views into slots, gives them to the parent's fields and starts the
 * first pass. Each later step (invalidation, pending checks, execution and the lifecycle owner) is
 * forwarded to the toolbar as well, so parent and child stay in step. The toolbar is the one
 * observed local field, and a change to it sets a dirty bit here.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

public class ActivityChooseProfilePictureNewBindingImpl extends ActivityChooseProfilePictureNewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has nine slots in total. Index 0 of setIncludes is the root layout, and the
        // include tagged my_toolbar, inflated from R.layout.my_toolbar, is placed in slot 1 as a
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"my_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.my_toolbar});
        // Views found by id fill slots 2 to 8, and slot 0 holds the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mviewfliper, 2);
        sViewsWithIds.put(R.id.gridGallery, 3);
        sViewsWithIds.put(R.id.imgNoMedia, 4);
        sViewsWithIds.put(R.id.messagetxt, 5);
        sViewsWithIds.put(R.id.temp_image, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.choose_prof_pic, 8);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChooseProfilePictureNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChooseProfilePictureNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because the toolbar binding is tracked as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.GridView) bindings[8]
            , (android.widget.GridView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ViewFlipper) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (MyToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation, and bit 0x1 is the toolbar-change bit that
                // onChangeToolbar sets.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.melbera.viewmodel.photo.ChooseProfilePictureViewModelNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.melbera.viewmodel.photo.ChooseProfilePictureViewModelNew ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((MyToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(MyToolbarBinding ToolbarBinding, int fieldId) {
        // Only fieldId 0, meaning the whole binding changed, sets a dirty bit and returns true,
        // which lets ViewDataBinding schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run right after this binding's flags are cleared, since
        // this layout binds no expressions of its own.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes data under the same lifecycle as
        // this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
