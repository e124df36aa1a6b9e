/*
 * Binds the block dialog layout by placing its views into the base class's fields and sending
 * clicks on four of them, through numbered listeners, to the view model's clickAction. The
 * constructor creates the listeners and calls invalidateAll, which sets dirty bit 0x2; the next
 * executeBindings sees that bit and attaches the listeners to their buttons. setViewmodel sets bit
 * 0x1 and asks for a rebind, but executeBindings checks only 0x2. The dirty flags are shared
 * between threads and guarded by synchronizing on this binding, and executeBindings reads and
 * clears them inside that lock before it touches any view.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melbera.R;

public class BlockDialogBindingImpl extends BlockDialogBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    /**
     * The dialog includes no other layouts, so this stays null when it is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for slots 5 to 16; slots 0 to 4 are the tagged
     * views whose tags the constructor later clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_block_maincontent, 5);
        sViewsWithIds.put(R.id.tv_memname, 6);
        sViewsWithIds.put(R.id.tv_block_exit, 7);
        sViewsWithIds.put(R.id.tv_con, 8);
        sViewsWithIds.put(R.id.chatbtn_block_submit, 9);
        sViewsWithIds.put(R.id.chatblock_cancel, 10);
        sViewsWithIds.put(R.id.ll_blocked_content, 11);
        sViewsWithIds.put(R.id.rl_blockImg, 12);
        sViewsWithIds.put(R.id.oppsmem_img, 13);
        sViewsWithIds.put(R.id.crown_enable, 14);
        sViewsWithIds.put(R.id.chat_btn__block_close, 15);
        sViewsWithIds.put(R.id.show_progress, 16);
    }
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: 126 has id 1,
     * 127 has id 2, 128 has id 3 and 129 has id 4.
     */
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback127;

    public BlockDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the length of the bindings array, covering slots 0 through 16, and 16 is the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BlockDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false. The casts must follow the base constructor's parameter order; for example,
        // bindings[1] is the third view argument and is later used as btnBlockSubmit.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.melbera.util.CircleImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // These five calls clear the tags that mapBindings used to find slots 0 to 4, so the tags
        // do not stay on the views.
        this.blockCancel.setTag(null);
        this.btnBlockClose.setTag(null);
        this.btnBlockSubmit.setTag(null);
        this.llBlock.setTag(null);
        this.tvBlockcon.setTag(null);
        setRootTag(root);
        // Source id 3 is later attached to tvBlockcon and source id 4 to btnBlockClose.
        mCallback128 = new com.melbera.generated.callback.OnClickListener(this, 3);
        mCallback129 = new com.melbera.generated.callback.OnClickListener(this, 4);
        // Source id 1 goes to btnBlockSubmit and source id 2 to blockCancel.
        mCallback126 = new com.melbera.generated.callback.OnClickListener(this, 1);
        mCallback127 = new com.melbera.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so that the first executeBindings attaches all four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is dropped; nothing is lost,
                // because executeBindings reads only 0x2.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id that this layout accepts for the view model; any other id returns
        // false so the caller knows the variable was not taken.
        if (13 == variableId) {
            setViewmodel((com.melbera.viewmodel.feedback.ReportBlockViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.melbera.viewmodel.feedback.ReportBlockViewmodel Viewmodel) {
        // The listeners read mViewmodel when a click happens, so a newly set view model handles
        // the next click without any view being rebound.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking a copy and clearing it under the lock keeps any flags set by another thread
            // during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll; a setViewmodel call alone (bit 0x1)
        // changes no views here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.blockCancel.setOnClickListener(mCallback127);
            this.btnBlockClose.setOnClickListener(mCallback129);
            this.btnBlockSubmit.setOnClickListener(mCallback126);
            this.tvBlockcon.setOnClickListener(mCallback128);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four cases behave the same: each copies mViewmodel, skips the call when it is null,
        // and passes the clicked view to clickAction, so the clicked view is the only thing that
        // differs between the buttons.
        switch(sourceId) {
            case 1: {
                com.melbera.viewmodel.feedback.ReportBlockViewmodel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.clickAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean viewmodelJavaLangObjectNull;
                com.melbera.viewmodel.feedback.ReportBlockViewmodel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.clickAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.melbera.viewmodel.feedback.ReportBlockViewmodel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.clickAction(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.melbera.viewmodel.feedback.ReportBlockViewmodel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.clickAction(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * The initializer sets all bits, but invalidateAll in the constructor replaces this with 0x2
     * before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
