/*
 * Binding for fragment_liked, the "liked" tab: the list, its pull-to-refresh, the empty
 * state, the progress and the premium promo.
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

public abstract class FragmentLikedBinding extends ViewDataBinding {
  @NonNull
  public final Button goPayPage;

  @NonNull
  public final RecyclerView likedList;

  @NonNull
  public final LinearLayout likedPayPromoCont;

  @NonNull
  public final SwipeRefreshLayout likedSwipeContainer;

  @NonNull
  public final View noRecords;

  @NonNull
  public final ProgressBar showProgress;

  @Bindable
  public ProfileListViewModel mViewModel;

  public FragmentLikedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button goPayPage,
      RecyclerView likedList,
      LinearLayout likedPayPromoCont,
      SwipeRefreshLayout likedSwipeContainer,
      View noRecords,
      ProgressBar showProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goPayPage = goPayPage;
    this.likedList = likedList;
    this.likedPayPromoCont = likedPayPromoCont;
    this.likedSwipeContainer = likedSwipeContainer;
    this.noRecords = noRecords;
    this.showProgress = showProgress;
  }

  public abstract void setViewModel(@Nullable ProfileListViewModel viewModel);

  @Nullable
  public ProfileListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLikedBinding>inflateInternal(inflater, R.layout.fragment_liked, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLikedBinding>inflateInternal(inflater, R.layout.fragment_liked, null, false, component);
  }

  public static FragmentLikedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLikedBinding)bind(component, view, R.layout.fragment_liked);
  }
}
