/*
 * Wires the fragment_liked_me views to a ProfileListViewModel. The constructor maps the view tree
 * into a nine-slot array, hands the slots to the parent's fields and creates one click callback. A
 * two-bit dirty mask, guarded by synchronizing on the binding, records pending work;
 * executeBindings consumes it and attaches the callback to btnPremiumAccount. Clicks come back
 * through _internalCallbackOnClick, which forwards them to whichever view model is current when
 * the click happens.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbera.R;

public class FragmentLikedMeBindingImpl extends FragmentLikedMeBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to array slots for mapBindings. Slot 0 is the root and slot 1 is the
        // premium button, which has no entry in this table. For example, R.id.no_records lands in
        // slot 2 and becomes noRecords.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_records, 2);
        sViewsWithIds.put(R.id.superchatPPlay, 3);
        sViewsWithIds.put(R.id.likedPPicon, 4);
        sViewsWithIds.put(R.id.likedPPnote, 5);
        sViewsWithIds.put(R.id.likedme_swipe_container, 6);
        sViewsWithIds.put(R.id.likedme_list, 7);
        sViewsWithIds.put(R.id.show_progress, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public FragmentLikedMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must match the slots used below (0 through 8), or the array would be too
        // short for the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLikedMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tag that mapBindings used to find the button; the root gets the same
        // treatment below.
        this.btnPremiumAccount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback50 = new com.melbera.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x2 bit set, the flag for bindings that depend on no variable, and
        // schedules a pass. The first executeBindings run therefore attaches the click listener.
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

    /**
     * Only variable id 11 is accepted, the same id that setViewModel notifies. Any other id leaves
     * state unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.melbera.viewmodel.profilelist.ProfileListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melbera.viewmodel.profilelist.ProfileListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit. executeBindings acts only on 0x2, so a later setViewModel
            // does not reattach the listener. Clicks still reach the new view model because the
            // callback reads mViewModel when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero observed local fields, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bits set during the pass for the next
            // pass instead of losing them.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnPremiumAccount.setOnClickListener(mCallback50);
        }
    }
    /**
     * sourceId is not consulted. This binding creates a single callback, with id 1, so every click
     * handled here comes from btnPremiumAccount.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.melbera.viewmodel.profilelist.ProfileListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A null view model turns the click into a no-op instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.listClikActions(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
