/*
 * Binding for fragment_skipped, the "skipped" tab: the list, its pull-to-refresh, the empty
 * state and the progress.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melbera.R;
import com.melbera.viewmodel.profilelist.ProfileListViewModel;

public abstract class FragmentSkippedBinding extends ViewDataBinding {
  @NonNull
  public final View noRecords;

  @NonNull
  public final ProgressBar showProgress;

  @NonNull
  public final RecyclerView skippedList;

  @NonNull
  public final SwipeRefreshLayout skippedSwipeContainer;

  @Bindable
  public ProfileListViewModel mViewModel;

  public FragmentSkippedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noRecords,
      ProgressBar showProgress,
      RecyclerView skippedList,
      SwipeRefreshLayout skippedSwipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noRecords = noRecords;
    this.showProgress = showProgress;
    this.skippedList = skippedList;
    this.skippedSwipeContainer = skippedSwipeContainer;
  }

  public abstract void setViewModel(@Nullable ProfileListViewModel viewModel);

  @Nullable
  public ProfileListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSkippedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkippedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSkippedBinding>inflateInternal(inflater, R.layout.fragment_skipped, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkippedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkippedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSkippedBinding>inflateInternal(inflater, R.layout.fragment_skipped, null, false, component);
  }

  public static FragmentSkippedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkippedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSkippedBinding)bind(component, view, R.layout.fragment_skipped);
  }
}
