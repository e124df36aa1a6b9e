/*
 * Concrete binding for the edit-profile layout: it finds the layout's 41 views, builds 12 click
 * listeners, and sends every click to the view model. The constructor maps the views once through
 * mapBindings, where sViewsWithIds supplies indexes 14 to 40. It then creates one listener per
 * source id and calls invalidateAll. executeBindings attaches the listeners only when the
 * invalidate-all bit 0x2 is set. Each listener calls back into _internalCallbackOnClick, which
 * reads mViewmodel at click time. mDirtyFlags is read and written only under the instance lock, so
 * a bit set on one thread is not lost while another thread runs executeBindings.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melbera.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the 27 entries fill indexes 14 to 40,
     * which is why the constructor asks mapBindings for 41 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.errLayout, 14);
        sViewsWithIds.put(R.id.editProfileToolbar, 15);
        sViewsWithIds.put(R.id.epToolbarTitle, 16);
        sViewsWithIds.put(R.id.underLine4, 17);
        sViewsWithIds.put(R.id.badgeLayout, 18);
        sViewsWithIds.put(R.id.selfieStatusTitle, 19);
        sViewsWithIds.put(R.id.verifiedBadge, 20);
        sViewsWithIds.put(R.id.verified, 21);
        sViewsWithIds.put(R.id.verifiedBadgeNote, 22);
        sViewsWithIds.put(R.id.maleSelfieCartoon1, 23);
        sViewsWithIds.put(R.id.reward1Title, 24);
        sViewsWithIds.put(R.id.reward2Title, 25);
        sViewsWithIds.put(R.id.reward3Title, 26);
        sViewsWithIds.put(R.id.maleSelfieCartoon2, 27);
        sViewsWithIds.put(R.id.takeselfieNote, 28);
        sViewsWithIds.put(R.id.scrollView, 29);
        sViewsWithIds.put(R.id.mainInnerLayout, 30);
        sViewsWithIds.put(R.id.editProfileTitle, 31);
        sViewsWithIds.put(R.id.editProfileTitleNote, 32);
        sViewsWithIds.put(R.id.photoDragDropRecyclerView, 33);
        sViewsWithIds.put(R.id.epBasicDetails, 34);
        sViewsWithIds.put(R.id.epBasicDetailsNote, 35);
        sViewsWithIds.put(R.id.infoLayout, 36);
        sViewsWithIds.put(R.id.basicDetailRecycler, 37);
        sViewsWithIds.put(R.id.epAboutMeTitleNote, 38);
        sViewsWithIds.put(R.id.letterCount, 39);
        sViewsWithIds.put(R.id.etEmailEt, 40);
    }
    /**
     * Each listener carries a source id from 1 to 12 that _internalCallbackOnClick receives; the
     * number in the field name is not that id, for example mCallback113 has id 1.
     */
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback119;
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback121;

    public ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 41 is the bindings array size; every index used in the super call below is under 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked. Each bindings
        // index feeds one constructor parameter in order; for example bindings[0] becomes mainLay
        // and bindings[1] becomes editProfileBackBtn.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ScrollView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags on the 14 views at indexes 0 to 13, the ones not listed in
        // sViewsWithIds, after mapBindings has already located them.
        this.editProfileBackBtn.setTag(null);
        this.epAboutMe.setTag(null);
        this.epAboutMeTitle.setTag(null);
        this.epEmailTitle.setTag(null);
        this.epNameTitle.setTag(null);
        this.epPhoneNoTitle.setTag(null);
        this.etAboutMe.setTag(null);
        this.etNameEt.setTag(null);
        this.etPhoneNoEt.setTag(null);
        this.infoIcon.setTag(null);
        this.mainLay.setTag(null);
        this.mainLayout.setTag(null);
        this.takeSelfiebtn1.setTag(null);
        this.takeSelfiebtn2.setTag(null);
        // Stores this binding on the root view, so bind calls on that view can find the existing
        // binding.
        setRootTag(root);
        // listeners
        mCallback114 = new com.melbera.generated.callback.OnClickListener(this, 2);
        mCallback116 = new com.melbera.generated.callback.OnClickListener(this, 4);
        mCallback115 = new com.melbera.generated.callback.OnClickListener(this, 3);
        mCallback117 = new com.melbera.generated.callback.OnClickListener(this, 5);
        mCallback118 = new com.melbera.generated.callback.OnClickListener(this, 6);
        mCallback123 = new com.melbera.generated.callback.OnClickListener(this, 11);
        mCallback122 = new com.melbera.generated.callback.OnClickListener(this, 10);
        mCallback120 = new com.melbera.generated.callback.OnClickListener(this, 8);
        mCallback119 = new com.melbera.generated.callback.OnClickListener(this, 7);
        mCallback124 = new com.melbera.generated.callback.OnClickListener(this, 12);
        mCallback113 = new com.melbera.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.melbera.generated.callback.OnClickListener(this, 9);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (13 == variableId) {
            setViewmodel((com.melbera.viewmodel.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.melbera.viewmodel.editprofile.EditProfileViewModel Viewmodel) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are final objects that never change, so attaching them once per full
        // invalidate is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.editProfileBackBtn.setOnClickListener(mCallback113);
            this.epAboutMe.setOnClickListener(mCallback118);
            this.epAboutMeTitle.setOnClickListener(mCallback117);
            this.epEmailTitle.setOnClickListener(mCallback120);
            this.epNameTitle.setOnClickListener(mCallback121);
            this.epPhoneNoTitle.setOnClickListener(mCallback123);
            this.etAboutMe.setOnClickListener(mCallback119);
            this.etNameEt.setOnClickListener(mCallback122);
            this.etPhoneNoEt.setOnClickListener(mCallback124);
            this.infoIcon.setOnClickListener(mCallback114);
            this.takeSelfiebtn1.setOnClickListener(mCallback115);
            this.takeSelfiebtn2.setOnClickListener(mCallback116);
        }
    }

    // every click source (1..12) forwards to the view model's click handler
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All twelve ids share one branch; any other id falls out of the switch and the click does
        // nothing.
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
            case 10:
            case 11:
            case 12: {
                // Reads the field once into a local, so the null check and the call use the same
                // reference; with no model set the click is dropped.
                com.melbera.viewmodel.editprofile.EditProfileViewModel viewmodel = mViewmodel;
                boolean viewmodelClickActionJavaLangObjectNull = false;

                viewmodelClickActionJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelClickActionJavaLangObjectNull) {

                    viewmodel.clickAction(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
