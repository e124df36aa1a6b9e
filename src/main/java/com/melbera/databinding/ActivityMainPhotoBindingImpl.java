/*
 * Concrete binding for activity_main_photo that turns clicks on six views into calls to
 * AddPhotoViewModel.clickAction. At construction mapBindings walks the inflated tree into a
 * 31-slot array: views found through the static id table land in slots 7 to 30, and the views
 * tagged for binding land in slots 0 to 6. The private constructor then casts each slot into the
 * parent's fields. Six OnClickListener wrappers, each holding a source id from 1 to 6, call back
 * into _internalCallbackOnClick, which reads the current model at click time. A long of dirty
 * flags, guarded by synchronized(this), records what changed; executeBindings takes it and
 * attaches the listeners only after a full invalidate.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbera.R;

@SuppressWarnings("unchecked")
public class ActivityMainPhotoBindingImpl extends ActivityMainPhotoBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, covering slots 7 to 30; slots 0
     * to 6 hold the root and the six clickable views, which mapBindings finds by their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollMainLay, 7);
        sViewsWithIds.put(R.id.photoToolbar, 8);
        sViewsWithIds.put(R.id.toolbarInnerLay, 9);
        sViewsWithIds.put(R.id.addPhotoTitle, 10);
        sViewsWithIds.put(R.id.addPhotoTitleNote, 11);
        sViewsWithIds.put(R.id.selfieTitle, 12);
        sViewsWithIds.put(R.id.takeSelfieIcon, 13);
        sViewsWithIds.put(R.id.takeSelfieFemaleNote, 14);
        sViewsWithIds.put(R.id.rewardTitle, 15);
        sViewsWithIds.put(R.id.reward1Title, 16);
        sViewsWithIds.put(R.id.reward1Note, 17);
        sViewsWithIds.put(R.id.reward2Title, 18);
        sViewsWithIds.put(R.id.reward2Note, 19);
        sViewsWithIds.put(R.id.takeselfieBottomNote, 20);
        sViewsWithIds.put(R.id.photoDragDropRecyclerView, 21);
        sViewsWithIds.put(R.id.mainPhotoSingleBorder, 22);
        sViewsWithIds.put(R.id.photoUnderValidLayout, 23);
        sViewsWithIds.put(R.id.photoUnderValidTxt2, 24);
        sViewsWithIds.put(R.id.regTitlePhotoNoteTitle, 25);
        sViewsWithIds.put(R.id.regTitlePhotoNote, 26);
        sViewsWithIds.put(R.id.submitBtnLayout, 27);
        sViewsWithIds.put(R.id.bottomlay, 28);
        sViewsWithIds.put(R.id.tv_selfie_women, 29);
        sViewsWithIds.put(R.id.errorNote, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Each wrapper is built with its own source id so one shared handler can tell the clicks
     * apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * 31 is the slot count, one more than the highest index, 30 (errorNote), in sViewsWithIds.
     */
    public ActivityMainPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast slot must match the parent constructor's parameter order. For example, bindings[1]
     * becomes toolbarBackButton and bindings[3] becomes mainPhotoSingle, while bindings[0], the
     * root RelativeLayout, is kept only in mboundView0. The 0 passed as the local field count
     * means nothing observable is tracked, which is why onFieldChange always returns false.
     */
    private ActivityMainPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[29]
            );
        // Clearing the tags on the seven tagged views removes the markers mapBindings used to find
        // them, leaving the view tag free for other use.
        this.deletePhoto.setTag(null);
        this.mainPhotoSingle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoSkip.setTag(null);
        this.regPhotoSubmit.setTag(null);
        this.takeSelfieRewardLayout.setTag(null);
        this.toolbarBackButton.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // listeners
        mCallback59 = new com.melbera.generated.callback.OnClickListener(this, 6);
        // Source ids match the views set in executeBindings: 1 back button, 2 selfie reward
        // layout, 3 main photo, 4 delete, 5 submit, 6 skip.
        mCallback57 = new com.melbera.generated.callback.OnClickListener(this, 4);
        mCallback55 = new com.melbera.generated.callback.OnClickListener(this, 2);
        mCallback58 = new com.melbera.generated.callback.OnClickListener(this, 5);
        mCallback56 = new com.melbera.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.melbera.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 and schedules the first executeBindings, which is the only place the click
        // listeners get attached.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright instead of OR-ing it in, so the field starts at -1L before the
     * constructor's call and holds exactly 0x2 afterwards.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, meaning executeBindings has not yet
     * consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 13 is the variable id this layout uses for its viewmodel. Any other id returns false so the
     * caller can tell the variable does not belong here, and a value of the wrong type for id 13
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewmodel((com.melbera.viewmodel.photo.AddPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, and executeBindings acts only on 0x2, so swapping models does not
     * reattach listeners; the callbacks simply read the new mViewmodel on the next click.
     */
    @Override
    public void setViewmodel(@Nullable com.melbera.viewmodel.photo.AddPhotoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that variable 13 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the count passed to the parent is 0), so there is never
     * a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs after the copy sets a
     * fresh bit and schedules another pass instead of having its change lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags equal 0x2, so the listeners are attached once; a later
        // setViewmodel leaves only 0x1 set, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.deletePhoto.setOnClickListener(mCallback57);
            this.mainPhotoSingle.setOnClickListener(mCallback56);
            this.photoSkip.setOnClickListener(mCallback59);
            this.regPhotoSubmit.setOnClickListener(mCallback58);
            this.takeSelfieRewardLayout.setOnClickListener(mCallback55);
            this.toolbarBackButton.setOnClickListener(mCallback54);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six source ids run the same body, forwarding to clickAction; an id outside 1 to 6
        // matches no case and is ignored.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                com.melbera.viewmodel.photo.AddPhotoViewModel viewmodel_1 = mViewmodel;
                boolean viewmodelJavaLangObjectNull_1 = false;
                viewmodelJavaLangObjectNull_1 = (viewmodel_1) != (null);
                // The local copy is checked rather than the field, so a setViewmodel(null) from
                // another thread between the check and the call cannot cause a
                // NullPointerException; with no model the click is dropped.
                if (viewmodelJavaLangObjectNull_1) {
                    // The clicked view is passed along so the single clickAction can tell which of
                    // the six views fired.
                    viewmodel_1.clickAction(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.melbera.viewmodel.photo.AddPhotoViewModel viewmodel_1 = mViewmodel;
                boolean viewmodelJavaLangObjectNull_1 = false;
                viewmodelJavaLangObjectNull_1 = (viewmodel_1) != (null);
                if (viewmodelJavaLangObjectNull_1) {
                    viewmodel_1.clickAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melbera.viewmodel.photo.AddPhotoViewModel viewmodel_1 = mViewmodel;
                boolean viewmodelJavaLangObjectNull_1 = false;
                viewmodelJavaLangObjectNull_1 = (viewmodel_1) != (null);
                if (viewmodelJavaLangObjectNull_1) {
                    viewmodel_1.clickAction(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.melbera.viewmodel.photo.AddPhotoViewModel viewmodel_1 = mViewmodel;
                boolean viewmodelJavaLangObjectNull_1 = false;
                viewmodelJavaLangObjectNull_1 = (viewmodel_1) != (null);
                if (viewmodelJavaLangObjectNull_1) {
                    viewmodel_1.clickAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.melbera.viewmodel.photo.AddPhotoViewModel viewmodel_1 = mViewmodel;
                boolean viewmodelJavaLangObjectNull_1 = false;
                viewmodelJavaLangObjectNull_1 = (viewmodel_1) != (null);
                if (viewmodelJavaLangObjectNull_1) {
                    viewmodel_1.clickAction(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.melbera.viewmodel.photo.AddPhotoViewModel viewmodel_1 = mViewmodel;
                boolean viewmodelJavaLangObjectNull_1 = false;
                viewmodelJavaLangObjectNull_1 = (viewmodel_1) != (null);
                if (viewmodelJavaLangObjectNull_1) {
                    viewmodel_1.clickAction(callbackArg_0);
                }
                break;
            }
        }
    }
}
