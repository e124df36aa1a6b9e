/*
 * Holds typed references to the views of the fragment_delete layout and to the
 * SettingsViewModelNew variable bound to it. Callers get an instance from one of the static
 * inflate methods or from bind on an existing view tree, and each route ends in ViewDataBinding
 * with R.layout.fragment_delete. The constructor sets each view field once. After that, only
 * mViewModel changes, through the abstract setViewModel that a subclass implements to also
 * schedule a rebind.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melbera.R;
import com.melbera.viewmodel.settings.SettingsViewModelNew;

public abstract class FragmentDeleteBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayoutChooseOption;

  public final AppCompatRadioButton delOpt1;

  public final AppCompatRadioButton delOpt2;

  public final AppCompatRadioButton delOpt3;

  public final AppCompatRadioButton delOpt4;

  public final AppCompatRadioButton delOpt5;

  public final TextView deleteNote;

  public final AppCompatButton deleteSubmit;

  public final TextView optOneDelSuccessNote;

  public final TextView optOneDelSuccessTitle;

  public final TextView optOneReview;

  public final TextView optionOneNote;

  public final ConstraintLayout optionOneNoteLayout;

  public final RadioGroup radioGroupDelete;

  public final ScrollView scrollDelete;

  public final TextView textViewReasonLeaving;

  public final TextView textViewWarningMsg;

  public final View vw1;

  /**
   * Public and not final. It is null until setViewModel runs, and getViewModel returns it as is.
   * Writing the field directly skips the dirty flag and rebind that the subclass setter performs.
   */
  public SettingsViewModelNew mViewModel;

  /**
   * Receives the views already found in the inflated layout, in the order the subclass passes
   * them, and stores each one in its final field. _localFieldCount tells ViewDataBinding how many
   * observable fields it must track.
   */
  public FragmentDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutChooseOption, AppCompatRadioButton delOpt1,
      AppCompatRadioButton delOpt2, AppCompatRadioButton delOpt3, AppCompatRadioButton delOpt4,
      AppCompatRadioButton delOpt5, TextView deleteNote, AppCompatButton deleteSubmit,
      TextView optOneDelSuccessNote, TextView optOneDelSuccessTitle, TextView optOneReview,
      TextView optionOneNote, ConstraintLayout optionOneNoteLayout, RadioGroup radioGroupDelete,
      ScrollView scrollDelete, TextView textViewReasonLeaving, TextView textViewWarningMsg,
      View vw1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutChooseOption = constraintLayoutChooseOption;
    this.delOpt1 = delOpt1;
    this.delOpt2 = delOpt2;
    this.delOpt3 = delOpt3;
    this.delOpt4 = delOpt4;
    this.delOpt5 = delOpt5;
    this.deleteNote = deleteNote;
    this.deleteSubmit = deleteSubmit;
    this.optOneDelSuccessNote = optOneDelSuccessNote;
    this.optOneDelSuccessTitle = optOneDelSuccessTitle;
    this.optOneReview = optOneReview;
    this.optionOneNote = optionOneNote;
    this.optionOneNoteLayout = optionOneNoteLayout;
    this.radioGroupDelete = radioGroupDelete;
    this.scrollDelete = scrollDelete;
    this.textViewReasonLeaving = textViewReasonLeaving;
    this.textViewWarningMsg = textViewWarningMsg;
    this.vw1 = vw1;
  }

  /**
   * Implementations store the model and request a rebind, so click handlers that read mViewModel
   * reach the new model.
   */
  public abstract void setViewModel(SettingsViewModelNew viewModel);

  public SettingsViewModelNew getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the returned root is not attached to anything and has no layout
   * params from a container.
   */
  public static FragmentDeleteBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * With attachToRoot true, root receives the inflated layout. With false, root only supplies
   * layout params. The binding is returned in both cases.
   */
  public static FragmentDeleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentDeleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentDeleteBinding>inflateInternal(inflater, R.layout.fragment_delete, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentDeleteBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentDeleteBinding>inflateInternal(inflater, R.layout.fragment_delete, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from fragment_delete, instead of inflating a new
   * one.
   */
  public static FragmentDeleteBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDeleteBinding bind(View view, Object component) {
    // The cast relies on ViewDataBinding producing the binding type for R.layout.fragment_delete.
    return (FragmentDeleteBinding)bind(component, view, R.layout.fragment_delete);
  }
}
