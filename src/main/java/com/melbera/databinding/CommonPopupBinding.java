/*
 * Declares the view handles and the bindable view-model slot for the common_popup layout, plus
 * static factories that inflate or bind that layout. A concrete subclass calls the constructor
 * with views it has already resolved, and the constructor stores each one in a final field.
 * Callers get an instance only through inflate or bind, which pass R.layout.common_popup to the
 * ViewDataBinding helpers and cast the result to this type. The view model starts out null and is
 * set only through the abstract setViewmodel.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.viewmodel.upgrade.PromotionChoosepackageBtmsheetViewmodel;

/**
 * Abstract because setViewmodel and the binding logic live in a subclass. Code that holds this
 * type sees only the view fields and getViewmodel.
 */
public abstract class CommonPopupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionPaymentPromoLay;

  @NonNull
  public final ImageView cardFailureIcon;

  @NonNull
  public final TextView failureNote;

  @NonNull
  public final ImageView failureSuperChatIcon;

  @NonNull
  public final TextView failureTitle;

  @NonNull
  public final ConstraintLayout failureTopLay;

  @NonNull
  public final TextView failuresSuperChatNote;

  @NonNull
  public final ImageView failureskipppedLikeIcon;

  @NonNull
  public final TextView failureskipppedLikeNote;

  @NonNull
  public final TextView femalefailurePreLookNote;

  @NonNull
  public final ImageView femalefailureskipppedLikeIcon;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final ConstraintLayout packageListFailureLay;

  @NonNull
  public final ConstraintLayout packageListLay;

  @NonNull
  public final ConstraintLayout paymentVisitPromoLay;

  /**
   * pkgOne, pkgThree and pkgTwo are declared in alphabetical order rather than numeric order; the
   * ppPkg buttons below follow the same pattern.
   */
  @NonNull
  public final AppCompatButton pkgOne;

  @NonNull
  public final AppCompatButton pkgThree;

  @NonNull
  public final AppCompatButton pkgTwo;

  @NonNull
  public final ImageView ppFailureFilterIcon2;

  @NonNull
  public final ConstraintLayout ppFailureFilterLay;

  @NonNull
  public final TextView ppFailureFilterNote;

  @NonNull
  public final TextView ppFailureFilterNote2;

  @NonNull
  public final ConstraintLayout ppFailurePreLookLay;

  @NonNull
  public final ImageView ppFailureSkippedLikeIcon;

  @NonNull
  public final ConstraintLayout ppFailureSkipppedLikeLay;

  @NonNull
  public final ConstraintLayout ppFailureSuperchatLay;

  @NonNull
  public final ImageView ppFailureSwipeIcon;

  @NonNull
  public final ConstraintLayout ppFailureSwipeLay;

  @NonNull
  public final TextView ppFailureSwipeNote;

  @NonNull
  public final ImageView ppFailureWhoViewedIcon;

  @NonNull
  public final ConstraintLayout ppFailureWhoViewedLay;

  @NonNull
  public final TextView ppFailureWhoViewedNote;

  @NonNull
  public final ConstraintLayout ppFeatureSet;

  @NonNull
  public final TextView ppFemaleFailureFilterNote;

  /**
   * The Female-prefixed fields pair up with similarly named fields without the prefix. Each is a
   * separate view, so changing one of them leaves its partner unchanged.
   */
  @NonNull
  public final ConstraintLayout ppFemaleFailurePreLookLay;

  @NonNull
  public final ImageView ppFemaleFailureSkippedLikeIcon;

  @NonNull
  public final ConstraintLayout ppFemaleFailureSkipppedLikeLay;

  @NonNull
  public final ImageView ppFemaleFailureSwipeIcon;

  @NonNull
  public final ConstraintLayout ppFemaleFailureSwipeLay;

  @NonNull
  public final TextView ppFemaleFailureSwipeNote;

  @NonNull
  public final ImageView ppFemaleFailureWhoViewedIcon;

  @NonNull
  public final ConstraintLayout ppFemaleFailureWhoViewedLay;

  @NonNull
  public final TextView ppFemaleSkippedLikeNote;

  @NonNull
  public final ImageView ppFilterIcon;

  @NonNull
  public final ConstraintLayout ppFilterLay;

  @NonNull
  public final TextView ppFilterNote;

  @NonNull
  public final AppCompatButton ppPkgOne;

  @NonNull
  public final AppCompatButton ppPkgThree;

  @NonNull
  public final AppCompatButton ppPkgTwo;

  @NonNull
  public final ConstraintLayout ppPreLookLay;

  @NonNull
  public final ConstraintLayout ppSkipppedLikeLay;

  @NonNull
  public final ConstraintLayout ppSuperChatLay;

  @NonNull
  public final ImageView ppSwipeIcon;

  @NonNull
  public final ConstraintLayout ppSwipeLay;

  @NonNull
  public final TextView ppSwipeNote;

  @NonNull
  public final TextView ppTitle;

  @NonNull
  public final TextView ppTitle2;

  @NonNull
  public final ImageView ppWhoViewedIcon;

  @NonNull
  public final ConstraintLayout ppWhoViewedLay;

  @NonNull
  public final TextView ppWhoViewedNote;

  @NonNull
  public final ImageView ppclose;

  @NonNull
  public final ImageView ppfailureclose;

  @NonNull
  public final ImageView preLookLayIcon;

  @NonNull
  public final TextView preLookLayNote;

  /**
   * scrollMainLay is the only ScrollView among the fields.
   */
  @NonNull
  public final ScrollView scrollMainLay;

  @NonNull
  public final ImageView skipppedLikeIcon;

  @NonNull
  public final TextView skipppedLikeNote;

  @NonNull
  public final ImageView superChatIcon;

  @NonNull
  public final TextView superChatNote;

  /**
   * Public and not final, so it can be read directly. It is null until setViewmodel runs, and
   * assigning it directly skips whatever notification setViewmodel performs.
   */
  @Bindable
  public PromotionChoosepackageBtmsheetViewmodel mViewmodel;

  /**
   * Parameters come in the same alphabetical order as the fields, and many share a type. Swapping
   * two ConstraintLayout or TextView arguments still compiles but points the fields at the wrong
   * views, so a subclass must keep this order exactly.
   */
  public CommonPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionPaymentPromoLay, ImageView cardFailureIcon, TextView failureNote,
      ImageView failureSuperChatIcon, TextView failureTitle, ConstraintLayout failureTopLay,
      TextView failuresSuperChatNote, ImageView failureskipppedLikeIcon,
      TextView failureskipppedLikeNote, TextView femalefailurePreLookNote,
      ImageView femalefailureskipppedLikeIcon, ConstraintLayout mainLay,
      ConstraintLayout packageListFailureLay, ConstraintLayout packageListLay,
      ConstraintLayout paymentVisitPromoLay, AppCompatButton pkgOne, AppCompatButton pkgThree,
      AppCompatButton pkgTwo, ImageView ppFailureFilterIcon2, ConstraintLayout ppFailureFilterLay,
      TextView ppFailureFilterNote, TextView ppFailureFilterNote2,
      ConstraintLayout ppFailurePreLookLay, ImageView ppFailureSkippedLikeIcon,
      ConstraintLayout ppFailureSkipppedLikeLay, ConstraintLayout ppFailureSuperchatLay,
      ImageView ppFailureSwipeIcon, ConstraintLayout ppFailureSwipeLay,
      TextView ppFailureSwipeNote, ImageView ppFailureWhoViewedIcon,
      ConstraintLayout ppFailureWhoViewedLay, TextView ppFailureWhoViewedNote,
      ConstraintLayout ppFeatureSet, TextView ppFemaleFailureFilterNote,
      ConstraintLayout ppFemaleFailurePreLookLay, ImageView ppFemaleFailureSkippedLikeIcon,
      ConstraintLayout ppFemaleFailureSkipppedLikeLay, ImageView ppFemaleFailureSwipeIcon,
      ConstraintLayout ppFemaleFailureSwipeLay, TextView ppFemaleFailureSwipeNote,
      ImageView ppFemaleFailureWhoViewedIcon, ConstraintLayout ppFemaleFailureWhoViewedLay,
      TextView ppFemaleSkippedLikeNote, ImageView ppFilterIcon, ConstraintLayout ppFilterLay,
      TextView ppFilterNote, AppCompatButton ppPkgOne, AppCompatButton ppPkgThree,
      AppCompatButton ppPkgTwo, ConstraintLayout ppPreLookLay,
      ConstraintLayout ppSkipppedLikeLay, ConstraintLayout ppSuperChatLay, ImageView ppSwipeIcon,
      ConstraintLayout ppSwipeLay, TextView ppSwipeNote, TextView ppTitle, TextView ppTitle2,
      ImageView ppWhoViewedIcon, ConstraintLayout ppWhoViewedLay, TextView ppWhoViewedNote,
      ImageView ppclose, ImageView ppfailureclose, ImageView preLookLayIcon,
      TextView preLookLayNote, ScrollView scrollMainLay, ImageView skipppedLikeIcon,
      TextView skipppedLikeNote, ImageView superChatIcon, TextView superChatNote) {
    // The superclass has to be initialised first, with the local field count the subclass reports,
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPaymentPromoLay = actionPaymentPromoLay;
    this.cardFailureIcon = cardFailureIcon;
    this.failureNote = failureNote;
    this.failureSuperChatIcon = failureSuperChatIcon;
    this.failureTitle = failureTitle;
    this.failureTopLay = failureTopLay;
    this.failuresSuperChatNote = failuresSuperChatNote;
    this.failureskipppedLikeIcon = failureskipppedLikeIcon;
    this.failureskipppedLikeNote = failureskipppedLikeNote;
    this.femalefailurePreLookNote = femalefailurePreLookNote;
    this.femalefailureskipppedLikeIcon = femalefailureskipppedLikeIcon;
    this.mainLay = mainLay;
    this.packageListFailureLay = packageListFailureLay;
    this.packageListLay = packageListLay;
    this.paymentVisitPromoLay = paymentVisitPromoLay;
    this.pkgOne = pkgOne;
    this.pkgThree = pkgThree;
    this.pkgTwo = pkgTwo;
    this.ppFailureFilterIcon2 = ppFailureFilterIcon2;
    this.ppFailureFilterLay = ppFailureFilterLay;
    this.ppFailureFilterNote = ppFailureFilterNote;
    this.ppFailureFilterNote2 = ppFailureFilterNote2;
    this.ppFailurePreLookLay = ppFailurePreLookLay;
    this.ppFailureSkippedLikeIcon = ppFailureSkippedLikeIcon;
    this.ppFailureSkipppedLikeLay = ppFailureSkipppedLikeLay;
    this.ppFailureSuperchatLay = ppFailureSuperchatLay;
    this.ppFailureSwipeIcon = ppFailureSwipeIcon;
    this.ppFailureSwipeLay = ppFailureSwipeLay;
    this.ppFailureSwipeNote = ppFailureSwipeNote;
    this.ppFailureWhoViewedIcon = ppFailureWhoViewedIcon;
    this.ppFailureWhoViewedLay = ppFailureWhoViewedLay;
    this.ppFailureWhoViewedNote = ppFailureWhoViewedNote;
    this.ppFeatureSet = ppFeatureSet;
    this.ppFemaleFailureFilterNote = ppFemaleFailureFilterNote;
    this.ppFemaleFailurePreLookLay = ppFemaleFailurePreLookLay;
    this.ppFemaleFailureSkippedLikeIcon = ppFemaleFailureSkippedLikeIcon;
    this.ppFemaleFailureSkipppedLikeLay = ppFemaleFailureSkipppedLikeLay;
    this.ppFemaleFailureSwipeIcon = ppFemaleFailureSwipeIcon;
    this.ppFemaleFailureSwipeLay = ppFemaleFailureSwipeLay;
    this.ppFemaleFailureSwipeNote = ppFemaleFailureSwipeNote;
    this.ppFemaleFailureWhoViewedIcon = ppFemaleFailureWhoViewedIcon;
    this.ppFemaleFailureWhoViewedLay = ppFemaleFailureWhoViewedLay;
    this.ppFemaleSkippedLikeNote = ppFemaleSkippedLikeNote;
    this.ppFilterIcon = ppFilterIcon;
    this.ppFilterLay = ppFilterLay;
    this.ppFilterNote = ppFilterNote;
    this.ppPkgOne = ppPkgOne;
    this.ppPkgThree = ppPkgThree;
    this.ppPkgTwo = ppPkgTwo;
    this.ppPreLookLay = ppPreLookLay;
    this.ppSkipppedLikeLay = ppSkipppedLikeLay;
    this.ppSuperChatLay = ppSuperChatLay;
    this.ppSwipeIcon = ppSwipeIcon;
    this.ppSwipeLay = ppSwipeLay;
    this.ppSwipeNote = ppSwipeNote;
    this.ppTitle = ppTitle;
    this.ppTitle2 = ppTitle2;
    this.ppWhoViewedIcon = ppWhoViewedIcon;
    this.ppWhoViewedLay = ppWhoViewedLay;
    this.ppWhoViewedNote = ppWhoViewedNote;
    this.ppclose = ppclose;
    this.ppfailureclose = ppfailureclose;
    this.preLookLayIcon = preLookLayIcon;
    this.preLookLayNote = preLookLayNote;
    this.scrollMainLay = scrollMainLay;
    this.skipppedLikeIcon = skipppedLikeIcon;
    this.skipppedLikeNote = skipppedLikeNote;
    this.superChatIcon = superChatIcon;
    this.superChatNote = superChatNote;
  }

  /**
   * The subclass must store the value in mViewmodel for getViewmodel to return it.
   */
  public abstract void setViewmodel(@Nullable PromotionChoosepackageBtmsheetViewmodel viewmodel);

  @Nullable
  public PromotionChoosepackageBtmsheetViewmodel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CommonPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The literal null matches only the two-argument overload, so this means no parent, no
    // attaching and no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static CommonPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with a null component; root is used for layout parameters and is attached only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CommonPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.common_popup and returns the binding for it, so the cast
    // to this type holds only for that layout.
    return ViewDataBinding.<CommonPopupBinding>inflateInternal(inflater, R.layout.common_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with no root and attachToRoot set to false, so the
    // caller must add the returned root view to a parent itself.
    return ViewDataBinding.<CommonPopupBinding>inflateInternal(inflater, R.layout.common_popup, null, false, component);
  }

  public static CommonPopupBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, with no component.
    return bind(view, null);
  }

  @Deprecated
  public static CommonPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to build; passing a view from any other layout
    // makes the cast fail.
    return (CommonPopupBinding)bind(component, view, R.layout.common_popup);
  }
}
