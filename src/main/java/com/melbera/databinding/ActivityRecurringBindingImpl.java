/*
 * Builds the recurring-membership screen: it maps 21 view slots, hands the views to the parent and
 * wires three clickable views to the CancelMembershipViewmodel. Dirty-state checks and lifecycle
 * calls are forwarded to the included toolbar. The constructor creates the three click callbacks
 * and calls invalidateAll, which sets 0x4; the pass that follows attaches the listeners and
 * rebinds the toolbar. Every click reads mViewModel at that moment and calls observeView with the
 * clicked view if a model is set.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecurringBindingImpl extends ActivityRecurringBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots. Slot 0 is the root ScrollView and slot 1 is cancelmemMainLl. Slots
        // 2, 3 and 4 are btnContinueMembsership, txtCancelmembership and btnViewMatches, found by
        // tag. Slot 7 is the settings_toolbar include placed inside slot 1, and the rest are
        // looked up by id below; for example, cancel_request_progress goes to slot 20 and becomes
        // cancelRequestProgress.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"settings_toolbar"},
            new int[] {7},
            new int[] {com.melbera.R.layout.settings_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melbera.R.id.no_records, 5);
        sViewsWithIds.put(com.melbera.R.id.rl_auto_submit, 6);
        sViewsWithIds.put(com.melbera.R.id.view1, 8);
        sViewsWithIds.put(com.melbera.R.id.main_view, 9);
        sViewsWithIds.put(com.melbera.R.id.cancel_membership_cont, 10);
        sViewsWithIds.put(com.melbera.R.id.membership_benefit_recycler, 11);
        sViewsWithIds.put(com.melbera.R.id.main_unfeeling_ll, 12);
        sViewsWithIds.put(com.melbera.R.id.undraw_img, 13);
        sViewsWithIds.put(com.melbera.R.id.tv_undraw_title, 14);
        sViewsWithIds.put(com.melbera.R.id.txt_undraw_cont, 15);
        sViewsWithIds.put(com.melbera.R.id.rl_autorenewal, 16);
        sViewsWithIds.put(com.melbera.R.id.membership_renewal_off, 17);
        sViewsWithIds.put(com.melbera.R.id.tv_premium, 18);
        sViewsWithIds.put(com.iraqimuslimmatch.R.id.btnview_matches, 19);
        sViewsWithIds.put(com.melbera.R.id.cancel_request_progress, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The numeric suffixes do not follow source order. mCallback107 carries id 1 for
     * btnContinueMembsership, mCallback108 carries id 2 for txtCancelmembership and mCallback109
     * carries id 3 for btnViewMatches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public ActivityRecurringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 21 from root using the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRecurringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count, where local field 0 is the toolbar. Each cast
        // pulls a slot by index; for example, btnviewMatches comes from slot 19.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.melbera.databinding.SettingsToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[8]
            );
        // Only the tagged views and the root have their tags cleared here; the views found by id
        // are left as they are.
        this.btnContinueMembsership.setTag(null);
        this.btnViewMatches.setTag(null);
        this.cancelmemMainLl.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCancelmembership.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new com.melbera.generated.callback.OnClickListener(this, 2);
        mCallback107 = new com.melbera.generated.callback.OnClickListener(this, 1);
        mCallback109 = new com.melbera.generated.callback.OnClickListener(this, 3);
        // This must run after the callbacks exist, because its pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 or 0x2 is replaced by 0x4. That
                // is enough, because every pass rebinds the toolbar.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this binding report pending work too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: viewModel
        if (11 == variableId) {
            setViewModel((com.melbera.viewmodel.upgrade.CancelMembershipViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melbera.viewmodel.upgrade.CancelMembershipViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 only schedules a pass. The listeners read mViewModel at click time, so a
            // new model is used without reattaching them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so its observers follow this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.melbera.databinding.SettingsToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.melbera.databinding.SettingsToolbarBinding Toolbar, int fieldId) {
        // 0: any property of the binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means a change made during this pass sets fresh flags
            // for another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the 0x4 pass from invalidateAll. Passes with just 0x1 or
        // 0x2 go straight to the toolbar.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnContinueMembsership.setOnClickListener(mCallback107);
            this.btnViewMatches.setOnClickListener(mCallback109);
            this.txtCancelmembership.setOnClickListener(mCallback108);
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melbera.viewmodel.upgrade.CancelMembershipViewmodel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // All three source ids make the same observeView call with the clicked view, so the view
        // model tells them apart by that View argument. For example, tapping txtCancelmembership
        // arrives as sourceId 2. With no model set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.observeView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.observeView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.observeView(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
