/*
 * Wires the add-photos screen: it resolves the layout's views into the base-class fields and
 * attaches click listeners to the gallery page, the camera page and the enable-camera button. Each
 * click is forwarded to the view model's clickAction together with the clicked view. Rebinding is
 * driven by a long of dirty flags. Setters and change callbacks set bits while holding the
 * object's lock, and executeBindings takes a snapshot, clears the flags, then applies the work.
 * The included toolbar binding is invalidated, rebound and given the lifecycle owner together with
 * this one.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbera.BR;

public class ActivityAddPhotosNewBindingImpl extends ActivityAddPhotosNewBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 11 to match the slots mapBindings fills; slot 4, under the root at slot 0, is
        // reserved for the my_toolbar include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {4},
            new int[] {com.melbera.R.layout.my_toolbar});
        // Views that have ids but no bound behaviour get slots 5 to 10. The clickable views in
        // slots 1 to 3 are found through their tags, which is why the constructor clears those
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melbera.R.id.tablero, 5);
        sViewsWithIds.put(com.melbera.R.id.galleryTxt, 6);
        sViewsWithIds.put(com.melbera.R.id.cameraTxt, 7);
        sViewsWithIds.put(com.melbera.R.id.pageContainer, 8);
        sViewsWithIds.put(com.melbera.R.id.cameraErrorPage, 9);
        sViewsWithIds.put(com.melbera.R.id.permissionContent, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each listener wraps this binding with a source id: 2 for the camera page, 3 for
     * enable-camera, 1 for the gallery page. _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ActivityAddPhotosNewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns 11 entries indexed by the slots
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddPhotosNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the toolbar, local field 0, is observed through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TableRow) bindings[5]
            , (com.melbera.databinding.MyToolbarBinding) bindings[4]
            );
        // These views were located by tag; once they are captured, their tags are cleared.
        this.cameraPage.setTag(null);
        this.enableCamera.setTag(null);
        this.galleryPage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback52 = new com.melbera.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.melbera.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.melbera.generated.callback.OnClickListener(this, 1);
        // Ends with a full invalidation so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. It replaces the all-ones starting value with only the
                // one-time setup bit 0x4; the toolbar is invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the included toolbar has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id this binding uses for viewModel. Any other id leaves state untouched and
        // returns false.
        if (11 == variableId) {
            setViewModel((com.melbera.viewmodel.photo.AddPhotoViewModelNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melbera.viewmodel.photo.AddPhotoViewModelNew ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2, but executeBindings tests only 0x4, so a new view model queues a
            // rebind without reapplying the listeners. Clicks still reach the new model because
            // the handler reads mViewModel when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its observers follow this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.melbera.databinding.MyToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.melbera.databinding.MyToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; finer field ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means bits set by another thread during
            // binding survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor mDirtyFlags is 0x4, so this block attaches the listeners
        // once. A later setViewModel leaves only 0x2, so the block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cameraPage.setOnClickListener(mCallback52);
            this.enableCamera.setOnClickListener(mCallback53);
            this.galleryPage.setOnClickListener(mCallback51);
        }
        // Runs the toolbar's pending bindings on every pass, whether or not any local bit was set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melbera.viewmodel.photo.AddPhotoViewModelNew viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // All three sources call the same clickAction with the clicked view, so any distinction
        // between the pages can come only from that view argument. A null view model turns the
        // click into a no-op.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
