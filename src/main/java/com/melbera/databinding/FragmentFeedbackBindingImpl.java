/*
 * Concrete binding for fragment_feedback that forwards taps on contactTxt and btnSubmit to
 * FeedbackViewModelNew.feedbackActions and keeps the included toolbar binding in step. The
 * constructor maps 12 slots, including the toolbar from an include, and creates listeners for
 * source ids 1 and 2. It then calls invalidateAll, which sets flag 0x4 and invalidates the toolbar
 * too. executeBindings attaches the listeners only when 0x4 is set, and on every pass it lets the
 * toolbar run its own pending bindings. A click reads mViewModel at that moment and does nothing
 * while it is null.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.generated.callback.OnClickListener;
import com.melbera.viewmodel.feedback.FeedbackViewModelNew;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 12 slots in all. The settings_toolbar include sits inside the view at slot 1
    // (consLayout), and its binding fills slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(
        1, new String[] {"settings_toolbar"},
        new int[] {4}, new int[] {com.melbera.R.layout.settings_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vw_1, 5);
    sViewsWithIds.put(R.id.ll_etfeedback, 6);
    sViewsWithIds.put(R.id.constraintLayout_Experience, 7);
    sViewsWithIds.put(R.id.rating_bar, 8);
    sViewsWithIds.put(R.id.etfeedback, 9);
    sViewsWithIds.put(R.id.textView_Content, 10);
    sViewsWithIds.put(R.id.view1, 11);
  }
  /**
   * The root ScrollView. It is kept here only to clear its tag, because the superclass has no
   * field for it.
   */
  private final ScrollView mboundView0;
  /**
   * mCallback65 carries source id 1 and is set on contactTxt. mCallback66 carries id 2 and is set
   * on btnSubmit.
   */
  private final View.OnClickListener mCallback65;
  private final View.OnClickListener mCallback66;

  public FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers field 0, the toolbar, whose changes arrive in onFieldChange
    // with localFieldId 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[9]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (com.melbera.databinding.SettingsToolbarBinding) bindings[4]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[5]
        );
    this.btnSubmit.setTag(null);
    this.consLayout.setTag(null);
    this.contactTxt.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback65 = new OnClickListener(this, 1);
    mCallback66 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 4 rather than ORing. The next line invalidates the toolbar separately, so its bit
      // 0x1 need not stay set here.
      mDirtyFlags = 4L;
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
    // Pending work in the toolbar counts as pending here, because executeBindings on this binding
    // is what runs it.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 11 is the only accepted variable id. Any other id returns false, and a value of the wrong
    // type under 11 throws ClassCastException.
    if (11 == variableId) {
      setViewModel((FeedbackViewModelNew) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(FeedbackViewModelNew ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the model, but executeBindings does not test it. The listeners are not
      // reattached, because they read mViewModel on each click.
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
  /**
   * Field 0 of the toolbar sets bit 0x1 and reports the change as handled. Any other field id is
   * ignored and returns false.
   */
  private boolean onChangeToolbar(SettingsToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction the flags are 4, so both listeners are set. After a later
    // setViewModel the flags are 2, and 2 & 0x4 is 0.
    if ((dirtyFlags & 0x4L) != 0) {
      this.btnSubmit.setOnClickListener(mCallback66);
      this.contactTxt.setOnClickListener(mCallback65);
    }
    // Runs after the listener step whatever the flags are, so toolbar changes are bound even when
    // this binding had nothing of its own to do.
    ViewDataBinding.executeBindingsOn(toolbar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Both ids make the same feedbackActions call with the clicked view. A null model drops the
    // click.
    FeedbackViewModelNew viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    switch(sourceId) {
      case 1: {
        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.feedbackActions(callbackArg_0);
        }
        break;
      }
      case 2: {
        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.feedbackActions(callbackArg_0);
        }
        break;
      }
    }
  }
  /**
   * All ones until invalidateAll narrows it to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
