/*
 * Concrete binding for report_dialog. Taps on the submit, cancel and close buttons go to
 * ReportBlockViewmodel.clickAction with the tapped view; the chat variants of those
 * buttons are wired by the chat screen itself.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbera.BR;
import com.melbera.R;

/**
 * Implementing the Listener interface lets each of the three OnClickListener wrappers call
 * _internalCallbackOnClick with its own source id. That id picks the case, and every case forwards
 * the tapped view to the current view model.
 */
public class ReportDialogBindingImpl extends ReportDialogBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are ids 4 to 23. Slots 0 to 3 are not listed: they hold the root and the three
        // views that receive click listeners, which mapBindings places without an id entry.
        sViewsWithIds.put(R.id.report_scrollvw, 4);
        sViewsWithIds.put(R.id.border_report, 5);
        sViewsWithIds.put(R.id.tv_memname, 6);
        sViewsWithIds.put(R.id.report_border, 7);
        sViewsWithIds.put(R.id.reason_tt, 8);
        sViewsWithIds.put(R.id.vw_1, 9);
        sViewsWithIds.put(R.id.radio_group_report, 10);
        sViewsWithIds.put(R.id.radio1, 11);
        sViewsWithIds.put(R.id.radio2, 12);
        sViewsWithIds.put(R.id.radio3, 13);
        sViewsWithIds.put(R.id.radio4, 14);
        sViewsWithIds.put(R.id.vw_2, 15);
        sViewsWithIds.put(R.id.chatbtn_rep_submit, 16);
        sViewsWithIds.put(R.id.chat_report_cancel, 17);
        sViewsWithIds.put(R.id.show_progress, 18);
        sViewsWithIds.put(R.id.ll_ver_container, 19);
        sViewsWithIds.put(R.id.tv_report_msg, 20);
        sViewsWithIds.put(R.id.vw_3, 21);
        sViewsWithIds.put(R.id.chatbtn_rep_close, 22);
        sViewsWithIds.put(R.id.vwEnd, 23);
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback420;
    @Nullable
    private final android.view.View.OnClickListener mCallback421;
    @Nullable
    private final android.view.View.OnClickListener mCallback422;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReportDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 24 slots, one more than the highest index 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ReportDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange has nothing to handle. The slots
        // follow the parent constructor's parameter order: slot 3 comes first among the buttons,
        // then 1, then slot 2 for a TextView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            );
        // Clears the tags on the root and on the three clickable views before setRootTag stores
        // this binding on the root.
        this.llReportDiolog.setTag(null);
        this.btnRepSubmit.setTag(null);
        this.reportCancel.setTag(null);
        this.btnRepClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback420 = new com.melbera.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 go to submit, cancel and close, matching the assignments in
        // executeBindings.
        mCallback421 = new com.melbera.generated.callback.OnClickListener(this, 2);
        mCallback422 = new com.melbera.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x2, so the first executeBindings installs the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2, the bit that guards the listener assignments, is needed. The listeners
                // read mViewmodel at tap time, so no view model bit is required. This also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero word means a pass is pending, including one started only by
            // setViewmodel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            // A null passes the cast; any other type throws ClassCastException.
            setViewmodel((com.melbera.viewmodel.feedback.ReportBlockViewmodel) variable);
        }
        else {
            // Returns false for every id except BR.viewmodel.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x1, notifies observers and requests a rebind.
     * executeBindings never tests 0x1, so that pass changes no view, and later taps reach the new
     * model through mViewmodel.
     */
    public void setViewmodel(@Nullable com.melbera.viewmodel.feedback.ReportBlockViewmodel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered on this binding for BR.viewmodel hear about the change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only when bit 0x2 is present. For example, setViewmodel after the
        // first pass leaves the flags at 0x1, and 0x1 & 0x2 is 0, so they are not set again. The
        // listeners installed earlier stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnRepSubmit.setOnClickListener(mCallback420);
            this.reportCancel.setOnClickListener(mCallback421);
            this.btnRepClose.setOnClickListener(mCallback422);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each wrapper in the constructor: 1 for submit, 2 for
        // cancel and 3 for close.
        switch(sourceId) {
            case 1: {
                // viewmodel
                com.melbera.viewmodel.feedback.ReportBlockViewmodel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                // Reads the field once into a local, so one tap uses a single view model even if
                // setViewmodel runs at the same time.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With no view model set, the tap is ignored without error.
                if (viewmodelJavaLangObjectNull) {

                    // clickAction receives the tapped view; all three cases call the same method,
                    // so the view is what tells submit, cancel and close apart there.
                    viewmodel.clickAction(callbackArg_0);
                }
                break;
            }
            // Cancel follows the same steps as submit: read the model once, skip the tap if it is
            // null, otherwise forward the view.
            case 2: {
                // viewmodel
                com.melbera.viewmodel.feedback.ReportBlockViewmodel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.clickAction(callbackArg_0);
                }
                break;
            }
            // Close also forwards its view to the same clickAction and is ignored while no view
            // model is set.
            case 3: {
                // viewmodel
                com.melbera.viewmodel.feedback.ReportBlockViewmodel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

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
    //end
}
