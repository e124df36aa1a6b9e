/*
 * Abstract binding for the mutual-like list screen. It exposes that layout's views as public final
 * fields, one of them the included toolbar binding, and holds a ProfileListViewModel variable. Its
 * static inflate and bind factories all resolve to the fragment_mutual_like layout, and a subclass
 * provides setViewModel.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melbera.R;
import com.melbera.viewmodel.profilelist.ProfileListViewModel;

public abstract class FragmentMutualLikeBinding extends ViewDataBinding {
  @NonNull
  public final TextView mutualLikeTxt1;

  @NonNull
  public final TextView mutualLikeTxt2;

  @NonNull
  public final RecyclerView mutualList;

  @NonNull
  public final View noRecords;

  @NonNull
  public final ProgressBar showProgress;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so its own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final SwipeRefreshLayout viewedSwipeContainer;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until a model is set.
   */
  public ProfileListViewModel mViewModel;

  public FragmentMutualLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mutualLikeTxt1, TextView mutualLikeTxt2, RecyclerView mutualList, View noRecords,
      ProgressBar showProgress, ToolbarBinding toolbar,
      SwipeRefreshLayout viewedSwipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mutualLikeTxt1 = mutualLikeTxt1;
    this.mutualLikeTxt2 = mutualLikeTxt2;
    this.mutualList = mutualList;
    this.noRecords = noRecords;
    this.showProgress = showProgress;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child of this one so it is tied to this binding's
    // lifecycle.
    setContainedBinding(this.toolbar);
    this.viewedSwipeContainer = viewedSwipeContainer;
  }

  public abstract void setViewModel(@Nullable ProfileListViewModel viewModel);

  @Nullable
  public ProfileListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads that take no component pass DataBindingUtil.getDefaultComponent(); with attachToRoot
   * false, root only supplies layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentMutualLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMutualLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMutualLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMutualLikeBinding>inflateInternal(inflater, R.layout.fragment_mutual_like, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMutualLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated on its own and the caller
    // attaches it later.
    return ViewDataBinding.<FragmentMutualLikeBinding>inflateInternal(inflater, R.layout.fragment_mutual_like, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating again; the view must come from
   * fragment_mutual_like for the cast to hold.
   */
  public static FragmentMutualLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMutualLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMutualLikeBinding)bind(component, view, R.layout.fragment_mutual_like);
  }
}
