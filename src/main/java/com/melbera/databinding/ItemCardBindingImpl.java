/*
 * Connects the card item layout's 44 identified views to typed fields in the parent binding, and
 * tracks whether a bindings pass is pending. The static table gives each view id an index in the
 * array that mapBindings fills from the inflated root. The private constructor casts those entries
 * in the parent's parameter order, tags the root and calls invalidateAll, which marks the binding
 * dirty and requests a rebind. A view model can be stored, but executeBindings only clears the
 * dirty flags, so no view is written from it.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.view.home.HomeViewModel;

public class ItemCardBindingImpl extends ItemCardBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and finds views only through
     * the id table and the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is kept for the root FrameLayout, so view ids take indexes 1 through 44. For
        // example, R.id.bg maps to 32, and bindings[32] becomes the first View argument passed to
        // the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matchesScrollBar, 1);
        sViewsWithIds.put(R.id.ll_homefrag, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.bottom_sheet, 4);
        sViewsWithIds.put(R.id.textViewName, 5);
        sViewsWithIds.put(R.id.imageView_Online_Status, 6);
        sViewsWithIds.put(R.id.profile_verified, 7);
        sViewsWithIds.put(R.id.profile_verified_txt, 8);
        sViewsWithIds.put(R.id.textView_Location, 9);
        sViewsWithIds.put(R.id.textView_Profile_Details, 10);
        sViewsWithIds.put(R.id.textView_Qualification, 11);
        sViewsWithIds.put(R.id.viewLine_One, 12);
        sViewsWithIds.put(R.id.imageview_Eating_Habits, 13);
        sViewsWithIds.put(R.id.textView_Marriage_Info, 14);
        sViewsWithIds.put(R.id.imageView_Marriage_Details, 15);
        sViewsWithIds.put(R.id.textViewMarriageDetails, 16);
        sViewsWithIds.put(R.id.imageView_Move_Aborad, 17);
        sViewsWithIds.put(R.id.textView_Relocate, 18);
        sViewsWithIds.put(R.id.imageView_Habits, 19);
        sViewsWithIds.put(R.id.textView_Drinking_Habits, 20);
        sViewsWithIds.put(R.id.viewLine_Two, 21);
        sViewsWithIds.put(R.id.textView_AboutMe, 22);
        sViewsWithIds.put(R.id.textViewAboutMe_Desc, 23);
        sViewsWithIds.put(R.id.textViewAboutMe_1, 24);
        sViewsWithIds.put(R.id.textViewAboutMe_2, 25);
        sViewsWithIds.put(R.id.textViewAboutMe_3, 26);
        sViewsWithIds.put(R.id.space, 27);
        sViewsWithIds.put(R.id.slideLeftnew, 28);
        sViewsWithIds.put(R.id.layoutIntested_Click, 29);
        sViewsWithIds.put(R.id.imageviewLikeSkip, 30);
        sViewsWithIds.put(R.id.textView_Premium_Icon, 31);
        sViewsWithIds.put(R.id.bg, 32);
        sViewsWithIds.put(R.id.ll_dots, 33);
        sViewsWithIds.put(R.id.demo_swipe, 34);
        sViewsWithIds.put(R.id.optionConstraint, 35);
        sViewsWithIds.put(R.id.slideLeft, 36);
        sViewsWithIds.put(R.id.slideRight, 37);
        sViewsWithIds.put(R.id.daily_action_Skip, 38);
        sViewsWithIds.put(R.id.daily_action_chat_lay, 39);
        sViewsWithIds.put(R.id.daily_action_chat, 40);
        sViewsWithIds.put(R.id.chatCountLayout, 41);
        sViewsWithIds.put(R.id.chatCount, 42);
        sViewsWithIds.put(R.id.chather, 43);
        sViewsWithIds.put(R.id.daily_action_Interest, 44);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 45 is one slot for the root plus the 44 table entries. mapBindings
        // stores each view it finds at the index the table gives its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange never
        // reporting a change. The casts follow the parent's parameter order, not index order. For
        // example, bindings[4] (bottom_sheet) is the second argument and bindings[3] (viewPager)
        // is the last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.Button) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.Space) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Slot 0 always holds the layout root. Its tag is cleared after mapping, and setRootTag
        // then records this binding on the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bindings pass, so hasPendingBindings stays true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags goes through the instance lock, so
        // hasPendingBindings sees values set here or in executeBindings on another thread.
        synchronized(this) {
                // Assigns rather than ORs, and 0x2 is the only bit this class ever sets.
                // requestRebind then schedules a pass that ends in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1. Only executeBindings
            // sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is recognised, and its value must be a HomeViewModel or the cast
        // throws ClassCastException. Any other id returns false and changes nothing.
        if (13 == variableId) {
            setViewmodel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable HomeViewModel Viewmodel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so this call
        // refreshes no view.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the constructor passes 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
