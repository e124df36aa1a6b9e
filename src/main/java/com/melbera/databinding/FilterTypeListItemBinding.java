/*
 * Base binding for one row of a filter list: a constraint-layout row that holds an inner item
 * layout, a filter name, a selected-value text, an underline text and a divider, plus a bindable
 * EditPreferencesViewModel. The static helpers inflate or bind the filter_type_list_item layout.
 * The subclass implements setViewModel, and getViewModel returns what that setter stored.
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

import com.melbera.R;
import com.melbera.viewmodel.editprofile.EditPreferencesViewModel;

public abstract class FilterTypeListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clListItemLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layItem;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvUnderLine;

  /**
   * Null until setViewModel runs, and stays null for rows that never receive a view model.
   */
  @Bindable
  public EditPreferencesViewModel mViewModel;

  public FilterTypeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clListItemLayout, View divider, ConstraintLayout layItem,
      TextView tvFilterName, TextView tvSelected, TextView tvUnderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clListItemLayout = clListItemLayout;
    this.divider = divider;
    this.layItem = layItem;
    this.tvFilterName = tvFilterName;
    this.tvSelected = tvSelected;
    this.tvUnderLine = tvUnderLine;
  }

  @NonNull
  public static FilterTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so only the parent and the attach choice reach
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FilterTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FilterTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterTypeListItemBinding>inflateInternal(inflater, R.layout.filter_type_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilterTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row root's XML layout params are not applied, because LayoutInflater
    // creates none without a parent.
    return ViewDataBinding.<FilterTypeListItemBinding>inflateInternal(inflater, R.layout.filter_type_list_item, null, false, component);
  }

  public static FilterTypeListItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FilterTypeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterTypeListItemBinding)bind(component, view, R.layout.filter_type_list_item);
  }

  public abstract void setViewModel(@Nullable EditPreferencesViewModel viewModel);

  /**
   * Can return null, since no view model is required before inflation or bind.
   */
  @Nullable
  public EditPreferencesViewModel getViewModel() {
    return mViewModel;
  }
}
