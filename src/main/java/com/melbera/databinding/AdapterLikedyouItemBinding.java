/*
 * Declares the typed view holder for one adapter_likedyou_item row. Its views are the same set as
 * the liked-item row: name, block and info text views, residence and time text, the crown image,
 * the circular profile image and the info container. The difference is the profile variable,
 * likedYouResult, together with a ProfileListViewModel. Rows are created through the static
 * inflate or bind factories using R.layout.adapter_likedyou_item. A concrete subclass implements
 * both setters.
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

public abstract class AdapterLikedyouItemBinding extends ViewDataBinding {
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
   * The profile displayed in this row. It is public so that the concrete binding can read it
   * during a rebind.
   */
  public ViewedYouListParser.SearchProfile mLikedYouResult;

  /**
   * Shared list view model for the row, returned unchanged by getViewmodel.
   */
  public ProfileListViewModel mViewmodel;

  /**
   * Every view argument must already belong to _root. The parent stores only the root, the
   * component and the local field count.
   */
  public AdapterLikedyouItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract, so the concrete binding decides whether assigning a profile marks the row dirty.
   */
  public abstract void setLikedYouResult(ViewedYouListParser.SearchProfile likedYouResult);

  public ViewedYouListParser.SearchProfile getLikedYouResult() {
    return mLikedYouResult;
  }

  /**
   * Uses the same lowercase setViewmodel name as the liked-item row, so an adapter can set both
   * row types the same way.
   */
  public abstract void setViewmodel(ProfileListViewModel viewmodel);

  public ProfileListViewModel getViewmodel() {
    return mViewmodel;
  }

  public static AdapterLikedyouItemBinding inflate(LayoutInflater inflater) {
    // static read kept for its class initialization
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Uses a null component and no parent, so the row is not attached anywhere.
    return inflate(inflater, null);
  }

  public static AdapterLikedyouItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // static read kept for its class initialization
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, the returned binding's root is the row itself, ready for a list
    // holder.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AdapterLikedyouItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // All inflate paths end here with the likedyou row layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_likedyou_item, root, attachToRoot, component);
  }

  @Deprecated
  public static AdapterLikedyouItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflate(inflater, null, false, component);
  }

  public static AdapterLikedyouItemBinding bind(View view) {
    // static read kept for its class initialization
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AdapterLikedyouItemBinding bind(View view, Object component) {
    // Binds a row view that was already inflated, and the layout id chooses the binding class for
    // it.
    return (AdapterLikedyouItemBinding)bind(component, view, R.layout.adapter_likedyou_item);
  }
}
