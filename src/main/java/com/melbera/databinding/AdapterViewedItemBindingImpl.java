/*
 * Binds one viewed-you row: it finds the row's views by id or by tag and sets the time text from
 * the profile's LIKEDON value. Setters record what changed as bits in mDirtyFlags and ask for a
 * rebind. executeBindings then reads and clears those bits under a lock, and pushes only the
 * changed values into the views. Only the time text is data-bound; the other views are just
 * exposed for callers to fill.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbera.R;

public class AdapterViewedItemBindingImpl extends AdapterViewedItemBinding  {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 are found by id; slot 0 (the root) and slot 1 (timeCont) are not in this
        // map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_info_cont, 2);
        sViewsWithIds.put(R.id.name_container, 3);
        sViewsWithIds.put(R.id.other_info_container, 4);
        sViewsWithIds.put(R.id.residence_cont, 5);
        sViewsWithIds.put(R.id.profile_image, 6);
        sViewsWithIds.put(R.id.crown_enable, 7);
        sViewsWithIds.put(R.id.block_txt, 8);
        sViewsWithIds.put(R.id.nameblockcon, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterViewedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, indices 0 to 9, one for each slot used in the super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterViewedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.melbera.util.CircleImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find the root and timeCont while the bindings were
        // mapped.
        this.mboundView0.setTag(null);
        this.timeCont.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so that the first pass writes the time text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes just bit 0x4;
                // executeBindings tests 0x5, so this bit alone forces timeCont to be written.
                mDirtyFlags = 0x4L;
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
        // Variable id 12 is the profile and 13 is the view model; any other id returns false, so
        // the caller knows this layout has no such variable.
        if (12 == variableId) {
            setViewdYouResult((com.melbera.model.api.entity.ViewedYouListParser.SearchProfile) variable);
        }
        else if (13 == variableId) {
            setViewmodel((com.melbera.viewmodel.profilelist.ProfileListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewdYouResult(@Nullable com.melbera.model.api.entity.ViewedYouListParser.SearchProfile ViewdYouResult) {
        this.mViewdYouResult = ViewdYouResult;
        synchronized(this) {
            // Bit 0x1 is the profile bit; the notify and the rebind request come after it is set,
            // so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.melbera.viewmodel.profilelist.ProfileListViewModel Viewmodel) {
        // Stores the view model only: no dirty bit is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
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
            // Copies and clears the flags inside the lock, so a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String likedon = null;
        com.melbera.model.api.entity.ViewedYouListParser.SearchProfile viewdYouResult = mViewdYouResult;
        boolean viewdYouResultLIKEDONJavaLangObjectNull = false;
        java.lang.String viewdYouResultLIKEDON = null;

        // 0x5 is 0x1 or 0x4, so this runs when the profile changed or after invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null profile leaves viewdYouResultLIKEDON null, and that leads to the
                // empty-string branch below.
                if (viewdYouResult != null) {
                    // read viewdYouResult.LIKEDON
                    viewdYouResultLIKEDON = viewdYouResult.getLIKEDON();
                }


                // read viewdYouResult.LIKEDON != null
                viewdYouResultLIKEDONJavaLangObjectNull = (viewdYouResultLIKEDON) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(viewdYouResultLIKEDONJavaLangObjectNull) {
                        // Bits 0x10 and 0x8 record which branch of the ternary was taken; they are
                        // set only on the local copy and nothing reads them later in this method.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewdYouResult.LIKEDON != null ? viewdYouResult.LIKEDON : ""
                likedon = ((viewdYouResultLIKEDONJavaLangObjectNull) ? (viewdYouResultLIKEDON) : (""));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same 0x5 test as above, so the text is written only when likedon was just
            // worked out.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCont, likedon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewdYouResult
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewdYouResult.LIKEDON != null ? viewdYouResult.LIKEDON : ""
        flag 4 (0x10L): viewdYouResult.LIKEDON != null ? viewdYouResult.LIKEDON : ""
    flag mapping end*/
}
