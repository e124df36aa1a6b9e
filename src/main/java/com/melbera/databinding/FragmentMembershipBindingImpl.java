/*
 * Wires the fragment_membership views into the parent's fields without attaching any expressions.
 * The constructor maps sixteen views that have ids, plus the root, into a seventeen-slot array,
 * tags the root and schedules a first pass. The dirty mask is kept and cleared as in the other
 * bindings, but executeBindings writes nothing to the views. setViewModel only records the
 * reference, so the content of the views is left to the code that holds this binding.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbera.R;

public class FragmentMembershipBindingImpl extends FragmentMembershipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to a fixed slot that the private constructor casts and passes on;
        // slot 0 is the root and needs no entry. For example, R.id.auto_renewal_switch lands in
        // slot 9 and becomes autoRenewalSwitch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errLayout, 1);
        sViewsWithIds.put(R.id.cl_auto_renew, 2);
        sViewsWithIds.put(R.id.tv_membership_premium, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(com.iraqimuslimmatch.R.id.view, 5);
        sViewsWithIds.put(R.id.rl_next_renewal, 6);
        sViewsWithIds.put(R.id.tv_next_renewal, 7);
        sViewsWithIds.put(R.id.tv_renewal_data, 8);
        sViewsWithIds.put(R.id.auto_renewal_switch, 9);
        sViewsWithIds.put(R.id.renewal_off_txt, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.tv_membership_info, 12);
        sViewsWithIds.put(R.id.rl_benefits, 13);
        sViewsWithIds.put(R.id.tv_your_benefits, 14);
        sViewsWithIds.put(R.id.rv_your_benefits, 15);
        sViewsWithIds.put(R.id.show_progress, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 through 16 and must equal the largest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the parent constructor's parameter order, and their slot numbers
        // come from the table above. For example, bindings[1] becomes errLayout and bindings[16]
        // becomes showProgress.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.ScrollView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the 0x2 bit set, so hasPendingBindings reports true until the first
        // executeBindings pass clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted and routed to the view-model setter. Any other id returns false
        // without side effects.
        if (11 == variableId) {
            setViewModel((com.melbera.viewmodel.settings.SettingsViewModelNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melbera.viewmodel.settings.SettingsViewModelNew ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind, so this call
        // schedules no pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields here, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass only consumes the mask. Reading and clearing it under the lock is what
            // makes hasPendingBindings return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
