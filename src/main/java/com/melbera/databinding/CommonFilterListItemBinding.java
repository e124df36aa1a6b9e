/*
 * Gives typed access to the views of the common_filter_list_item layout, which are a checkbox, two
 * text views and two ConstraintLayouts, together with a bindable EditPreferencesViewModel. Static
 * factories inflate that layout or bind a view already inflated from it, each ending in
 * ViewDataBinding.inflateInternal or bind with R.layout.common_filter_list_item. That call creates
 * the concrete subclass, which fills these fields through the constructor. The model setter is
 * abstract, and the getter returns the last stored reference, which is null until set.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.melbera.R;
import com.melbera.viewmodel.editprofile.EditPreferencesViewModel;

public abstract class CommonFilterListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbChecked;

  @NonNull
  public final ConstraintLayout clListItemLayout;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvStatus;

  /**
   * Follows the layout variable's name, so its accessors are setEditPreferencesViewModel and
   * getEditPreferencesViewModel rather than setViewModel.
   */
  @Bindable
  public EditPreferencesViewModel mEditPreferencesViewModel;

  /**
   * The order of the views here must match what the subclass passes from its bindings array.
   */
  public CommonFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbChecked, ConstraintLayout clListItemLayout,
      ConstraintLayout linearLayout, TextView tvSection, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChecked = cbChecked;
    this.clListItemLayout = clListItemLayout;
    this.linearLayout = linearLayout;
    this.tvSection = tvSection;
    this.tvStatus = tvStatus;
  }

  /**
   * Abstract, so recording the model and any rebind are left to the subclass.
   */
  public abstract void setEditPreferencesViewModel(
      @Nullable EditPreferencesViewModel editPreferencesViewModel);

  @Nullable
  public EditPreferencesViewModel getEditPreferencesViewModel() {
    return mEditPreferencesViewModel;
  }

  @NonNull
  public static CommonFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // With no parent, the layout parameters on the layout root are not resolved against one. The
    // three-argument form with attachToRoot false keeps those parameters and still leaves
    // attaching the view to the caller.
    return inflate(inflater, null);
  }

  @NonNull
  public static CommonFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CommonFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the end of the inflate chain, and the layout id decides the binding class.
    return ViewDataBinding.<CommonFilterListItemBinding>inflateInternal(inflater, R.layout.common_filter_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonFilterListItemBinding>inflateInternal(inflater, R.layout.common_filter_list_item, null, false, component);
  }

  public static CommonFilterListItemBinding bind(@NonNull View view) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the default binding component is used.
    return bind(view, null);
  }

  @Deprecated
  public static CommonFilterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from common_filter_list_item.
    return (CommonFilterListItemBinding)bind(component, view, R.layout.common_filter_list_item);
  }
}
