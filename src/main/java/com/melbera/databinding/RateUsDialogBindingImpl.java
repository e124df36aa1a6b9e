/*
 * Builds the rate-us binding from an inflated tree: a static table maps each view id to a slot
 * index, the library walks the tree once to fill a 27-slot array, and the private constructor
 * hands those slots to the parent's fields. Slot 0 holds the root layout. With no variables or
 * observed fields, the dirty-flag methods only record that a rebind was requested, and
 * executeBindings clears that record without touching any view.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

public class RateUsDialogBindingImpl extends RateUsDialogBinding {
  /**
   * Null means the layout has no included layouts, so mapBindings creates no nested bindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Keys are view ids and values are slots in the bindings array; slots 1 to 26 are listed below,
   * and slot 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 1L.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds.put(R.id.constraintLayoutRateDialog, 1);
    sViewsWithIds.put(R.id.textView_Experience_Using_APP, 2);
    sViewsWithIds.put(R.id.textView_Rate_Us, 3);
    sViewsWithIds.put(R.id.imageView_Emoji, 4);
    sViewsWithIds.put(com.iraqimuslimmatch.R.id.imageView_Star_one, 5);
    sViewsWithIds.put(com.iraqimuslimmatch.R.id.imageView_Star_Two, 6);
    sViewsWithIds.put(com.iraqimuslimmatch.R.id.imageView_Star_Three, 7);
    sViewsWithIds.put(com.iraqimuslimmatch.R.id.imageView_Star_Four, 8);
    sViewsWithIds.put(com.iraqimuslimmatch.R.id.imageView_Star_Five, 9);
    sViewsWithIds.put(R.id.btn_Submit_Rating, 10);
    sViewsWithIds.put(R.id.textView_Five_Star, 11);
    sViewsWithIds.put(R.id.contraintLayoutFiveStar, 12);
    sViewsWithIds.put(R.id.imageView_FiveStar_Emoji, 13);
    sViewsWithIds.put(R.id.textView_FiveStar_Experience, 14);
    sViewsWithIds.put(R.id.textView_Please_ReviewUs, 15);
    sViewsWithIds.put(R.id.btn_Yes, 16);
    sViewsWithIds.put(R.id.textView_NotNow, 17);
    sViewsWithIds.put(R.id.constraintLayout_ThreeStarRating, 18);
    sViewsWithIds.put(R.id.textView_ThreeStar_Experience, 19);
    sViewsWithIds.put(R.id.textView_Reason_For_ThreeStar, 20);
    sViewsWithIds.put(R.id.textView_Type_Your_Feedback, 21);
    sViewsWithIds.put(R.id.ll_etfeedback, 22);
    sViewsWithIds.put(R.id.constraintLayout_Experience, 23);
    sViewsWithIds.put(R.id.etfeedback, 24);
    sViewsWithIds.put(R.id.textView_Content, 25);
    sViewsWithIds.put(R.id.btn_Yes_Three_Star, 26);
  }

  /**
   * The root ConstraintLayout from slot 0, kept privately because the parent exposes no field for
   * it.
   */
  private final ConstraintLayout mboundView0;

  public RateUsDialogBindingImpl(DataBindingComponent component, View root) {
    // 27 is the array size: the root at index 0 plus the 26 ids put in sViewsWithIds, so any index
    // added to the table above 26 would need this size raised too.
    this(component, root, ViewDataBinding.mapBindings(component, root, 27, sIncludes, sViewsWithIds));
  }

  private RateUsDialogBindingImpl(DataBindingComponent component, View root,
      Object[] bindings) {
    // Each cast reads the slot the table assigned; for example R.id.btn_Submit_Rating was put at
    // 10, so bindings[10] becomes btnSubmitRating, the first view parameter. The order of the
    // casts follows the parent's parameter list, not slot order.
    super(component, root, 0, (AppCompatButton) bindings[10], (AppCompatButton) bindings[16], (AppCompatButton) bindings[26], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[12], (EditText) bindings[24], (ImageView) bindings[4], (ImageView) bindings[13], (ImageView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[6], (ConstraintLayout) bindings[22], (TextView) bindings[25], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[21]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag the layout put on the root view once mapping is done with it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the library can return this same instance when asked
    // for the binding of that view.
    this.setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is only read and written under this object's lock, because invalidation can come
    // from a thread other than the one that runs executeBindings.
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings, since invalidateAll is the only
    // place that sets a nonzero flag.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports success for any variableId without storing anything; this class has no variable
    // fields to assign.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so no observable field is ever registered
    // and there is no change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags; there are no expressions to evaluate, so a rebind does no work on
      // the views.
      mDirtyFlags = 0;
    }
  }
}
