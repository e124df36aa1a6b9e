/*
 * Connects the views of the activity_usable_profile_reg layout to a UsableProfileRegViewModel, so
 * that taps on twenty views all end in the model's clickAction. mapBindings fills a 63-slot array.
 * Slot 0 is the root RelativeLayout, slots 1 to 20 are the clickable views, and slots 21 to 62 are
 * views found by id through sViewsWithIds. The constructor builds one callback per clickable view
 * and calls invalidateAll, whose dirty bit makes the next executeBindings attach them. The model
 * is read only when a click arrives, and mDirtyFlags, guarded by the binding's own lock, is the
 * state that setters and the binding pass share.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbera.R;

/**
 * Implements the Listener interface of com.melbera.generated.callback.OnClickListener. Each
 * callback object created in the constructor can then call back into _internalCallbackOnClick with
 * its own source id.
 */
public class ActivityUsableProfileRegBindingImpl extends ActivityUsableProfileRegBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    /**
     * Always null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views reached only by id. The slots run
     * from 21, right after the 20 slots of the clickable views, up to 62, one below the 63 passed
     * to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put ties an R.id constant to the slot the constructor reads back. For example,
        // R.id.usableScrollLay goes to 21, and the constructor casts bindings[21] to ScrollView
        // for usableScrollLay. Changing a number here without changing the matching index there
        // hands the wrong view to a field.
        sViewsWithIds.put(R.id.usableScrollLay, 21);
        sViewsWithIds.put(R.id.regFormTitle, 22);
        sViewsWithIds.put(R.id.usableTitleBorder, 23);
        sViewsWithIds.put(R.id.RegCompletePercentage, 24);
        sViewsWithIds.put(R.id.usableRegMainBg, 25);
        sViewsWithIds.put(R.id.usableCenterHeart, 26);
        sViewsWithIds.put(R.id.usableAboutMe, 27);
        sViewsWithIds.put(R.id.usableAboutMeHint, 28);
        sViewsWithIds.put(R.id.letterCount, 29);
        sViewsWithIds.put(R.id.usablePhoneNumberrLay, 30);
        sViewsWithIds.put(R.id.usablePhoneNumber, 31);
        sViewsWithIds.put(R.id.regField1Hint, 32);
        sViewsWithIds.put(R.id.phNumberLay, 33);
        sViewsWithIds.put(R.id.regField1Et, 34);
        sViewsWithIds.put(R.id.phNumberTitle, 35);
        sViewsWithIds.put(R.id.phoneCodeTitle, 36);
        sViewsWithIds.put(R.id.usablePhoneCodeListView, 37);
        sViewsWithIds.put(R.id.phOtpBorder, 38);
        sViewsWithIds.put(R.id.phOtpHint, 39);
        sViewsWithIds.put(R.id.missedCallLayout, 40);
        sViewsWithIds.put(R.id.orTxt, 41);
        sViewsWithIds.put(R.id.phoneNumberErrorNote, 42);
        sViewsWithIds.put(R.id.usableRegCompletedLay, 43);
        sViewsWithIds.put(R.id.completedIcon, 44);
        sViewsWithIds.put(R.id.completedTextImg1, 45);
        sViewsWithIds.put(R.id.completedTextImg2, 46);
        sViewsWithIds.put(R.id.completedNote, 47);
        sViewsWithIds.put(R.id.optionMainLayout, 48);
        sViewsWithIds.put(R.id.regTitle, 49);
        sViewsWithIds.put(R.id.listViewlay, 50);
        sViewsWithIds.put(com.iraqimuslimmatch.R.id.searchNoResult, 51);
        sViewsWithIds.put(R.id.usableRegFreeTextLay, 52);
        sViewsWithIds.put(R.id.noResultFreeText, 53);
        sViewsWithIds.put(R.id.usableRegListView, 54);
        sViewsWithIds.put(R.id.tvlay, 55);
        sViewsWithIds.put(R.id.underLine4, 56);
        sViewsWithIds.put(R.id.underLine1, 57);
        sViewsWithIds.put(R.id.underLine2, 58);
        sViewsWithIds.put(R.id.underLine3, 59);
        sViewsWithIds.put(R.id.regOption5, 60);
        sViewsWithIds.put(R.id.underLine5, 61);
        sViewsWithIds.put(R.id.aboutMeLayout, 62);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN carries source id N minus 15, which equals the bindings slot of the view it
     * is attached to. For example, mCallback16 carries id 1 and goes on usableRegClose, read from
     * slot 1.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root once, putting the root in slot 0, the views marked for binding in
     * slots 1 to 20, and the sViewsWithIds views at their mapped slots. The resulting array is
     * handed to the private constructor.
     */
    public ActivityUsableProfileRegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Every bindings index below must match the slot mapBindings assigned. For example,
     * RegCompletePercentage is read from bindings[24] because R.id.RegCompletePercentage was put
     * at 24. The 0 passed as the field count matches onFieldChange, which has no case to handle.
     */
    private ActivityUsableProfileRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[49]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[55]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[61]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ScrollView) bindings[21]
            , (android.view.View) bindings[23]
            );
        // Clearing the tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other use. The root and each view in slots 1 to 20 are cleared in this block.
        this.cancelAboutMe.setTag(null);
        this.editPhNumber.setTag(null);
        this.etAboutMe.setTag(null);
        this.freeTextAction.setTag(null);
        // The base class has no field for the root RelativeLayout, so it is kept privately here.
        // Callers reach it through getRoot.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.missedCallVerify.setTag(null);
        this.otpResend.setTag(null);
        this.phOtpEt.setTag(null);
        this.phoneCode.setTag(null);
        this.phonePageSkip.setTag(null);
        this.regCompletedDone.setTag(null);
        this.regGetOTP.setTag(null);
        this.regOption1.setTag(null);
        this.regOption2.setTag(null);
        this.regOption3.setTag(null);
        this.regOption4.setTag(null);
        this.regOption6.setTag(null);
        this.searchEt.setTag(null);
        this.smsResend.setTag(null);
        this.submitAboutMe.setTag(null);
        this.usableRegClose.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root can find this
        // instance instead of building another.
        setRootTag(root);
        // listeners
        mCallback27 = new com.melbera.generated.callback.OnClickListener(this, 12);
        // Every callback is assigned before invalidateAll, so any binding pass that call leads to
        // finds all twenty fields set.
        mCallback23 = new com.melbera.generated.callback.OnClickListener(this, 8);
        mCallback35 = new com.melbera.generated.callback.OnClickListener(this, 20);
        mCallback19 = new com.melbera.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.melbera.generated.callback.OnClickListener(this, 15);
        mCallback16 = new com.melbera.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.melbera.generated.callback.OnClickListener(this, 13);
        mCallback24 = new com.melbera.generated.callback.OnClickListener(this, 9);
        mCallback32 = new com.melbera.generated.callback.OnClickListener(this, 17);
        mCallback31 = new com.melbera.generated.callback.OnClickListener(this, 16);
        mCallback17 = new com.melbera.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.melbera.generated.callback.OnClickListener(this, 10);
        mCallback21 = new com.melbera.generated.callback.OnClickListener(this, 6);
        mCallback33 = new com.melbera.generated.callback.OnClickListener(this, 18);
        mCallback29 = new com.melbera.generated.callback.OnClickListener(this, 14);
        mCallback20 = new com.melbera.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.melbera.generated.callback.OnClickListener(this, 11);
        mCallback34 = new com.melbera.generated.callback.OnClickListener(this, 19);
        mCallback22 = new com.melbera.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.melbera.generated.callback.OnClickListener(this, 3);
        // Schedules the first binding pass, which attaches all the click listeners. Until that
        // pass runs, through requestRebind's scheduling or an explicit executePendingBindings,
        // taps on these views do nothing.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, the bit for bindings that depend on no variable, replacing
     * the all-ones starting value at construction. Any pending 0x1 bit is cleared here, which
     * changes nothing in practice because executeBindings acts only on 0x2.
     */
    @Override
    public void invalidateAll() {
        // Same monitor as setViewModel, hasPendingBindings and executeBindings, so reads and
        // writes of mDirtyFlags in these methods never interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to run executeBindings later rather than binding inline, so several
        // changes in a row can share one pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. After construction it stays true until the first
     * executeBindings clears the flags.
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
     * Generic setter keyed by a numeric variable id. The code passes 11 both here and to
     * notifyPropertyChanged for the view model, so setVariable(11, model) is the same as
     * setViewModel(model). A non-null object of another type under id 11 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel) variable);
        }
        else {
            // Any id other than 11 leaves the binding untouched, and the false result tells the
            // caller the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, so any click handled after this line reaches the new model. Then it
     * sets bit 0x1, notifies property 11 and requests a rebind. Because executeBindings acts only
     * on bit 0x2, this rebind reattaches nothing: the flags go from 0 to 0x1, the pass reads 0x1,
     * and 0x1 & 0x2 is 0. Passing null makes every later click skip the model.
     */
    @Override
    public void setViewModel(@Nullable com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit in rather than assigning it, so a still-pending 0x2 from invalidateAll
            // survives. For example, 0x2 | 0x1 = 0x3 still leads to listener wiring.
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered on this binding as an Observable learn that the property with
        // id 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * The constructor registered no observable fields, so there is no field to react to. This
     * always returns false, meaning no rebind is requested from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, then works only from the snapshot. A
     * setter that runs during the pass sets a fresh bit and gets its own pass instead of being
     * lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 leads to any work, so listeners are attached once after invalidateAll. The
        // viewModel bit alone changes nothing on screen, because the callbacks look up mViewModel
        // only when a click arrives.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the callback whose id equals its bindings slot. For example,
            // cancelAboutMe from slot 19 gets mCallback34, which carries id 19 and lands in case
            // 19 below.
            this.cancelAboutMe.setOnClickListener(mCallback34);
            this.editPhNumber.setOnClickListener(mCallback19);
            this.etAboutMe.setOnClickListener(mCallback17);
            this.freeTextAction.setOnClickListener(mCallback28);
            this.missedCallVerify.setOnClickListener(mCallback23);
            this.otpResend.setOnClickListener(mCallback21);
            this.phOtpEt.setOnClickListener(mCallback20);
            this.phoneCode.setOnClickListener(mCallback18);
            this.phonePageSkip.setOnClickListener(mCallback25);
            this.regCompletedDone.setOnClickListener(mCallback26);
            this.regGetOTP.setOnClickListener(mCallback24);
            this.regOption1.setOnClickListener(mCallback29);
            this.regOption2.setOnClickListener(mCallback30);
            this.regOption3.setOnClickListener(mCallback31);
            this.regOption4.setOnClickListener(mCallback32);
            this.regOption6.setOnClickListener(mCallback33);
            this.searchEt.setOnClickListener(mCallback27);
            this.smsResend.setOnClickListener(mCallback22);
            this.submitAboutMe.setOnClickListener(mCallback35);
            // Twenty views get a listener here, matching the twenty callback fields and the twenty
            // cases of _internalCallbackOnClick.
            this.usableRegClose.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives the source id stored in the callback that fired, plus the clicked view. Each
        // case from 1 to 20 does the same thing: copy mViewModel to a local, skip if it is null,
        // otherwise call clickAction with the view. The model must therefore tell the views apart
        // by the view argument, not the id. An id outside 1 to 20 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The check and the call both use the local copy, so a setViewModel(null) on
                // another thread between them cannot turn the call into a NullPointerException.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // For example, tapping usableRegClose fires mCallback16 with id 1 and arrives
                    // here with that ImageView as the argument.
                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from etAboutMe in slot 2, so a tap on the about-me input field also
                    // goes to clickAction.
                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from phoneCode in slot 3, the AppCompatTextView, through
                    // mCallback18.
                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from the editPhNumber ImageView in slot 4, through mCallback19.
                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from phOtpEt in slot 5, so a tap on that input field goes to
                    // clickAction as well.
                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from phonePageSkip in slot 10, through mCallback25.
                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from searchEt in slot 12, through mCallback27.
                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from regOption2 in slot 15, through mCallback30. regOption1 to
                    // regOption4 use cases 14 to 17, and regOption6 uses case 18.
                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from cancelAboutMe in slot 19, through mCallback34.
                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from submitAboutMe in slot 20, through mCallback35. This is the
                    // highest source id any callback in this class carries.
                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
