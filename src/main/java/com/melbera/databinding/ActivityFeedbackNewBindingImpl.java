/*
 * Connects the feedback screen layout to a FeedbackViewModelNew. It finds the layout's views,
 * including an embedded settings toolbar binding, and sends clicks on the app-review and language
 * text views to the view model. Changes are recorded as bits in mDirtyFlags under the object's
 * lock, and executeBindings takes and clears them in one step before always rebinding the toolbar.
 * Click callbacks read the current view model at click time, so replacing the view model never
 * requires attaching the listeners again.
 */
package com.melbera.databinding;

import android.view.View;

import com.melbera.R;

public class ActivityFeedbackNewBindingImpl extends ActivityFeedbackNewBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. Slot 0 is the root and slots 1 to 3 are tagged views.
        // Slot 4 is the settings toolbar included inside the view at slot 1, and slots 5 and 6 are
        // views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"settings_toolbar"},
            new int[] {4},
            new int[] {R.layout.settings_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback131;
    private final android.view.View.OnClickListener mCallback130;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityFeedbackNewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed child is the toolbar, watched as
        // local field 0 and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.melbera.databinding.SettingsToolbarBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.layoutFeedBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAppReview.setTag(null);
        this.tvLanguage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.melbera.generated.callback.OnClickListener(this, 2);
        mCallback130 = new com.melbera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind, 0x2 a new view model and 0x1 a toolbar change.
                // Assigning rather than OR-ing reduces the -1 start value to just this bit.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.melbera.viewmodel.feedback.FeedbackViewModelNew) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.melbera.viewmodel.feedback.FeedbackViewModelNew ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x2 is set, and executeBindings does not test it. The listeners read
            // mViewModel on each click, so the new model is used without attaching them again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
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
        // Field id 0 is the catch-all change id, so any change the toolbar reports marks bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after construction the flags are 0x4, so the first pass attaches both
        // listeners. A later setViewModel leaves only 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvAppReview.setOnClickListener(mCallback130);
            this.tvLanguage.setOnClickListener(mCallback131);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melbera.viewmodel.feedback.FeedbackViewModelNew viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 1 is the app-review text view and id 2 the language text view. Both pass the
            // clicked view to feedbackActions, which tells them apart by that view, and a click
            // with no view model set does nothing.
            case 1: {
                // viewModel.feedbackActions(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.feedbackActions(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel.feedbackActions(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.feedbackActions(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
