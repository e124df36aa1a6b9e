/*
 * Exposes typed handles for the common_edit_pref_fragment layout, including four sections typed as
 * plain View, a progress bar with its ConstraintLayout, and a main container, plus a bindable
 * EditPreferencesViewModel. Static factories inflate the layout or bind an existing view, each
 * ending in ViewDataBinding.inflateInternal or bind with R.layout.common_edit_pref_fragment. That
 * call creates the concrete subclass, which fills these fields through the constructor. Callers
 * set the model through setViewModel, and the getter only returns the stored reference.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melbera.R;
import com.melbera.viewmodel.editprofile.EditPreferencesViewModel;

public abstract class CommonEditPrefFragmentBinding extends ViewDataBinding {
  /**
   * Typed as View, like the height, location and marital-status sections, so callers must cast
   * before using anything beyond View methods.
   */
  @NonNull
  public final View layoutAge;

  /**
   * This is the root ConstraintLayout of the layout, held in slot 0 by the subclass.
   */
  @NonNull
  public final ConstraintLayout layoutEditPreferecnes;

  @NonNull
  public final View layoutHeight;

  @NonNull
  public final View layoutLocation;

  @NonNull
  public final View layoutMaritalStatus;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  public EditPreferencesViewModel mViewModel;

  /**
   * The order of the view parameters must match the casts in the subclass, which pulls each view
   * from a fixed slot.
   */
  public CommonEditPrefFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutAge, ConstraintLayout layoutEditPreferecnes,
      View layoutHeight, View layoutLocation, View layoutMaritalStatus, LinearLayout mainLayout,
      ProgressBar progressBar4, ConstraintLayout progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAge = layoutAge;
    this.layoutEditPreferecnes = layoutEditPreferecnes;
    this.layoutHeight = layoutHeight;
    this.layoutLocation = layoutLocation;
    this.layoutMaritalStatus = layoutMaritalStatus;
    this.mainLayout = mainLayout;
    this.progressBar4 = progressBar4;
    this.progressLayout = progressLayout;
  }

  /**
   * Abstract, so whether storing the model triggers a rebind depends on the subclass.
   */
  public abstract void setViewModel(@Nullable EditPreferencesViewModel viewModel);

  @Nullable
  public EditPreferencesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonEditPrefFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // With a null root, the result is not attached to any parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static CommonEditPrefFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CommonEditPrefFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, and the layout id picks the binding class that is returned.
    return ViewDataBinding.<CommonEditPrefFragmentBinding>inflateInternal(inflater, R.layout.common_edit_pref_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonEditPrefFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonEditPrefFragmentBinding>inflateInternal(inflater, R.layout.common_edit_pref_fragment, null, false, component);
  }

  public static CommonEditPrefFragmentBinding bind(@NonNull View view) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CommonEditPrefFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from common_edit_pref_fragment.
    return (CommonEditPrefFragmentBinding)bind(component, view, R.layout.common_edit_pref_fragment);
  }
}
