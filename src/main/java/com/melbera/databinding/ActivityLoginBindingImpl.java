/*
 * Concrete login binding that finds 22 views of the login layout and routes clicks on four text
 * views to LoginViewModel.clickAction. Each click listener carries a source id, and
 * _internalCallbackOnClick reads the current view model when the click happens. The listeners are
 * attached once and keep working after the view model is replaced. mDirtyFlags records, under the
 * object's lock, a view model change (0x1) or a full invalidation (0x2). executeBindings swaps the
 * bits out, and only 0x2 leads to any work.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.widget.LoginButton;
import com.melbera.R;
import com.melbera.viewmodel.login.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings fills slots only from tagged views and the
        // id list.
        sIncludes = null;
        // Slot 0 is the root, slots 1 to 4 are the tagged clickable text views, and slots 5 to 21
        // are views found only by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginView, 5);
        sViewsWithIds.put(R.id.fragme_layout, 6);
        sViewsWithIds.put(R.id.textView_MuslimMatch, 7);
        sViewsWithIds.put(R.id.txt_View_Meet_Soul_Mate, 8);
        sViewsWithIds.put(R.id.txt_Login_with, 9);
        sViewsWithIds.put(R.id.ll_login, 10);
        sViewsWithIds.put(R.id.btnFBLogin, 11);
        sViewsWithIds.put(R.id.imgvw_heart, 12);
        sViewsWithIds.put(R.id.languageView, 13);
        sViewsWithIds.put(R.id.imageView_Top_Banner, 14);
        sViewsWithIds.put(R.id.imageView_Bottom_Banner, 15);
        sViewsWithIds.put(R.id.textView_First_One, 16);
        sViewsWithIds.put(R.id.linearLayout_One, 17);
        sViewsWithIds.put(R.id.ll_cardback, 18);
        sViewsWithIds.put(R.id.consLayout_One, 19);
        sViewsWithIds.put(R.id.languageListView, 20);
        sViewsWithIds.put(R.id.textView_Selected_Language, 21);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback135;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing observable is watched, which is why
        // onFieldChange always returns false. Each cast takes the slot that matches the superclass
        // parameter order; for example, btnFBLogin comes from slot 11.
        super(bindingComponent, root, 0, (LoginButton) bindings[11],
                (ConstraintLayout) bindings[19],
                (RelativeLayout) bindings[6],
                (ImageView) bindings[15],
                (ImageView) bindings[14],
                (ImageView) bindings[12],
                (RecyclerView) bindings[20],
                (ConstraintLayout) bindings[13],
                (ImageView) bindings[17],
                (ConstraintLayout) bindings[18],
                (LinearLayout) bindings[10],
                (ConstraintLayout) bindings[5],
                (TextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (TextView) bindings[16],
                (ImageView) bindings[7],
                (TextView) bindings[21],
                (TextView) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[8]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.termsCondition.setTag(null);
        this.textViewEmail.setTag(null);
        this.textViewFaceBook.setTag(null);
        this.tvLanguageContinue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new com.melbera.generated.callback.OnClickListener(this, 4);
        mCallback136 = new com.melbera.generated.callback.OnClickListener(this, 2);
        mCallback137 = new com.melbera.generated.callback.OnClickListener(this, 3);
        mCallback135 = new com.melbera.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks are created, so executeBindings attaches real listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value with just 0x2, so the first executeBindings attaches the
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted. For any other id nothing is stored, and false tells the
        // caller this layout does not use it.
        if (13 == variableId) {
            setViewmodel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // executeBindings does not test bit 0x1. A new view model needs no listener rebinding,
            // because each click reads mViewmodel afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen together under the lock. A change made while this runs
            // sets fresh bits and is handled on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: construction leaves 0x2, so the first pass attaches all four listeners. A later
        // setViewmodel leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.termsCondition.setOnClickListener(mCallback137);
            this.textViewEmail.setOnClickListener(mCallback136);
            this.textViewFaceBook.setOnClickListener(mCallback135);
            this.tvLanguageContinue.setOnClickListener(mCallback138);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read once so the null check and the call below see the same object even if setViewmodel
        // runs meanwhile.
        LoginViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;


        // All four ids call the same clickAction with the clicked view, so clickAction tells the
        // buttons apart by that view. With no view model set, the click is ignored.
        switch (sourceId) {
            case 1: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.clickAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.clickAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.clickAction(callbackArg_0);
                }
                break;
            }
            case 4: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.clickAction(callbackArg_0);
                }
                break;
            }
        }
    }
}
