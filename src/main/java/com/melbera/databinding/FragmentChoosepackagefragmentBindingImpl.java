/*
 * Concrete binding for the package chooser that maps its views, wires the three package buttons to
 * click callbacks and forwards each click to the view model. Each callback carries a source id
 * that comes back through _internalCallbackOnClick: 1 for pkgOne, 2 for pkgTwo and 3 for pkgThree.
 * executeBindings attaches the listeners only when bit 0x2 is present, and invalidateAll sets that
 * bit. setViewmodel sets bit 0x1 instead, which executeBindings does not test; the click path
 * reads the current view model at the moment of the click.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.viewmodel.upgrade.ChoosepackageViewmodel;

public class FragmentChoosepackagefragmentBindingImpl extends FragmentChoosepackagefragmentBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The ids below fill indices 4 to 12, while the root at 0
        // and the buttons at 1 to 3 are found by mapBindings through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_close, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.package_cont, 6);
        sViewsWithIds.put(R.id.premiumPackdet, 7);
        sViewsWithIds.put(R.id.rl_pager, 8);
        sViewsWithIds.put(R.id.menu_swipe_viewpager, 9);
        sViewsWithIds.put(R.id.dotscontainer, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.show_progress, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public FragmentChoosepackagefragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12, match the highest index placed in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChoosepackagefragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields, which is why
        // onFieldChange handles no ids.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags from the buttons after lookup; setRootTag then stores this
        // binding on the root so bind can find it.
        this.pkgOne.setTag(null);
        this.pkgThree.setTag(null);
        this.pkgTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.melbera.generated.callback.OnClickListener(this, 3);
        mCallback96 = new com.melbera.generated.callback.OnClickListener(this, 1);
        mCallback97 = new com.melbera.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so the next executeBindings attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value, and any pending 0x1 bit, with
                // the full-refresh bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the id this binding reports for the view model in notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (13 == variableId) {
            setViewmodel((ChoosepackageViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ChoosepackageViewmodel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 records the view model change. executeBindings tests only 0x2, so this bit
            // alone does not rewire the buttons.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding learn of the new view model; the rebind
        // request follows.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock the setters use, so a bit set during
            // binding survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full refresh. The listener objects never change, so a new view
            // model needs no reattachment.
            this.pkgOne.setOnClickListener(mCallback96);
            this.pkgThree.setOnClickListener(mCallback98);
            this.pkgTwo.setOnClickListener(mCallback97);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ChoosepackageViewmodel viewModel = mViewmodel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model was read into a local once, so the null check and the call use the same
        // reference even if setViewmodel runs meanwhile. When the view model is null, the click is
        // ignored.
        switch(sourceId) {
            // This case is pkgOne. All three cases make the same call; they differ only in the
            // clicked button, which is passed on as the argument.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.choosepackageClickAction(callbackArg_0)
                if (viewModelJavaLangObjectNull) {


                    viewModel.choosepackageClickAction(callbackArg_0);
                }
                break;
            }
            // This case is pkgThree, reached through mCallback98.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.choosepackageClickAction(callbackArg_0)
                if (viewModelJavaLangObjectNull) {


                    viewModel.choosepackageClickAction(callbackArg_0);
                }
                break;
            }
            // This case is pkgTwo, reached through mCallback97.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.choosepackageClickAction(callbackArg_0)
                if (viewModelJavaLangObjectNull) {


                    viewModel.choosepackageClickAction(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
