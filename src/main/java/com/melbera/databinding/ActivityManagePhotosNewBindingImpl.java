/*
 * Concrete binding for activity_manage_photos_new. mapBindings fills a 13-slot array in which slot
 * 3 holds the my_toolbar include as a MyToolbarBinding, and the constructor then wires the profile
 * picture and the floating button to ManagePhotosViewModelNew.clickAction. The nested toolbar
 * binding is kept in step: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to it. The toolbar is local field 0, so changes it reports set dirty
 * bit 0x1. The dirty bits are 0x1 for a toolbar change, 0x2 for a new model and 0x4 for a full
 * rebind.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbera.R;

@SuppressWarnings("unchecked")
public class ActivityManagePhotosNewBindingImpl extends ActivityManagePhotosNewBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Index 0 is the root view that contains the include; the include named my_toolbar goes to
        // slot 3 and is built from R.layout.my_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {3},
            new int[] {R.layout.my_toolbar});
        // Views found by id fill slots 4 to 12; slots 0 to 2 are the root, the profile picture and
        // the floating button, which are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.manage_photo_viewflipper, 4);
        sViewsWithIds.put(R.id.error_lyt, 5);
        sViewsWithIds.put(R.id.no_photo_error, 6);
        sViewsWithIds.put(R.id.messagetxt, 7);
        sViewsWithIds.put(R.id.textViewName, 8);
        sViewsWithIds.put(R.id.textViewAge, 9);
        sViewsWithIds.put(R.id.total_photo_count, 10);
        sViewsWithIds.put(R.id.manage_photo_grid, 11);
        sViewsWithIds.put(R.id.enlargepic, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityManagePhotosNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 to 12, the highest being enlargepic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed as the local field count reserves local field 0 for the toolbar binding, which
     * onFieldChange handles.
     */
    private ActivityManagePhotosNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.GridView) bindings[11]
            , (android.widget.ViewFlipper) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.melbera.databinding.MyToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags on the tagged views so the view tag is free once mapping is
        // done.
        this.fabButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profilePicCurrent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.melbera.generated.callback.OnClickListener(this, 1);
        // Source id 1 is the profile picture and 2 is the floating button, matching the
        // setOnClickListener calls in executeBindings.
        mCallback68 = new com.melbera.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x4, then invalidates the toolbar too so both bindings redo
     * their work on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit set or the nested toolbar still has work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 11 is the variable id for viewModel here; other ids return false, and a wrong type for id 11
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.melbera.viewmodel.photo.ManagePhotosViewModelNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which executeBindings does not test, so a new model does not reattach
     * listeners; the callbacks read mViewModel on each click anyway.
     */
    @Override
    public void setViewModel(@Nullable com.melbera.viewmodel.photo.ManagePhotosViewModelNew ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Forwarding keeps the included toolbar observing with the same lifecycle owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding; any other id is not tracked and reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.melbera.databinding.MyToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true to request a rebind; other field ids are
     * ignored.
     */
    private boolean onChangeToolbar(com.melbera.databinding.MyToolbarBinding Toolbar, int fieldId) {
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
        // The flags are copied and cleared under the lock so that a change arriving during this
        // pass schedules another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners, so this runs after construction or
        // invalidateAll, not after setViewModel.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fabButton.setOnClickListener(mCallback68);
            this.profilePicCurrent.setOnClickListener(mCallback67);
        }
        // Runs the toolbar's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids forward the clicked view to the same clickAction; an unknown id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull1 = false;
                com.melbera.viewmodel.photo.ManagePhotosViewModelNew viewModel1 = mViewModel;
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // The local copy is tested instead of the field, so a concurrent
                // setViewModel(null) cannot null it between the check and the call; with no model
                // the click is dropped.
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.clickAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melbera.viewmodel.photo.ManagePhotosViewModelNew viewModel1 = mViewModel;
                boolean viewModelJavaLangObjectNull1 = false;
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.clickAction(callbackArg_0);
                }
                break;
            }
        }
    }
}
