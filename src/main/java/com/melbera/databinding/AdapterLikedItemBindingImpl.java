/*
 * Implements the liked-item row binding. It maps ten slots, and on rebind it writes the profile's
 * LIKEDON value into timeCont, or an empty string when that value is missing. setLikedResult sets
 * bit 0x1 and invalidateAll sets bit 0x4. executeBindings recomputes the text whenever either bit
 * is present, tested as dirtyFlags & 0x5. The view model is stored but never read during binding,
 * and no observable field is registered.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

public class AdapterLikedItemBindingImpl extends AdapterLikedItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This row includes no other layouts, so there is no include table.
        sIncludes = null;
        // Slot 1 is missing from this map because timeCont is located by its binding tag, not by
        // its id.
        sViewsWithIds = new SparseIntArray();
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterLikedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root in 0, timeCont in 1, and the id-mapped views in 2 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterLikedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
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
        this.mboundView0.setTag(null);
        // timeCont carries a binding tag, and it is cleared once the view is mapped.
        this.timeCont.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flags hold only 0x4, and since 0x4 & 0x5 = 0x4 is
                // nonzero, the first executeBindings sets the text.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 routes to the profile setter and id 13 to the view model setter. Any other id
        // returns false.
        if (6 == variableId) {
            setLikedResult((com.melbera.model.api.entity.ViewedYouListParser.SearchProfile) variable);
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
    public void setLikedResult(com.melbera.model.api.entity.ViewedYouListParser.SearchProfile LikedResult) {
        this.mLikedResult = LikedResult;
        synchronized(this) {
            // Bit 0x1 is the profile-changed bit. For example, with flags at 0, this call leaves
            // 0x1, and 0x1 & 0x5 is nonzero, so the next pass rewrites timeCont.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 6 and then schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(com.melbera.viewmodel.profilelist.ProfileListViewModel Viewmodel) {
        // Only assigns, with no dirty bit or rebind, because executeBindings never reads the view
        // model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed in this row, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags together under the lock, so a setLikedResult racing
            // this pass leaves 0x1 set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the profile once into a local, so the whole pass uses one consistent value even if
        // the field is reassigned.
        com.melbera.model.api.entity.ViewedYouListParser.SearchProfile likedResult = mLikedResult;
        java.lang.String likedResultLIKEDONOrEmpty = null;
        java.lang.String likedResultLIKEDON = null;
        boolean likedResultLIKEDONNotNull = false;

        // 0x5 combines the profile bit 0x1 with the invalidate bit 0x4, so both paths recompute
        // the text.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null profile leaves LIKEDON null, and it then falls through to the
                // empty-string case below.
                if (likedResult != null) {
                    // read likedResult.LIKEDON
                    likedResultLIKEDON = likedResult.getLIKEDON();
                }


                // read likedResult.LIKEDON != null
                likedResultLIKEDONNotNull = likedResultLIKEDON != null;
                // read (likedResult.LIKEDON != null) ? likedResult.LIKEDON : ""
                likedResultLIKEDONOrEmpty = ((likedResultLIKEDONNotNull) ? (likedResultLIKEDON) : (""));
            if((dirtyFlags & 0x5L) != 0) {
                if(likedResultLIKEDONNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Writes "" instead of null when LIKEDON is missing, so a recycled row never keeps the
            // previous profile's time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCont, likedResultLIKEDONOrEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
