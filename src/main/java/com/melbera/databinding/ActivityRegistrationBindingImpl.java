/*
 * Concrete binding for the registration layout: it locates the layout's views, wires nine click
 * targets to one shared callback path and forwards every click to the current RegisterViewModel.
 * The constructor maps the view tree into a 33-slot array, passes the slots to the parent
 * constructor, clears the lookup tags, builds the nine listeners and calls invalidateAll. Changes
 * are tracked in mDirtyFlags under the object lock: invalidateAll raises bit 0x2 and setViewmodel
 * raises 0x1, and executeBindings consumes both but acts only on 0x2, by attaching the listeners.
 * Because each click reads mViewmodel when it happens, swapping the view model needs no listener
 * rebinding.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 32 are filled by resource id. Slot 0 and slots 1 to 9 are not listed here,
        // so mapBindings finds them through the views' binding tags, which is why the constructor
        // clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollMainLay, 10);
        sViewsWithIds.put(R.id.mainLay, 11);
        sViewsWithIds.put(R.id.topBar, 12);
        sViewsWithIds.put(R.id.slindingbg, 13);
        sViewsWithIds.put(R.id.regTitle, 14);
        sViewsWithIds.put(R.id.regTitleNote, 15);
        sViewsWithIds.put(R.id.basicRegBorderLay1, 16);
        sViewsWithIds.put(R.id.regField1Hint, 17);
        sViewsWithIds.put(R.id.layoutPass1TextInput, 18);
        sViewsWithIds.put(R.id.maiilLinkSent, 19);
        sViewsWithIds.put(R.id.basicRegBorderLay2, 20);
        sViewsWithIds.put(R.id.regField2Hint, 21);
        sViewsWithIds.put(R.id.layoutPass2TextInput, 22);
        sViewsWithIds.put(R.id.regLayout, 23);
        sViewsWithIds.put(R.id.dobRegBorderLayout, 24);
        sViewsWithIds.put(R.id.dobRegFieldHint, 25);
        sViewsWithIds.put(R.id.genderRegBorderLayout, 26);
        sViewsWithIds.put(R.id.genderRegFieldHint, 27);
        sViewsWithIds.put(R.id.basicRegBorderLay3, 28);
        sViewsWithIds.put(R.id.regField3Hint, 29);
        sViewsWithIds.put(R.id.pwdResetLay, 30);
        sViewsWithIds.put(R.id.forgotPwdNote, 31);
        sViewsWithIds.put(R.id.errorNote, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback71;

    /**
     * 33 is the size of the bindings array: slot 0 holds the root RelativeLayout, plus slots 1 to
     * 32.
     */
    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable objects are tracked. Each cast index
        // below must agree with the slot given in sViewsWithIds or found by tag, or the cast fails
        // or the wrong view is stored.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Tags on the tag-located views are cleared once they are captured, and setRootTag then
        // records this binding on the root view.
        this.dobRegFieldTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.regEmailSubmit.setTag(null);
        this.regField1Et.setTag(null);
        this.regField1PwdEt.setTag(null);
        this.regField2PwdEt.setTag(null);
        this.regField3Et.setTag(null);
        this.regFieldGenderFemale.setTag(null);
        this.regFieldGenderMale.setTag(null);
        this.resetPwd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.melbera.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.melbera.generated.callback.OnClickListener(this, 9);
        mCallback74 = new com.melbera.generated.callback.OnClickListener(this, 6);
        mCallback72 = new com.melbera.generated.callback.OnClickListener(this, 4);
        mCallback70 = new com.melbera.generated.callback.OnClickListener(this, 2);
        mCallback76 = new com.melbera.generated.callback.OnClickListener(this, 8);
        mCallback75 = new com.melbera.generated.callback.OnClickListener(this, 7);
        mCallback73 = new com.melbera.generated.callback.OnClickListener(this, 5);
        mCallback71 = new com.melbera.generated.callback.OnClickListener(this, 3);
        // The listeners must exist before this call, because it schedules the pass that attaches
        // them. Source ids 1 to 9 follow callback numbers 69 to 77; for example, id 4 is
        // mCallback72 on dobRegFieldTv and id 9 is mCallback77 on regEmailSubmit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs, so only 0x2 remains even if 0x1 was
                // pending. Nothing is lost, because executeBindings does no work for 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including 0x1 from setViewmodel, even though
            // running that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id this binding answers to, the same id setViewmodel reports through
        // notifyPropertyChanged. Any other id returns false, and a value of another type fails the
        // cast with ClassCastException.
        if (13 == variableId) {
            setViewmodel((com.melbera.viewmodel.registration.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.melbera.viewmodel.registration.RegisterViewModel Viewmodel) {
        // The model is stored before bit 0x1 is marked and a rebind is requested. That rebind
        // leaves the listeners as they are, since clicks read mViewmodel directly.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0 and so no observed field can report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setViewmodel or invalidateAll that
        // arrives during this pass is kept for the next one instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 triggers work. On the first pass after construction this attaches all nine
        // listeners, and each later invalidateAll attaches the same instances again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dobRegFieldTv.setOnClickListener(mCallback72);
            this.regEmailSubmit.setOnClickListener(mCallback77);
            this.regField1Et.setOnClickListener(mCallback69);
            this.regField1PwdEt.setOnClickListener(mCallback70);
            this.regField2PwdEt.setOnClickListener(mCallback71);
            this.regField3Et.setOnClickListener(mCallback75);
            this.regFieldGenderFemale.setOnClickListener(mCallback74);
            this.regFieldGenderMale.setOnClickListener(mCallback73);
            this.resetPwd.setOnClickListener(mCallback76);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the nine click sources registered in the constructor are handled
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                break;
            default:
                return;
        }
        // localize variables for thread safety
        // viewmodel
        com.melbera.viewmodel.registration.RegisterViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.clickAction(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
