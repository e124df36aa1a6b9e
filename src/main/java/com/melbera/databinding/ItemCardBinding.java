/*
 * Holds typed references to the views of the item card layout, together with a bindable
 * HomeViewModel. The views range from profile text and image views to swipe controls, a ViewPager
 * and a bottom sheet. Callers get an instance through the static inflate or bind factories. Each
 * factory resolves to the library's inflateInternal or bind with the item_card layout, using the
 * default binding component unless one is given. Writing the view model is abstract, so a subclass
 * decides how HomeViewModel values reach these views, while getViewmodel only returns the stored
 * field.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melbera.R;
import com.melbera.view.home.HomeViewModel;

/**
 * Each view is a public final field, assigned once in the constructor, so callers can reach any
 * card view directly, and the reference cannot be replaced afterwards.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView chatCount;

  @NonNull
  public final LinearLayout chatCountLayout;

  @NonNull
  public final Button chather;

  @NonNull
  public final ImageView dailyActionChat;

  @NonNull
  public final RelativeLayout dailyActionChatLay;

  @NonNull
  public final ImageView dailyActionInterest;

  @NonNull
  public final ImageView dailyActionSkip;

  @NonNull
  public final LinearLayout demoSwipe;

  @NonNull
  public final ImageView imageViewHabits;

  @NonNull
  public final ImageView imageViewMarriageDetails;

  @NonNull
  public final ImageView imageViewMoveAborad;

  @NonNull
  public final ImageView imageViewOnlineStatus;

  @NonNull
  public final ImageView imageviewEatingHabits;

  @NonNull
  public final ImageView imageviewLikeSkip;

  @NonNull
  public final ConstraintLayout layoutIntestedClick;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final ConstraintLayout llHomefrag;

  @NonNull
  public final ScrollView matchesScrollBar;

  @NonNull
  public final ConstraintLayout optionConstraint;

  @NonNull
  public final TextView profileVerified;

  @NonNull
  public final Button profileVerifiedTxt;

  @NonNull
  public final ImageView slideLeft;

  @NonNull
  public final ImageView slideLeftnew;

  @NonNull
  public final ImageView slideRight;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewAboutMe;

  @NonNull
  public final TextView textViewAboutMe1;

  @NonNull
  public final TextView textViewAboutMe2;

  @NonNull
  public final TextView textViewAboutMe3;

  @NonNull
  public final TextView textViewAboutMeDesc;

  @NonNull
  public final TextView textViewDrinkingHabits;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewMarriageDetails;

  @NonNull
  public final TextView textViewMarriageInfo;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPremiumIcon;

  @NonNull
  public final TextView textViewProfileDetails;

  @NonNull
  public final TextView textViewQualification;

  @NonNull
  public final TextView textViewRelocate;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until an implementation of setViewmodel stores a value, and the Bindable marker
   * lets that write be announced as a property change.
   */
  @Bindable
  public HomeViewModel mViewmodel;

  /**
   * The parameters follow the fields in name order, and the constructor assigns each one to the
   * field of the same name. A subclass must therefore pass every view in its matching position.
   * Swapping two arguments of the same type, such as two TextViews or two ImageViews, would still
   * compile but would store the wrong view in each field.
   */
  public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg,
      ConstraintLayout bottomSheet, TextView chatCount, LinearLayout chatCountLayout, Button chather,
      ImageView dailyActionChat, RelativeLayout dailyActionChatLay, ImageView dailyActionInterest,
      ImageView dailyActionSkip, LinearLayout demoSwipe, ImageView imageViewHabits,
      ImageView imageViewMarriageDetails, ImageView imageViewMoveAborad,
      ImageView imageViewOnlineStatus, ImageView imageviewEatingHabits, ImageView imageviewLikeSkip,
      ConstraintLayout layoutIntestedClick, LinearLayout llDots, ConstraintLayout llHomefrag,
      ScrollView matchesScrollBar, ConstraintLayout optionConstraint, TextView profileVerified,
      Button profileVerifiedTxt, ImageView slideLeft, ImageView slideLeftnew, ImageView slideRight,
      Space space, TextView textViewAboutMe, TextView textViewAboutMe1, TextView textViewAboutMe2,
      TextView textViewAboutMe3, TextView textViewAboutMeDesc, TextView textViewDrinkingHabits,
      TextView textViewLocation, TextView textViewMarriageDetails, TextView textViewMarriageInfo,
      TextView textViewName, TextView textViewPremiumIcon, TextView textViewProfileDetails,
      TextView textViewQualification, TextView textViewRelocate, View viewLineOne, View viewLineTwo,
      ViewPager viewPager) {
    // _localFieldCount is handed to the base class first so it can size its table of observed
    // objects before any field is registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bottomSheet = bottomSheet;
    this.chatCount = chatCount;
    this.chatCountLayout = chatCountLayout;
    this.chather = chather;
    this.dailyActionChat = dailyActionChat;
    this.dailyActionChatLay = dailyActionChatLay;
    this.dailyActionInterest = dailyActionInterest;
    this.dailyActionSkip = dailyActionSkip;
    this.demoSwipe = demoSwipe;
    this.imageViewHabits = imageViewHabits;
    this.imageViewMarriageDetails = imageViewMarriageDetails;
    this.imageViewMoveAborad = imageViewMoveAborad;
    this.imageViewOnlineStatus = imageViewOnlineStatus;
    this.imageviewEatingHabits = imageviewEatingHabits;
    this.imageviewLikeSkip = imageviewLikeSkip;
    this.layoutIntestedClick = layoutIntestedClick;
    this.llDots = llDots;
    this.llHomefrag = llHomefrag;
    this.matchesScrollBar = matchesScrollBar;
    this.optionConstraint = optionConstraint;
    this.profileVerified = profileVerified;
    this.profileVerifiedTxt = profileVerifiedTxt;
    this.slideLeft = slideLeft;
    this.slideLeftnew = slideLeftnew;
    this.slideRight = slideRight;
    this.space = space;
    this.textViewAboutMe = textViewAboutMe;
    this.textViewAboutMe1 = textViewAboutMe1;
    this.textViewAboutMe2 = textViewAboutMe2;
    this.textViewAboutMe3 = textViewAboutMe3;
    this.textViewAboutMeDesc = textViewAboutMeDesc;
    this.textViewDrinkingHabits = textViewDrinkingHabits;
    this.textViewLocation = textViewLocation;
    this.textViewMarriageDetails = textViewMarriageDetails;
    this.textViewMarriageInfo = textViewMarriageInfo;
    this.textViewName = textViewName;
    this.textViewPremiumIcon = textViewPremiumIcon;
    this.textViewProfileDetails = textViewProfileDetails;
    this.textViewQualification = textViewQualification;
    this.textViewRelocate = textViewRelocate;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
    this.viewPager = viewPager;
  }

  /**
   * getViewmodel only reads mViewmodel, so an implementation must store the argument there for the
   * getter to return it. A null argument is allowed by the annotation.
   */
  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  @Nullable
  public HomeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached, even when attachToRoot is true, and the caller adds
    // the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the item_card layout id, so the binding returned has the
    // same views whichever overload was called.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root gets no layout params from any container.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, null, false, component);
  }

  public static ItemCardBinding bind(@NonNull View view) {
    // Uses the default component; the view must already be inflated from item_card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_card layout.
    return (ItemCardBinding)bind(component, view, R.layout.item_card);
  }
}
