/*
 * Finds every view of the inflated upgrade payment layout by slot, hands the views to the base
 * constructor and sends clicks on four views to the view model. A static table maps view ids to
 * slots 7 to 42 of a 43-slot array; slots 0 to 5 are views found by tag, and slot 6 holds the
 * included toolbar binding. A bitmask in mDirtyFlags records what changed: invalidateAll,
 * setViewmodel and toolbar changes each set their own bit. executeBindings clears the mask and
 * attaches the click listeners only when the invalidate-all bit is set. Each listener reads
 * mViewmodel when the click happens, so a view model set later is used without any rebinding.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melbera.R;
import com.melbera.generated.callback.OnClickListener;
import com.melbera.viewmodel.upgrade.UpgradepaymentViewmodel;

/**
 * Implements the listener interface so all four click listener objects report back here, each with
 * its own source id.
 */
public class ActivityUpgradePaymentBindingImpl extends ActivityUpgradePaymentBinding implements OnClickListener.Listener {

    /**
     * Describes the single included layout: settings_toolbar sits inside slot 1 and its binding is
     * stored in slot 6.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; views with no entry here are found by
     * tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Source ids passed to _internalCallbackOnClick: mCallback99 has 1, mCallback100 has 2,
     * mCallback101 has 3 and mCallback102 has 4.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback100;
    @NonNull
    private final android.view.View.OnClickListener mCallback99;
    @NonNull
    private final android.view.View.OnClickListener mCallback101;
    @NonNull
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Bit 0x1 marks a toolbar change, 0x2 a new view model and 0x4 a full invalidation; it starts
     * at -1 with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // 43 is the slot count, the same value later passed to mapBindings; the highest slot used
        // is 42.
        sIncludes = new IncludedLayouts(43);
        sIncludes.setIncludes(
            1
            , new String[] {"settings_toolbar"}
            , new int[] {6}
            , new int[] {R.layout.settings_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.selectedPackLay, 8);
        sViewsWithIds.put(R.id.packName, 9);
        sViewsWithIds.put(R.id.packTotal, 10);
        sViewsWithIds.put(R.id.totalPrice, 11);
        sViewsWithIds.put(R.id.totalPriceWithTex, 12);
        sViewsWithIds.put(R.id.payOptionLay, 13);
        sViewsWithIds.put(R.id.payMethodTitle, 14);
        sViewsWithIds.put(R.id.creditDebitCard, 15);
        sViewsWithIds.put(R.id.payPalIcon, 16);
        sViewsWithIds.put(R.id.pak_total_ll, 17);
        sViewsWithIds.put(R.id.pak_name, 18);
        sViewsWithIds.put(R.id.pak_amt, 19);
        sViewsWithIds.put(R.id.vw_pakagename, 20);
        sViewsWithIds.put(R.id.pak_total_txt, 21);
        sViewsWithIds.put(R.id.pak_total, 22);
        sViewsWithIds.put(R.id.vw_2, 23);
        sViewsWithIds.put(R.id.ll_cardback, 24);
        sViewsWithIds.put(R.id.border, 25);
        sViewsWithIds.put(R.id.tv_card_num, 26);
        sViewsWithIds.put(R.id.credit_debit_number, 27);
        sViewsWithIds.put(R.id.vw_credit_debit_number, 28);
        sViewsWithIds.put(R.id.tv_card_holder_name, 29);
        sViewsWithIds.put(R.id.credit_debit_name, 30);
        sViewsWithIds.put(R.id.vw_credit_debit_name, 31);
        sViewsWithIds.put(R.id.tv_valid_thru, 32);
        sViewsWithIds.put(R.id.valid_thru, 33);
        sViewsWithIds.put(R.id.vw_valid_thru, 34);
        sViewsWithIds.put(R.id.tv_crd_dbt_cvv, 35);
        sViewsWithIds.put(R.id.crd_dbt_cvv, 36);
        sViewsWithIds.put(R.id.vw_crd_dbt_cvv, 37);
        sViewsWithIds.put(R.id.tv_cvv_content, 38);
        sViewsWithIds.put(R.id.dbcard_title, 39);
        sViewsWithIds.put(R.id.err_txt, 40);
        sViewsWithIds.put(R.id.vw_end, 41);
        sViewsWithIds.put(R.id.ll_paymentsuccess_frame, 42);
    }

    public ActivityUpgradePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once with mapBindings to fill the 43-slot array, then passes it on,
        // because Java allows no statements before the super call that needs those views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityUpgradePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, for the toolbar; each cast must match the view type
        // at that slot in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.EditText) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (SettingsToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[33]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[34]
            );
        // Clears the tags that mapBindings used to find slots 0 to 5, the views that have no
        // entries in sViewsWithIds.
        this.btnPay.setTag(null);
        this.creditDebitCardBtn.setTag(null);
        this.llScrollUpgrade.setTag(null);
        this.payPal.setTag(null);
        this.paymentContent.setTag(null);
        this.paymentTermsTxt.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 2);
        mCallback99 = new OnClickListener(this, 1);
        mCallback101 = new OnClickListener(this, 3);
        mCallback102 = new OnClickListener(this, 4);
        // Sets the invalidate-all bit so the first executeBindings attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending toolbar or view model bits;
                // nothing is lost, since executeBindings acts only on 0x4.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when any bit is set here, or when the toolbar binding reports
            // work of its own.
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
        // Only variable id 13 is accepted, the same id setViewmodel reports; any other id returns
        // false and changes nothing, and a value of the wrong type fails the cast.
        if (13 == variableId) {
            setViewmodel((com.melbera.viewmodel.upgrade.UpgradepaymentViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable UpgradepaymentViewmodel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
                // Marks the view model bit; because executeBindings acts only on 0x4, this alone
                // updates no views, and clicks pick up the new value by reading mViewmodel
                // directly.
                mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that property 13 changed before the rebind is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes the same lifecycle as this
        // one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only field counted in the constructor; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((SettingsToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(SettingsToolbarBinding Toolbar, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1 and returns true, which asks for a
        // rebind; other field ids are ignored.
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
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // new bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x4, so the four listeners are attached;
        // a later setViewmodel leaves only 0x2, which skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnPay.setOnClickListener(mCallback102);
            this.creditDebitCardBtn.setOnClickListener(mCallback99);
            this.payPal.setOnClickListener(mCallback100);
            this.paymentTermsTxt.setOnClickListener(mCallback101);
        }
        // Runs the toolbar binding's pending work on every pass, whatever the flags here hold.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 4 come from creditDebitCardBtn, payPal, paymentTermsTxt and btnPay; all
        // four call the same view model method, so the clicked view passed in is the only thing
        // that tells them apart.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                UpgradepaymentViewmodel viewmodel = mViewmodel;
                // With no view model set, the click is dropped without any error.
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.upgradepaymentClickAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                UpgradepaymentViewmodel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.upgradepaymentClickAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                UpgradepaymentViewmodel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.upgradepaymentClickAction(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                UpgradepaymentViewmodel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.upgradepaymentClickAction(callbackArg_0);
                }
                break;
            }
        }
    }
}
