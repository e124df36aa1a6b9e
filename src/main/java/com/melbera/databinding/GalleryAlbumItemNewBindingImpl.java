/*
 * Binds a GalleryAlbumViewModelNew to the album item: it shows the model's image URI, bucket name
 * and total count, and sends taps on the container to onAlbumSelected. Setters and property-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then refreshes only the views whose bits are set. The model is
 * observed through registration slot 0, so its dataUri, bucketName and totalCount notifications
 * each mark one view for refresh.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melbera.BR;

public class GalleryAlbumItemNewBindingImpl extends GalleryAlbumItemNewBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback132;

    public GalleryAlbumItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 4 views indexed by their
        // binding tags. With no id table, index 0 is the container, and 1 to 3 are the image and
        // the two texts, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GalleryAlbumItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.melbera.view.photo.SquareImageViewNew) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The binding-tag values were needed only to locate the views, so they are cleared.
        // setRootTag then ties the root to this binding so bind can find it later.
        this.albumImage.setTag(null);
        this.galleryAlbumContainer.setTag(null);
        this.listGalleryAlbumTvAlbumname.setTag(null);
        this.listGalleryAlbumTvCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.melbera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which on its own sets the click listener. Every mask used in
                // executeBindings includes it, so an invalidate reruns every view update.
                mDirtyFlags = 0x10L;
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
        // Any other variable id returns false, so the caller learns that this layout has no such
        // variable.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.melbera.viewmodel.photo.GalleryAlbumViewModelNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.melbera.viewmodel.photo.GalleryAlbumViewModelNew Viewmodel) {
        // Slot 0 moves the property-change listener from the previous model to this one, so its
        // later notifications reach onFieldChange. A null argument just drops the old listener.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0 means the whole model changed, and every model-dependent mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.melbera.viewmodel.photo.GalleryAlbumViewModelNew) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melbera.viewmodel.photo.GalleryAlbumViewModelNew Viewmodel, int fieldId) {
        // BR._all is treated like a new model. Unknown field ids set no bit and return false, so
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dataUri) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.bucketName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.totalCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while the views
        // update then sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bucketName = null;
        java.lang.String totalCount = null;
        android.net.Uri dataUri = null;
        com.melbera.viewmodel.photo.GalleryAlbumViewModelNew viewmodel = mViewmodel;

        // 0x1f covers flags 0 to 4; when none of them is set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is flags 0, 1 and 4. For example, a totalCount notification sets only 0x8, so
            // 0x8 & 0x13 is zero and the image is not reloaded.
            if ((dirtyFlags & 0x13L) != 0) {
                    // With a null model these locals stay null, and the views are handed null
                    // values below.
                    if (viewmodel != null) {
                        // read viewmodel.getDataUri()
                        dataUri = viewmodel.getDataUri();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getBucketName()
                        bucketName = viewmodel.getBucketName();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getTotalCount()
                        totalCount = viewmodel.getTotalCount();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.melbera.viewmodel.photo.GalleryAlbumViewModelNew.loadImage(this.albumImage, dataUri);
        }
        // Only flag 4 sets the listener, since it depends on no model property.
        if ((dirtyFlags & 0x10L) != 0) {
            this.galleryAlbumContainer.setOnClickListener(mCallback132);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.listGalleryAlbumTvAlbumname, bucketName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.listGalleryAlbumTvCount, totalCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.melbera.viewmodel.photo.GalleryAlbumViewModelNew viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel is read once into a local, so the null check and the call use the same
        // instance even if setViewmodel runs in between. A click made while no model is set does
        // nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onAlbumSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.dataUri
        flag 2 (0x4L): viewmodel.bucketName
        flag 3 (0x8L): viewmodel.totalCount
        flag 4 (0x10L): null
    flag mapping end*/
}
