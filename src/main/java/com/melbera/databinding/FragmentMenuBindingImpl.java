/*
 * Connects the menu screen's inflated layout to a MenuViewmodel and to the included menu_toolbar
 * binding. Two static tables give each view and the toolbar include a fixed slot in a 29-entry
 * array. The constructor casts those slots into typed fields and builds eight click listeners,
 * each carrying this binding and a source id from 1 to 8. invalidateAll and setViewModel set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, attaches
 * the listeners on the full-invalidate bit, and then rebinds the toolbar. Clicks come back to
 * _internalCallbackOnClick, which passes the clicked view to the current view model.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbera.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    /**
     * Slot table for included layouts, sized to the 29 slots that mapBindings fills; slot 1 (the
     * ConstraintLayout kept as mboundView1) holds the include named menu_toolbar, and its binding
     * lands in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps id-only views to slots 11 to 28; slots 0 to 9 are absent here because mapBindings finds
     * those views through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 29 here must equal the count passed to mapBindings in the public constructor, or
        // slot indices above 28 would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"menu_toolbar"},
            new int[] {10},
            new int[] {R.layout.menu_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.cl_settingContainer, 12);
        sViewsWithIds.put(R.id.tv_editprofImg, 13);
        sViewsWithIds.put(R.id.epCircleMenuIcon, 14);
        sViewsWithIds.put(R.id.crown_enable, 15);
        sViewsWithIds.put(R.id.vw_editprof, 16);
        sViewsWithIds.put(R.id.vw_filter, 17);
        sViewsWithIds.put(R.id.vw_settings, 18);
        sViewsWithIds.put(R.id.vw_chatSupport, 19);
        sViewsWithIds.put(R.id.vw_terms, 20);
        sViewsWithIds.put(R.id.vw_feedbackSupport, 21);
        sViewsWithIds.put(R.id.vw_premium_pack_det, 22);
        sViewsWithIds.put(R.id.package_cont, 23);
        sViewsWithIds.put(R.id.tv_titlePremmem, 24);
        sViewsWithIds.put(R.id.rl_pager, 25);
        sViewsWithIds.put(R.id.menu_swipe_viewpager, 26);
        sViewsWithIds.put(R.id.dotscontainer, 27);
        sViewsWithIds.put(R.id.show_progress, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback89;
    /**
     * The number in each field name does not match its source id: mCallback86 carries id 1 and
     * mCallback93 carries id 8, as assigned in the constructor.
     */
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback93;
    private final View.OnClickListener mCallback91;

    /**
     * mapBindings walks the root's view tree once and returns the 29-slot array, which the private
     * constructor then unpacks by index.
     */
    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the toolbar binding at local
        // field id 0; each cast must match the view type that sits at that slot in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (com.melbera.util.CircleImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[28]
            , (com.melbera.databinding.MenuToolbarBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags no
        // longer hold binding markers after setup.
        this.btnPremiumAccount.setTag(null);
        this.llEditProf.setTag(null);
        this.llFeedback.setTag(null);
        this.llFilter.setTag(null);
        this.llPremiumPackDetails.setTag(null);
        this.llPrivacypolicy.setTag(null);
        this.llSettings.setTag(null);
        this.llTerms.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.menuMainLl.setTag(null);
        // Records this binding on the root view so the root can later be mapped back to this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback89 = new com.melbera.generated.callback.OnClickListener(this, 4);
        mCallback87 = new com.melbera.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.melbera.generated.callback.OnClickListener(this, 1);
        mCallback92 = new com.melbera.generated.callback.OnClickListener(this, 7);
        mCallback90 = new com.melbera.generated.callback.OnClickListener(this, 5);
        mCallback88 = new com.melbera.generated.callback.OnClickListener(this, 3);
        mCallback93 = new com.melbera.generated.callback.OnClickListener(this, 8);
        mCallback91 = new com.melbera.generated.callback.OnClickListener(this, 6);
        // Runs last, after every field and listener exists, so the first executeBindings sees bit
        // 0x4 and attaches all eight listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending 0x1 or 0x2 bit is replaced by 0x4; that is harmless
     * because 0x4 is the only bit executeBindings acts on, and the toolbar is invalidated
     * separately so it rebinds in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then asks the toolbar, so a pending
     * rebind in the included layout also counts as pending here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 11 is the viewModel variable; any other id returns false so the caller knows
     * this layout does not declare it, while a non-MenuViewmodel object under id 11 fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.melbera.viewmodel.home.MenuViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, but executeBindings does not attach listeners for that bit alone; clicks still
     * use the new model because each click reads mViewModel when it happens.
     */
    @Override
    public void setViewModel(@Nullable com.melbera.viewmodel.home.MenuViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is observed, so any other localFieldId reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.melbera.databinding.MenuToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole included binding changed) marks bit 0x1 and returns true; any
     * other property id of the toolbar returns false and leaves the flags alone.
     */
    private boolean onChangeToolbar(com.melbera.databinding.MenuToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: right after construction the flags are 0x4, so all listeners are attached; after
     * only a setViewModel the flags are 0x2, so no listener is touched and only the toolbar is
     * rebound.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving while this pass
        // runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnPremiumAccount.setOnClickListener(mCallback93);
            this.llEditProf.setOnClickListener(mCallback86);
            this.llFeedback.setOnClickListener(mCallback91);
            this.llFilter.setOnClickListener(mCallback87);
            this.llPremiumPackDetails.setOnClickListener(mCallback92);
            this.llPrivacypolicy.setOnClickListener(mCallback89);
            this.llSettings.setOnClickListener(mCallback88);
            this.llTerms.setOnClickListener(mCallback90);
        }
        // Runs on every pass, whatever the flags are, so the toolbar can apply its own pending
        // changes.
        executeBindingsOn(toolbar);
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All eight cases do the same thing: read mViewModel once into a local, then call
        // menuClickActions with the clicked view only if it is non-null; a click with no model, or
        // a source id outside 1 to 8, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melbera.viewmodel.home.MenuViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The check and the call both use the local copy, so a concurrent
                // setViewModel(null) cannot clear the model between them.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.menuClickActions(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melbera.viewmodel.home.MenuViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.menuClickActions(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.melbera.viewmodel.home.MenuViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.menuClickActions(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.melbera.viewmodel.home.MenuViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.menuClickActions(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.melbera.viewmodel.home.MenuViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.menuClickActions(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.melbera.viewmodel.home.MenuViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.menuClickActions(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.melbera.viewmodel.home.MenuViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.menuClickActions(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.melbera.viewmodel.home.MenuViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.menuClickActions(callbackArg_0);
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
