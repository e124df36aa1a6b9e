/*
 * Holds typed references to the fragment_feedback views, to the nested SettingsToolbarBinding for
 * the included toolbar, and to the FeedbackViewModelNew variable. Instances come from the static
 * inflate and bind methods, which pass R.layout.fragment_feedback to ViewDataBinding. The
 * constructor stores the views once, and afterwards only setViewModel, implemented by a subclass,
 * changes the model.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melbera.R;
import com.melbera.viewmodel.feedback.FeedbackViewModelNew;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  public final AppCompatButton btnSubmit;

  public final ConstraintLayout consLayout;

  public final ConstraintLayout constraintLayoutExperience;

  public final TextView contactTxt;

  public final EditText etfeedback;

  public final FrameLayout llEtfeedback;

  public final AppCompatRatingBar ratingBar;

  public final TextView textViewContent;

  /**
   * A binding, not a view: the included settings_toolbar layout gets its own binding object,
   * reached through this field.
   */
  public final SettingsToolbarBinding toolbar;

  public final View view1;

  public final View vw1;

  /**
   * Null until setViewModel runs, and getViewModel returns it unchanged.
   */
  public FeedbackViewModelNew mViewModel;

  /**
   * Stores each view passed in by the subclass and links the toolbar binding to this one.
   */
  public FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, ConstraintLayout consLayout,
      ConstraintLayout constraintLayoutExperience, TextView contactTxt, EditText etfeedback,
      FrameLayout llEtfeedback, AppCompatRatingBar ratingBar, TextView textViewContent,
      SettingsToolbarBinding toolbar, View view1, View vw1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.consLayout = consLayout;
    this.constraintLayoutExperience = constraintLayoutExperience;
    this.contactTxt = contactTxt;
    this.etfeedback = etfeedback;
    this.llEtfeedback = llEtfeedback;
    this.ratingBar = ratingBar;
    this.textViewContent = textViewContent;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding, so rebind requests from the toolbar are routed
    // through this binding.
    setContainedBinding(this.toolbar);
    this.view1 = view1;
    this.vw1 = vw1;
  }

  public abstract void setViewModel(FeedbackViewModelNew viewModel);

  public FeedbackViewModelNew getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  public static FragmentFeedbackBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Shared path for the overloads with a parent. attachToRoot decides whether root receives the
    // view or only supplies layout params.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentFeedbackBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_feedback.
   */
  public static FragmentFeedbackBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(View view, Object component) {
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
