/*
 * Binds the promotion package bottom sheet. mapBindings fills a thirteen-slot view array, the
 * constructor casts it into the base fields, and four click callbacks are created for the close
 * row and the three package buttons. The dirty flags use two bits: 0x1 for a new view model and
 * 0x2 for a full invalidation. executeBindings attaches the click listeners only when 0x2 is set.
 * Each click reaches _internalCallbackOnClick with its callback id, reads mViewmodel at that
 * moment, and passes the clicked view to choosepackageClickAction.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

public class PromotionChoosepackageBtmsheetBindingImpl extends PromotionChoosepackageBtmsheetBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 12 are filled from the ids below. Slots 0 to 4, the root and the four views
        // that receive listeners, are not in this table; mapBindings places them from their view
        // tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.package_cont, 6);
        sViewsWithIds.put(R.id.premiumPackdet, 7);
        sViewsWithIds.put(com.iraqimuslimmatch.R.id.promotion_content_img, 8);
        sViewsWithIds.put(R.id.likedProfileIcon, 9);
        sViewsWithIds.put(R.id.promotion_title, 10);
        sViewsWithIds.put(R.id.promotion_content, 11);
        sViewsWithIds.put(R.id.view1, 12);
    }
    /**
     * The callback ids are 1 for mCallback60, 2 for mCallback61, 3 for mCallback62 and 4 for
     * mCallback63. The id, not the field name, picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public PromotionChoosepackageBtmsheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the four tagged clickable views at 1 to 4, and the eight
        // id-mapped views at 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PromotionChoosepackageBtmsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings read to place these five views in slots 0 to 4.
        this.llClose.setTag(null);
        this.llPromotionPackdialog.setTag(null);
        this.pkgOne.setTag(null);
        this.pkgThree.setTag(null);
        this.pkgTwo.setTag(null);
        setRootTag(root);
        // Each wrapper passes onClick to _internalCallbackOnClick with its fixed id. They are
        // created before invalidateAll so the first executeBindings has non-null listeners to
        // attach.
        mCallback63 = new com.melbera.generated.callback.OnClickListener(this, 4);
        mCallback61 = new com.melbera.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.melbera.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.melbera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests the full pass that attaches listeners. It does not set 0x1, and
                // executeBindings never tests 0x1, so nothing depends on that bit here.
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
        // Id 13 is the only variable id handled. Any other id returns false and leaves the binding
        // unchanged.
        if (13 == variableId) {
            setViewmodel((com.melbera.viewmodel.upgrade.PromotionChoosepackageBtmsheetViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.melbera.viewmodel.upgrade.PromotionChoosepackageBtmsheetViewmodel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs in 0x1 and keeps any pending bits. With only 0x1 set, executeBindings leaves the
            // listeners alone, which is enough because the callbacks read mViewmodel on every
            // click. For example, after the first pass the flags are 0, setViewmodel makes them
            // 0x1, and 0x1 & 0x2 is 0, so no listener is reassigned.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id 13 that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewmodel or invalidateAll that
            // arrives during the pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.llClose.setOnClickListener(mCallback60);
            this.pkgOne.setOnClickListener(mCallback61);
            // The ids cross over the names here: pkgThree gets id 4 and pkgTwo gets id 3.
            this.pkgThree.setOnClickListener(mCallback63);
            this.pkgTwo.setOnClickListener(mCallback62);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four ids run the same action with the clicked view as its argument, so the view
        // model must tell the close row and the three packages apart by that view.
        switch(sourceId) {
            case 1: {
                // Reading the field into a local once means the null check and the call use the
                // same reference. When no view model is set, the click is dropped.
                com.melbera.viewmodel.upgrade.PromotionChoosepackageBtmsheetViewmodel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.choosepackageClickAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.melbera.viewmodel.upgrade.PromotionChoosepackageBtmsheetViewmodel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.choosepackageClickAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.melbera.viewmodel.upgrade.PromotionChoosepackageBtmsheetViewmodel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.choosepackageClickAction(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.melbera.viewmodel.upgrade.PromotionChoosepackageBtmsheetViewmodel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.choosepackageClickAction(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
