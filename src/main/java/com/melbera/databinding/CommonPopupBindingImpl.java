/*
 * Binds the promotion and payment popup layout. It resolves the popup's views into fields, wires
 * eight package and close buttons to click callbacks, and forwards every click to the current view
 * model's choosepackageClickAction along with the clicked view. Construction maps the view tree
 * once, creates one OnClickListener per numbered source id, then calls invalidateAll so the first
 * executeBindings attaches the listeners. A single mDirtyFlags word, guarded by synchronizing on
 * this, records pending work between setViewmodel or invalidateAll and executeBindings. Callbacks
 * read mViewmodel only when a click happens, so swapping the view model needs no listener
 * rewiring.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melbera.R;
import com.melbera.generated.callback.OnClickListener;
import com.melbera.viewmodel.upgrade.PromotionChoosepackageBtmsheetViewmodel;

public class CommonPopupBindingImpl extends CommonPopupBinding implements OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-bearing views to their slot in the bindings array. Slots 9 to 68 come from here,
     * while slots 0 to 8 are the views found by their tags, which the constructor later clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on. The numbers
     * in the field names differ from those ids: for example, mCallback42 uses id 1 and mCallback49
     * uses id 8.
     */
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;
    /**
     * Bit 1 marks a view model change and bit 2 marks a full invalidation; only bit 2 makes
     * executeBindings do any work.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.mainLay, 9);
        sViewsWithIds.put(R.id.paymentVisitPromoLay, 10);
        sViewsWithIds.put(R.id.failureTopLay, 11);
        sViewsWithIds.put(R.id.failureTitle, 12);
        sViewsWithIds.put(R.id.failureNote, 13);
        sViewsWithIds.put(R.id.cardFailureIcon, 14);
        sViewsWithIds.put(R.id.ppFeatureSet, 15);
        sViewsWithIds.put(R.id.ppTitle2, 16);
        sViewsWithIds.put(R.id.ppFailureSwipeLay, 17);
        sViewsWithIds.put(R.id.ppFailureSwipeIcon, 18);
        sViewsWithIds.put(R.id.ppFailureSwipeNote, 19);
        sViewsWithIds.put(R.id.ppFailureWhoViewedLay, 20);
        sViewsWithIds.put(R.id.ppFailureWhoViewedIcon, 21);
        sViewsWithIds.put(R.id.ppFailureWhoViewedNote, 22);
        sViewsWithIds.put(R.id.ppFailureFilterLay, 23);
        sViewsWithIds.put(R.id.ppFailureFilterIcon2, 24);
        sViewsWithIds.put(R.id.ppFailureFilterNote2, 25);
        sViewsWithIds.put(R.id.ppFailureSkipppedLikeLay, 26);
        sViewsWithIds.put(R.id.ppFailureSkippedLikeIcon, 27);
        sViewsWithIds.put(R.id.ppFailureFilterNote, 28);
        sViewsWithIds.put(R.id.ppFailurePreLookLay, 29);
        sViewsWithIds.put(R.id.failureskipppedLikeIcon, 30);
        sViewsWithIds.put(R.id.failureskipppedLikeNote, 31);
        sViewsWithIds.put(R.id.ppFailureSuperchatLay, 32);
        sViewsWithIds.put(R.id.failureSuperChatIcon, 33);
        sViewsWithIds.put(R.id.failuresSuperChatNote, 34);
        sViewsWithIds.put(R.id.ppFemaleFailureSwipeLay, 35);
        sViewsWithIds.put(R.id.ppFemaleFailureSwipeIcon, 36);
        sViewsWithIds.put(R.id.ppFemaleFailureSwipeNote, 37);
        sViewsWithIds.put(R.id.ppFemaleFailureWhoViewedLay, 38);
        sViewsWithIds.put(R.id.ppFemaleFailureWhoViewedIcon, 39);
        sViewsWithIds.put(R.id.ppFemaleFailureFilterNote, 40);
        sViewsWithIds.put(R.id.ppFemaleFailureSkipppedLikeLay, 41);
        sViewsWithIds.put(R.id.ppFemaleFailureSkippedLikeIcon, 42);
        sViewsWithIds.put(R.id.ppFemaleSkippedLikeNote, 43);
        sViewsWithIds.put(R.id.ppFemaleFailurePreLookLay, 44);
        sViewsWithIds.put(R.id.femalefailureskipppedLikeIcon, 45);
        sViewsWithIds.put(R.id.femalefailurePreLookNote, 46);
        sViewsWithIds.put(R.id.packageListFailureLay, 47);
        sViewsWithIds.put(R.id.actionPaymentPromoLay, 48);
        sViewsWithIds.put(R.id.ppTitle, 49);
        sViewsWithIds.put(R.id.ppSwipeLay, 50);
        sViewsWithIds.put(R.id.ppSwipeIcon, 51);
        sViewsWithIds.put(R.id.ppSwipeNote, 52);
        sViewsWithIds.put(R.id.ppWhoViewedLay, 53);
        sViewsWithIds.put(R.id.ppWhoViewedIcon, 54);
        sViewsWithIds.put(R.id.ppWhoViewedNote, 55);
        sViewsWithIds.put(R.id.ppFilterLay, 56);
        sViewsWithIds.put(R.id.ppFilterIcon, 57);
        sViewsWithIds.put(R.id.ppFilterNote, 58);
        sViewsWithIds.put(R.id.ppSkipppedLikeLay, 59);
        sViewsWithIds.put(R.id.skipppedLikeIcon, 60);
        sViewsWithIds.put(R.id.skipppedLikeNote, 61);
        sViewsWithIds.put(R.id.ppPreLookLay, 62);
        sViewsWithIds.put(R.id.preLookLayIcon, 63);
        sViewsWithIds.put(R.id.preLookLayNote, 64);
        sViewsWithIds.put(R.id.ppSuperChatLay, 65);
        sViewsWithIds.put(R.id.superChatIcon, 66);
        sViewsWithIds.put(R.id.superChatNote, 67);
        sViewsWithIds.put(R.id.packageListLay, 68);
    }

    public CommonPopupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 69 slots cover indices 0 through 68, the highest index put into sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }

    private CommonPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type the base class expects, so a layout whose view at
        // that position has a different type fails here with a ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[48], (ImageView)bindings[14], (TextView)bindings[13], (ImageView)bindings[33], (TextView)bindings[12], (ConstraintLayout)bindings[11], (TextView)bindings[34], (ImageView)bindings[30], (TextView)bindings[31], (TextView)bindings[46], (ImageView)bindings[45], (ConstraintLayout)bindings[9], (ConstraintLayout)bindings[47], (ConstraintLayout)bindings[68], (ConstraintLayout)bindings[10], (AppCompatButton)bindings[6], (AppCompatButton)bindings[8], (AppCompatButton)bindings[7], (ImageView)bindings[24], (ConstraintLayout)bindings[23], (TextView)bindings[28], (TextView)bindings[25], (ConstraintLayout)bindings[29], (ImageView)bindings[27], (ConstraintLayout)bindings[26], (ConstraintLayout)bindings[32], (ImageView)bindings[18], (ConstraintLayout)bindings[17], (TextView)bindings[19], (ImageView)bindings[21], (ConstraintLayout)bindings[20], (TextView)bindings[22], (ConstraintLayout)bindings[15], (TextView)bindings[40], (ConstraintLayout)bindings[44], (ImageView)bindings[42], (ConstraintLayout)bindings[41], (ImageView)bindings[36], (ConstraintLayout)bindings[35], (TextView)bindings[37], (ImageView)bindings[39], (ConstraintLayout)bindings[38], (TextView)bindings[43], (ImageView)bindings[57], (ConstraintLayout)bindings[56], (TextView)bindings[58], (AppCompatButton)bindings[3], (AppCompatButton)bindings[5], (AppCompatButton)bindings[4], (ConstraintLayout)bindings[62], (ConstraintLayout)bindings[59], (ConstraintLayout)bindings[65], (ImageView)bindings[51], (ConstraintLayout)bindings[50], (TextView)bindings[52], (TextView)bindings[49], (TextView)bindings[16], (ImageView)bindings[54], (ConstraintLayout)bindings[53], (TextView)bindings[55], (ImageView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[63], (TextView)bindings[64], (ScrollView)bindings[0], (ImageView)bindings[60], (TextView)bindings[61], (ImageView)bindings[66], (TextView)bindings[67]);
        // Starts with every bit set so the binding counts as pending, until invalidateAll below
        // narrows the word to bit 2.
        this.mDirtyFlags = -1L;
        // These tags were only needed to locate the views in mapBindings, so they are reset to
        // null once the views are held in fields.
        this.pkgOne.setTag(null);
        this.pkgThree.setTag(null);
        this.pkgTwo.setTag(null);
        this.ppPkgOne.setTag(null);
        this.ppPkgThree.setTag(null);
        this.ppPkgTwo.setTag(null);
        this.ppclose.setTag(null);
        this.ppfailureclose.setTag(null);
        this.scrollMainLay.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Source ids 1 to 8 end up on ppclose, ppfailureclose, ppPkgOne, ppPkgTwo, ppPkgThree,
        // pkgOne, pkgTwo and pkgThree in that order, as assigned in executeBindings.
        this.mCallback47 = new OnClickListener(this, 6);
        this.mCallback43 = new OnClickListener(this, 2);
        this.mCallback42 = new OnClickListener(this, 1);
        this.mCallback48 = new OnClickListener(this, 7);
        this.mCallback44 = new OnClickListener(this, 3);
        this.mCallback49 = new OnClickListener(this, 8);
        this.mCallback45 = new OnClickListener(this, 4);
        this.mCallback46 = new OnClickListener(this, 5);
        // Must come after the listeners are created, because the rebind it schedules attaches them
        // in executeBindings.
        this.invalidateAll();
    }

    @Override  // com.melbera.generated.callback.OnClickListener$Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean z = false;
        switch(sourceId) {
            case 1: {
                // Reading the field into a local means a concurrent setViewmodel(null) cannot
                // clear it between the null check and the call.
                PromotionChoosepackageBtmsheetViewmodel viewmodel = this.mViewmodel;
                if(viewmodel != null) {
                    z = true;
                }
                if(z) {
                    viewmodel.choosepackageClickAction(view);
                }
                return;
            }
            case 2: {
                PromotionChoosepackageBtmsheetViewmodel viewmodel = this.mViewmodel;
                if(viewmodel != null) {
                    z = true;
                }
                if(z) {
                    viewmodel.choosepackageClickAction(view);
                }
                return;
            }
            case 3: {
                PromotionChoosepackageBtmsheetViewmodel viewmodel = this.mViewmodel;
                if(viewmodel != null) {
                    z = true;
                }
                if(z) {
                    viewmodel.choosepackageClickAction(view);
                }
                return;
            }
            case 4: {
                PromotionChoosepackageBtmsheetViewmodel viewmodel = this.mViewmodel;
                if(viewmodel != null) {
                    z = true;
                }
                if(z) {
                    viewmodel.choosepackageClickAction(view);
                }
                return;
            }
            case 5: {
                PromotionChoosepackageBtmsheetViewmodel viewmodel = this.mViewmodel;
                if(viewmodel != null) {
                    z = true;
                }
                if(z) {
                    viewmodel.choosepackageClickAction(view);
                }
                return;
            }
            case 6: {
                PromotionChoosepackageBtmsheetViewmodel viewmodel = this.mViewmodel;
                if(viewmodel != null) {
                    z = true;
                }
                if(z) {
                    viewmodel.choosepackageClickAction(view);
                }
                return;
            }
            case 7: {
                PromotionChoosepackageBtmsheetViewmodel viewmodel = this.mViewmodel;
                if(viewmodel != null) {
                    z = true;
                }
                if(z) {
                    viewmodel.choosepackageClickAction(view);
                }
                return;
            }
            case 8: {
                PromotionChoosepackageBtmsheetViewmodel viewmodel = this.mViewmodel;
                if(viewmodel != null) {
                    z = true;
                }
                if(z) {
                    viewmodel.choosepackageClickAction(view);
                }
            }
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // The flags are copied and cleared under the lock, then applied outside it. A change that
        // arrives during the view updates sets fresh bits and triggers another pass instead of
        // being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full invalidation (bit 2) rewires the listeners. A setViewmodel call sets bit 1
        // alone and skips this block, which works because the listeners look up the view model at
        // click time.
        if((dirtyFlags & 2L) != 0L) {
            this.pkgOne.setOnClickListener(this.mCallback47);
            this.pkgThree.setOnClickListener(this.mCallback49);
            this.pkgTwo.setOnClickListener(this.mCallback48);
            this.ppPkgOne.setOnClickListener(this.mCallback44);
            this.ppPkgThree.setOnClickListener(this.mCallback46);
            this.ppPkgTwo.setOnClickListener(this.mCallback45);
            this.ppclose.setOnClickListener(this.mCallback42);
            this.ppfailureclose.setOnClickListener(this.mCallback43);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from any setViewmodel or invalidateAll call, until
            // executeBindings clears the word.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces any pending bit 1, since bit 2 already covers
            // everything executeBindings does.
            this.mDirtyFlags = 2L;
        }
        // Schedules executeBindings rather than running it immediately.
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base class is given a local field count of 0), so
        // there is never a change to react to.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 13 is accepted, the same id that setViewmodel announces. An object of another
        // type passed under it throws ClassCastException, and any other id returns false so the
        // caller knows this binding has no such variable.
        if(13 == variableId) {
            this.setViewmodel(((PromotionChoosepackageBtmsheetViewmodel)variable));
            return true;
        }
        return false;
    }

    @Override  // com.melbera.databinding.CommonPopupBinding
    public void setViewmodel(PromotionChoosepackageBtmsheetViewmodel viewmodel) {
        // The field is written before the dirty bit is set, so a click handled after this line
        // already sees the new view model.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies property-change listeners on this binding, then asks for a rebind; with only
        // bit 1 set, that rebind changes no views.
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }
}
