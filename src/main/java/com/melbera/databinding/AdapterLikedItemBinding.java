/*
 * Declares the typed view holder for one adapter_liked_item row. It exposes the row's text views,
 * crown image, circular profile image and info container as final fields. It also holds two
 * variables: the row's ViewedYouListParser.SearchProfile and a ProfileListViewModel. The static
 * factories inflate or bind R.layout.adapter_liked_item. The concrete subclass implements the two
 * setters and copies profile data into the views on rebind.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melbera.R;
import com.melbera.model.api.entity.ViewedYouListParser;
import com.melbera.util.CircleImageView;
import com.melbera.viewmodel.profilelist.ProfileListViewModel;

public abstract class AdapterLikedItemBinding extends ViewDataBinding {
  public final TextView blockTxt;

  public final ImageView crownEnable;

  public final TextView nameContainer;

  public final TextView nameblockcon;

  public final TextView otherInfoContainer;

  public final CircleImageView profileImage;

  public final ConstraintLayout profileInfoCont;

  public final TextView residenceCont;

  public final TextView timeCont;

  /**
   * The profile shown in this row. It is public so that the concrete binding's executeBindings can
   * read it directly.
   */
  public ViewedYouListParser.SearchProfile mLikedResult;

  /**
   * The list view model for the row. It is held here and exposed through getViewmodel.
   */
  public ProfileListViewModel mViewmodel;

  /**
   * Takes views already located in _root. No observable fields are passed in, since the parent
   * receives only a count.
   */
  public AdapterLikedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockTxt, ImageView crownEnable, TextView nameContainer, TextView nameblockcon,
      TextView otherInfoContainer, CircleImageView profileImage, ConstraintLayout profileInfoCont,
      TextView residenceCont, TextView timeCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockTxt = blockTxt;
    this.crownEnable = crownEnable;
    this.nameContainer = nameContainer;
    this.nameblockcon = nameblockcon;
    this.otherInfoContainer = otherInfoContainer;
    this.profileImage = profileImage;
    this.profileInfoCont = profileInfoCont;
    this.residenceCont = residenceCont;
    this.timeCont = timeCont;
  }

  /**
   * Abstract so that the concrete binding can mark the row dirty and schedule a rebind when the
   * profile changes.
   */
  public abstract void setLikedResult(ViewedYouListParser.SearchProfile likedResult);

  public ViewedYouListParser.SearchProfile getLikedResult() {
    return mLikedResult;
  }

  /**
   * Named with a lowercase "model", which differs from the activity bindings' setViewModel, so
   * callers must use this exact name.
   */
  public abstract void setViewmodel(ProfileListViewModel viewmodel);

  public ProfileListViewModel getViewmodel() {
    return mViewmodel;
  }

  public static AdapterLikedItemBinding inflate(LayoutInflater inflater) {
    // static read kept for its class initialization
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the row inflates without a parent and is not attached.
    return inflate(inflater, null);
  }

  public static AdapterLikedItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // static read kept for its class initialization
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // For list rows the parent is usually passed with attachToRoot false, so the row's layout
    // params come from that parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AdapterLikedItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload reaches this call with R.layout.adapter_liked_item.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_liked_item, root, attachToRoot, component);
  }

  @Deprecated
  public static AdapterLikedItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflate(inflater, null, false, component);
  }

  public static AdapterLikedItemBinding bind(View view) {
    // static read kept for its class initialization
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AdapterLikedItemBinding bind(View view, Object component) {
    // Wraps a row view that has already been inflated from the adapter_liked_item layout.
    return (AdapterLikedItemBinding)bind(component, view, R.layout.adapter_liked_item);
  }
}
