/*
 * Builds the popup binding: the constructor maps the four views into slots, creates a click
 * callback with id 1, and requests a first pass. executeBindings attaches that callback to
 * iconClose whenever flag 0x2 is set, and invalidateAll sets it. A tap returns through
 * _internalCallbackOnClick, which passes the tapped view to the current view model's safeMatrimony
 * method. Because the model is read at tap time, setting it after the first pass still takes
 * effect.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.generated.callback.OnClickListener;
import com.melbera.viewmodel.safematrimony.SafeMatrimonyModelNew;

public class ReportAbusePopupNewBindingImpl extends ReportAbusePopupNewBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits start set; the constructor's invalidateAll replaces this with 0x2, so the view-model
   * bit 0x1 starts clear.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Only slots 2 and 3 are listed by id; slot 0 (root) and slot 1 (icon) are found through
    // binding tags on those views, which the constructor then clears.
    sViewsWithIds.put(R.id.onboard_title_txt, 2);
    sViewsWithIds.put(R.id.onboard_titile_txt1, 3);
  }

  /**
   * A single listener instance, so every pass attaches the same object to iconClose.
   */
  private final View.OnClickListener mCallback1;

  public ReportAbusePopupNewBindingImpl(DataBindingComponent component, View root) {
    // 4 slots: root at 0, icon at 1 and the two ids mapped to 2 and 3.
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
  }

  private ReportAbusePopupNewBindingImpl(DataBindingComponent component, View root,
      Object[] bindings) {
    // Slots follow the parent's parameter order: bindings[1] is iconClose, bindings[3]
    // onboardTitileTxt1, bindings[2] onboardTitleTxt and bindings[0] relativeLayout.
    super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0]
        );
    this.iconClose.setTag(null);
    this.relativeLayout.setTag(null);
    this.setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Runs after mCallback1 is assigned, so the first pass attaches a non-null listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is bit 0x2, which attaches the listener; it leaves bit 0x1 clear, so invalidating
        // alone does not mark the view model as changed.
        mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 11 is the id of the viewModel variable
    if (11 == variableId) {
      // A value of another type throws ClassCastException here; null is accepted and makes taps on
      // the icon do nothing.
      setViewModel((SafeMatrimonyModelNew) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SafeMatrimonyModelNew ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0x1, but executeBindings acts only on 0x2, so changing the model leaves the views
      // untouched and the next tap simply reads the new model.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that variable 11 changed.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means flags set while the work below runs are kept for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // After setViewModel alone the flags are 0x1 and this is skipped; the listener is attached
        // only after invalidateAll.
        this.iconClose.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    SafeMatrimonyModelNew viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A tap before setViewModel, or after it was given null, does nothing.
    if (viewModelJavaLangObjectNull) {

      // The view passed on is always iconClose, the only view that received mCallback1.
      viewModel.safeMatrimony(callbackArg_0);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): android.widget.ImageView.setOnClickListener(android.view.View$OnClickListener)
  flag mapping end*/
}
