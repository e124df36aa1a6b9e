/*
 * Concrete binding for fragment_delete that wires seven clickable views to
 * SettingsViewModelNew.settingsAction. The constructor maps the layout into an 18-slot array,
 * passes the views to the superclass, creates one OnClickListener for each source id from 1 to 7,
 * and calls invalidateAll. That sets flag 0x2, so the next executeBindings attaches the listeners.
 * setViewModel sets only 0x1, and the listeners stay as they are because they read mViewModel at
 * click time. Every click reaches _internalCallbackOnClick.
 */
package com.melbera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.generated.callback.OnClickListener;
import com.melbera.viewmodel.settings.SettingsViewModelNew;

public class FragmentDeleteBindingImpl extends FragmentDeleteBinding implements OnClickListener.Listener {

  /**
   * Null because this layout maps no include tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that have ids but no expression to array slots 8 to 17. Slots 0 to 7 hold the root
   * and the views whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayoutChooseOption, 8);
    sViewsWithIds.put(R.id.radioGroup_Delete, 9);
    sViewsWithIds.put(R.id.textView_Warning_Msg, 10);
    sViewsWithIds.put(R.id.textView_Reason_Leaving, 11);
    sViewsWithIds.put(R.id.vw_1, 12);
    sViewsWithIds.put(R.id.optionOneNoteLayout, 13);
    sViewsWithIds.put(R.id.optionOneNote, 14);
    sViewsWithIds.put(R.id.optOneDelSuccessTitle, 15);
    sViewsWithIds.put(R.id.optOneDelSuccessNote, 16);
    sViewsWithIds.put(R.id.deleteNote, 17);
  }
  /**
   * Each listener wraps this binding with a source id, and the number in the field name is not
   * that id. For example, mCallback15 carries id 7 and is set on deleteSubmit.
   */
  private final View.OnClickListener mCallback15;
  private final View.OnClickListener mCallback13;
  private final View.OnClickListener mCallback11;
  private final View.OnClickListener mCallback14;
  private final View.OnClickListener mCallback12;
  private final View.OnClickListener mCallback10;
  private final View.OnClickListener mCallback9;

  public FragmentDeleteBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Walks root once and fills an 18-element array, indexed by the slot numbers used in the
    // constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing observable is tracked. Each array index must match the
    // slot assigned to that view, or the cast fails or picks the wrong view.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.RadioGroup) bindings[9]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[12]
        );
    // Clears the tags used to find these views during mapBindings. setRootTag then tags root with
    // this binding, so a later bind on the same view can find it.
    this.delOpt1.setTag(null);
    this.delOpt2.setTag(null);
    this.delOpt3.setTag(null);
    this.delOpt4.setTag(null);
    this.delOpt5.setTag(null);
    this.deleteSubmit.setTag(null);
    this.optOneReview.setTag(null);
    this.scrollDelete.setTag(null);
    setRootTag(root);
    // Source ids follow the click target: 1 to 5 for delOpt1 to delOpt5, 6 for optOneReview and 7
    // for deleteSubmit.
    mCallback15 = new OnClickListener(this, 7);
    mCallback13 = new OnClickListener(this, 5);
    mCallback11 = new OnClickListener(this, 3);
    mCallback14 = new OnClickListener(this, 6);
    mCallback12 = new OnClickListener(this, 4);
    mCallback10 = new OnClickListener(this, 2);
    mCallback9 = new OnClickListener(this, 1);
    // Marks the initial state dirty so the first rebind attaches all listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Bit 0x2 alone drives executeBindings, and a pending 0x1 has no
      // effect there.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true for any set bit, including 0x1 from setViewModel, even though executeBindings
      // acts only on 0x2.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 11 is the only variable id this class accepts. Other ids return false so the caller knows
    // nothing was applied. A value of the wrong type under id 11 throws ClassCastException.
    if (11 == variableId) {
      setViewModel((SettingsViewModelNew) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SettingsViewModelNew ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that variable 11 changed, then schedules executeBindings.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, which matches the 0 local fields passed to the superclass.
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, so changes made during binding set fresh bits
    // for the next pass. After construction the flags are 2, and 2 & 0x2 is nonzero, so all seven
    // listeners are set. A later setViewModel leaves 1, and 1 & 0x2 is 0, so nothing is
    // reassigned.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.delOpt1.setOnClickListener(mCallback9);
      this.delOpt2.setOnClickListener(mCallback10);
      this.delOpt3.setOnClickListener(mCallback11);
      this.delOpt4.setOnClickListener(mCallback12);
      this.delOpt5.setOnClickListener(mCallback13);
      this.deleteSubmit.setOnClickListener(mCallback15);
      this.optOneReview.setOnClickListener(mCallback14);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    // Each case reads mViewModel again at click time, so a model set after the listeners were
    // attached is still used. A null model makes the click do nothing. All seven ids make the same
    // settingsAction call, which gets the clicked view as its argument.
    SettingsViewModelNew viewModel = mViewModel;

    switch(sourceId) {
      case 7: {
        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.settingsAction(callbackArg_0);
        }
        break;
      }
      case 5: {
        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.settingsAction(callbackArg_0);
        }
        break;
      }
      case 3: {
        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.settingsAction(callbackArg_0);
        }
        break;
      }
      case 6: {
        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.settingsAction(callbackArg_0);
        }
        break;
      }
      case 4: {
        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.settingsAction(callbackArg_0);
        }
        break;
      }
      case 2: {
        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.settingsAction(callbackArg_0);
        }
        break;
      }
      case 1: {
        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.settingsAction(callbackArg_0);
        }
        break;
      }
    }
  }
  /**
   * Starts as all ones so the instance is dirty until the constructor's invalidateAll narrows it
   * to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
