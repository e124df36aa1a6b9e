/*
 * Holds typed references to the views of the adapter_viewed_item layout, plus two bindable
 * variables: a viewed-you profile entry and a profile list view model. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal, and the bind overloads wrap a view that
 * already exists. A concrete subclass must supply the two setters and the binding logic. Callers
 * set the variables, and a later binding pass copies their data into the views.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.model.api.entity.ViewedYouListParser;
import com.melbera.util.CircleImageView;
import com.melbera.viewmodel.profilelist.ProfileListViewModel;

/**
 * Views are passed in already located by the subclass, so every view field is final and non-null
 * from construction on.
 */
public abstract class AdapterViewedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockTxt;

  @NonNull
  public final ImageView crownEnable;

  @NonNull
  public final TextView nameContainer;

  @NonNull
  public final TextView nameblockcon;

  @NonNull
  public final TextView otherInfoContainer;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ConstraintLayout profileInfoCont;

  @NonNull
  public final TextView residenceCont;

  @NonNull
  public final TextView timeCont;

  /**
   * Last profile given to setViewdYouResult, or null if none has been given; the subclass reads it
   * while binding to fill the time text.
   */
  @Bindable
  public ViewedYouListParser.SearchProfile mViewdYouResult;

  /**
   * View model for the row; it is only stored here, and nothing in this class reads it.
   */
  @Bindable
  public ProfileListViewModel mViewmodel;

  /**
   * The parameter order must match the order in which the subclass passes its found views; a swap
   * would store a view in the wrong field, or fail when the subclass casts it.
   */
  public AdapterViewedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The subclass setter stores the profile and also marks it dirty, so the views refresh on the
   * next binding pass.
   */
  public abstract void setViewdYouResult(@Nullable ViewedYouListParser.SearchProfile viewdYouResult);

  @Nullable
  public ViewedYouListParser.SearchProfile getViewdYouResult() {
    return mViewdYouResult;
  }

  public abstract void setViewmodel(@Nullable ProfileListViewModel viewmodel);

  @Nullable
  public ProfileListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AdapterViewedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row is not attached anywhere, because this goes through the
    // component overload with attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static AdapterViewedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AdapterViewedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_viewed_item and builds the binding for it in one step; attachToRoot decides
    // whether the row is added to root right away.
    return ViewDataBinding.<AdapterViewedItemBinding>inflateInternal(inflater, R.layout.adapter_viewed_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterViewedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterViewedItemBinding>inflateInternal(inflater, R.layout.adapter_viewed_item, null, false, component);
  }

  /**
   * Expects a view that was inflated from adapter_viewed_item.
   */
  public static AdapterViewedItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static AdapterViewedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed in is this class's own layout.
    return (AdapterViewedItemBinding)bind(component, view, R.layout.adapter_viewed_item);
  }
}
