/*
 * Concrete binding for activity_edit_preferences that also owns the included settings_toolbar
 * binding. mapBindings finds the views once and stores them in a 16-slot array; they are cast into
 * the parent's fields and the first pass is started. The layout binds no expressions, so each pass
 * only clears the flags and runs the toolbar's bindings. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the toolbar, and a change to the toolbar, observed as local
 * field 0, sets a dirty bit here.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

public class ActivityEditPreferencesBindingImpl extends ActivityEditPreferencesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has sixteen slots. Index 0 of setIncludes is the root layout, and the
        // settings_toolbar include, inflated from R.layout.settings_toolbar, goes into slot 3 as a
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0
            , new String[] {"settings_toolbar"}
            , new int[] {3}
            , new int[] {R.layout.settings_toolbar});
        // Views found by id fill slots 2 and 4 to 15, and slot 0 is the root. Slot 1 has no id
        // entry, so mapBindings fills it from that view's binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_records, 2);
        sViewsWithIds.put(com.iraqimuslimmatch.R.id.view, 4);
        sViewsWithIds.put(R.id.clContainer, 5);
        sViewsWithIds.put(R.id.rvFilterType, 6);
        sViewsWithIds.put(R.id.constraintLayout3, 7);
        sViewsWithIds.put(R.id.flEditPreference, 8);
        sViewsWithIds.put(R.id.horozontalDivider, 9);
        sViewsWithIds.put(R.id.ll_apply, 10);
        sViewsWithIds.put(R.id.tvClearAll, 11);
        sViewsWithIds.put(R.id.btnApply, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.layprogress, 14);
        sViewsWithIds.put(R.id.show_progress, 15);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditPreferencesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEditPreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the observed toolbar binding. For example,
        // bindings[12] becomes btnApply and bindings[1] becomes editPrefProgressLayout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[15]
            , (SettingsToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            );
        // The tags on slot 1 and on the root were only needed to find those views, so they are
        // reset before setRootTag stores this binding on root.
        this.editPrefProgressLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initialisers, so it replaces the all-ones initial mDirtyFlags
        // with 0x4, invalidates the toolbar and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A toolbar with pending work makes this binding report pending as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. The view model is stored without setting a dirty bit,
        // since no expression reads it.
        if (11 == variableId) {
            setViewModel((com.melbera.viewmodel.editprofile.EditPreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.melbera.viewmodel.editprofile.EditPreferencesViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((SettingsToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(SettingsToolbarBinding ToolbarBinding, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed; it sets bit 0x1 and returns true so
        // ViewDataBinding schedules a rebind, while other ids return false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings right after this binding's flags are cleared.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner so it observes data under this binding's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
