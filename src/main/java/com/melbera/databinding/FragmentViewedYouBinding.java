/*
 * Binding for fragment_viewed_you, the "viewed you" tab: the list, its pull-to-refresh, the
 * empty state, the progress and the premium promo.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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

public abstract class FragmentViewedYouBinding extends ViewDataBinding {
  @NonNull
  public final Button goPayPage;

  @NonNull
  public final View noRecords;

  @NonNull
  public final ProgressBar showProgress;

  @NonNull
  public final LinearLayout viewPayPromoCont;

  @NonNull
  public final RecyclerView viewedList;

  @NonNull
  public final SwipeRefreshLayout viewedSwipeContainer;

  @Bindable
  public ProfileListViewModel mViewModel;

  public FragmentViewedYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button goPayPage,
      View noRecords,
      ProgressBar showProgress,
      LinearLayout viewPayPromoCont,
      RecyclerView viewedList,
      SwipeRefreshLayout viewedSwipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goPayPage = goPayPage;
    this.noRecords = noRecords;
    this.showProgress = showProgress;
    this.viewPayPromoCont = viewPayPromoCont;
    this.viewedList = viewedList;
    this.viewedSwipeContainer = viewedSwipeContainer;
  }

  public abstract void setViewModel(@Nullable ProfileListViewModel viewModel);

  @Nullable
  public ProfileListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentViewedYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewedYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewedYouBinding>inflateInternal(inflater, R.layout.fragment_viewed_you, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewedYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewedYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewedYouBinding>inflateInternal(inflater, R.layout.fragment_viewed_you, null, false, component);
  }

  public static FragmentViewedYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewedYouBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentViewedYouBinding)bind(component, view, R.layout.fragment_viewed_you);
  }
}
