package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

public class AdapterLikedyouItemBindingImpl extends AdapterLikedyouItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_info_cont, 3);
        sViewsWithIds.put(R.id.name_container, 4);
        sViewsWithIds.put(R.id.other_info_container, 5);
        sViewsWithIds.put(R.id.residence_cont, 6);
        sViewsWithIds.put(R.id.crown_enable, 7);
        sViewsWithIds.put(R.id.block_txt, 8);
        sViewsWithIds.put(R.id.nameblockcon, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // set bits mark what needs rebinding; all are set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterLikedyouItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterLikedyouItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.melbera.util.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.timeCont.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (7 == variableId) {
            setLikedYouResult((com.melbera.model.api.entity.ViewedYouListParser.SearchProfile) variable);
        }
        else if (13 == variableId) {
            setViewmodel((com.melbera.viewmodel.profilelist.ProfileListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikedYouResult(@Nullable com.melbera.model.api.entity.ViewedYouListParser.SearchProfile LikedYouResult) {
        this.mLikedYouResult = LikedYouResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.melbera.viewmodel.profilelist.ProfileListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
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
        com.melbera.model.api.entity.ViewedYouListParser.SearchProfile likedYouResult = mLikedYouResult;
        boolean likedYouResultLIKEDONNonNull = false;
        java.lang.String likedYouResultPHOTOPATH = null;
        java.lang.String likedYouResultLIKEDON = null;
        boolean likedYouResultPHOTOPATHNonNull = false;

        if ((dirtyFlags & 0x5L) != 0) {
            if (likedYouResult != null) {
                // read likedYouResult.LIKEDON
                likedYouResultLIKEDON = likedYouResult.getLIKEDON();
                // read likedYouResult.PHOTOPATH
                likedYouResultPHOTOPATH = likedYouResult.getPHOTOPATH();
            }


            likedYouResultLIKEDONNonNull = (likedYouResultLIKEDON) != (null);
            likedYouResultPHOTOPATHNonNull = (likedYouResultPHOTOPATH) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(likedYouResultLIKEDONNonNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(likedYouResultPHOTOPATHNonNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // missing values are bound as empty strings
            java.lang.String likedYouResultPHOTOPATHLikedYouResultPHOTOPATHNull = likedYouResultPHOTOPATHNonNull ? likedYouResultPHOTOPATH : "";
            java.lang.String likedYouResultLIKEDONLikedYouResultLIKEDONNullLikedYouResultLIKEDON = likedYouResultLIKEDONNonNull ? likedYouResultLIKEDON : "";

            com.melbera.model.api.ConstantsNew.setImage(this.profileImage, likedYouResultPHOTOPATHLikedYouResultPHOTOPATHNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCont, likedYouResultLIKEDONLikedYouResultLIKEDONNullLikedYouResultLIKEDON);
        }
    }

}
