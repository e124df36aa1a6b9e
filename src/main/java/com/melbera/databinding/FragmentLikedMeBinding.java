/*
 * Declares typed handles for the views of the fragment_liked_me layout, and static entry points
 * that build them either by inflating the layout or by wrapping a view that is already inflated.
 * Every inflate and bind call resolves to the ViewDataBinding helpers with this layout's id. A
 * concrete subclass supplies the constructor arguments and decides what setViewModel does. The
 * ProfileListViewModel reference lives in mViewModel: setViewModel implementations write it and
 * getViewModel reads it back.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melbera.R;
import com.melbera.viewmodel.profilelist.ProfileListViewModel;

public abstract class FragmentLikedMeBinding extends ViewDataBinding {

  @NonNull
  public final Button btnPremiumAccount;

  @NonNull
  public final ImageView likedPPicon;

  @NonNull
  public final TextView likedPPnote;

  @NonNull
  public final RecyclerView likedmeList;

  @NonNull
  public final SwipeRefreshLayout likedmeSwipeContainer;

  @NonNull
  public final View noRecords;

  @NonNull
  public final ProgressBar showProgress;

  @NonNull
  public final LinearLayout superchatPPlay;

  @Bindable
  public ProfileListViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in a final field, so callers must pass the views of
   * this layout in parameter order. _localFieldCount tells the base class how many observable
   * fields it tracks.
   */
  public FragmentLikedMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPremiumAccount, ImageView likedPPicon, TextView likedPPnote, RecyclerView likedmeList,
      SwipeRefreshLayout likedmeSwipeContainer, View noRecords, ProgressBar showProgress,
      LinearLayout superchatPPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPremiumAccount = btnPremiumAccount;
    this.likedPPicon = likedPPicon;
    this.likedPPnote = likedPPnote;
    this.likedmeList = likedmeList;
    this.likedmeSwipeContainer = likedmeSwipeContainer;
    this.noRecords = noRecords;
    this.showProgress = showProgress;
    this.superchatPPlay = superchatPPlay;
  }

  public abstract void setViewModel(@Nullable ProfileListViewModel viewModel);

  @Nullable
  public ProfileListViewModel getViewModel() {
    // Returns null until setViewModel has stored a value.
    return mViewModel;
  }

  @NonNull
  public static FragmentLikedMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent and
    // attachToRoot false. The layout root's own layout parameters are therefore not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLikedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the next overload. The generic parameter fixes the
    // returned type.
    return ViewDataBinding.<FragmentLikedMeBinding>inflateInternal(inflater, R.layout.fragment_liked_me, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLikedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLikedMeBinding>inflateInternal(inflater, R.layout.fragment_liked_me, null, false, component);
  }

  public static FragmentLikedMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikedMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding attached to the view was made for fragment_liked_me.
    return (FragmentLikedMeBinding)bind(component, view, R.layout.fragment_liked_me);
  }
}
