/*
 * Concrete binding for activity_settings. Taps on the account, notification, language and
 * membership entries go to SettingsViewModelNew.settingsAction with the tapped view.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melbera.BR;
import com.melbera.R;

/**
 * Routes taps on the four settings entries to the view model through numbered click callbacks, and
 * drives the included settings toolbar's bindings alongside its own.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots; the root LinearLayout in slot 0 includes settings_toolbar, whose
        // binding goes to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"settings_toolbar"},
            new int[] {5},
            new int[] {R.layout.settings_toolbar});
        // layout_setting and fragment_container have ids but no expressions, so they take slots 6
        // and 7; slots 0 to 4 are the root and the four tapped text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_setting, 6);
        sViewsWithIds.put(R.id.fragment_container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-slot array in one pass over the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots line up with the base constructor: 1 tvAccount, 2 tvNotifications, 3
        // tvLanguage, 4 tvMembershipSettings, 5 toolbar, 6 layoutSetting, 7 fragmentContainer; the
        // leading 1 is the local field count, used for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.melbera.databinding.SettingsToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccount.setTag(null);
        this.tvNotifications.setTag(null);
        this.tvLanguage.setTag(null);
        this.tvMembershipSettings.setTag(null);
        setRootTag(root);
        // listeners
        mCallback210 = new com.melbera.generated.callback.OnClickListener(this, 1);
        // These callbacks, from mCallback210 above, carry source ids 1 to 4 and are installed on
        // the account, notifications, language and membership entries in that order.
        mCallback211 = new com.melbera.generated.callback.OnClickListener(this, 2);
        mCallback212 = new com.melbera.generated.callback.OnClickListener(this, 3);
        mCallback213 = new com.melbera.generated.callback.OnClickListener(this, 4);
        // Called last so that the first binding pass installs the listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x4 alone, the flag for setting the listeners; during
                // construction this also overwrites the all-ones initial value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewmodel is the only variable this layout declares; any other id stores nothing and
        // returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.melbera.viewmodel.settings.SettingsViewModelNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.melbera.viewmodel.settings.SettingsViewModelNew Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x2 drives no view update in executeBindings, because clicks read mViewmodel
            // when they happen; swapping the view model therefore needs no listener rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so its LiveData observation follows this
        // screen.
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
        // Only a whole-binding change (BR._all) of the toolbar, local field 0, sets flag 0x1 and
        // asks for a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock keeps a flag set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setViewmodel alone dirtyFlags is 0x2, this test fails, and the
        // listeners already installed stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.tvAccount.setOnClickListener(mCallback210);
            this.tvNotifications.setOnClickListener(mCallback211);
            this.tvLanguage.setOnClickListener(mCallback212);
            this.tvMembershipSettings.setOnClickListener(mCallback213);
        }
        // The toolbar's pending bindings run on every pass, independent of this binding's flags.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id calls settingsAction with the tapped view, so settingsAction must tell
        // the entries apart by that view; with no view model set, the tap is dropped.
        switch(sourceId) {
            case 1: {
                // viewmodel
                com.melbera.viewmodel.settings.SettingsViewModelNew viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.settingsAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel
                com.melbera.viewmodel.settings.SettingsViewModelNew viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.settingsAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewmodel
                com.melbera.viewmodel.settings.SettingsViewModelNew viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.settingsAction(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewmodel
                com.melbera.viewmodel.settings.SettingsViewModelNew viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.settingsAction(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
