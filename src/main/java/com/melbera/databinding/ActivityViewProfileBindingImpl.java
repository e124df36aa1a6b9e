/*
 * Implements the view-profile binding. It maps the inflated tree into a six-slot array, hands
 * those slots to the abstract parent, and tracks pending work in a dirty-flag word. This layout
 * evaluates no expressions of its own, so executeBindings only clears the flags and runs the
 * included toolbar binding. A toolbar change reported as local field 0 sets bit 0x1, and
 * invalidateAll sets bit 0x4. Either bit keeps hasPendingBindings true until the next
 * executeBindings call.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

public class ActivityViewProfileBindingImpl extends ActivityViewProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six slots match the count passed to mapBindings. The toolbar include lives under
        // slot 0, which is the root, and is stored in slot 2 using the my_toolbar_new layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0,
            new String[] {"my_toolbar_new"},
            new int[] {2},
            new int[] {R.layout.my_toolbar_new});
        // Fixes the slot each id-bearing view lands in. The private constructor reads these same
        // indices, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_error_layout, 1);
        sViewsWithIds.put(R.id.viewLine_One, 3);
        sViewsWithIds.put(R.id.viewprofileViewPager, 4);
        sViewsWithIds.put(R.id.show_progress_view_profile, 5);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ActivityViewProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns six entries, placed where sIncludes and
        // sViewsWithIds direct.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityViewProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. That single field is the toolbar binding,
        // which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (com.melbera.databinding.MyToolbarNewBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Called last, after every field is assigned, so the first scheduled rebind sees a fully
        // wired binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // invalidate-all bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the toolbar counts as pending here, because only this binding's
        // executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted. Any other id returns false, so a caller can tell that the
        // variable does not belong to this layout.
        if (11 == variableId) {
            setViewModel((com.melbera.view.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.melbera.view.home.HomeViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because
        // executeBindings never reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding that the parent constructor registered.
                return onChangeToolbar((com.melbera.databinding.MyToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.melbera.databinding.MyToolbarNewBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A field-0 change from the toolbar sets bit 0x1 and returns true, which
                        // requests a rebind. Other field ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the toolbar runs, so a change arriving
            // during that pass sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Running the toolbar's pending bindings is the only work this layout does when it
        // rebinds.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
