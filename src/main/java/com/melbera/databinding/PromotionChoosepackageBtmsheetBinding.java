/*
 * Gives typed access to the thirteen views of the promotion_choosepackage_btmsheet layout and
 * holds the layout's one variable, a PromotionChoosepackageBtmsheetViewmodel, in a bindable field.
 * The static inflate and bind factories all route to ViewDataBinding.inflateInternal or bind with
 * R.layout.promotion_choosepackage_btmsheet, and those calls construct the concrete subclass.
 * Setting the view model goes through the abstract setViewmodel so the subclass can mark its dirty
 * flags and schedule a rebind. Reading it back is a plain field read.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.viewmodel.upgrade.PromotionChoosepackageBtmsheetViewmodel;

@SuppressWarnings("unchecked")
public abstract class PromotionChoosepackageBtmsheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView likedProfileIcon;

  @NonNull
  public final RelativeLayout llClose;

  @NonNull
  public final ConstraintLayout llPromotionPackdialog;

  @NonNull
  public final ConstraintLayout packageCont;

  @NonNull
  public final AppCompatButton pkgOne;

  @NonNull
  public final AppCompatButton pkgThree;

  @NonNull
  public final AppCompatButton pkgTwo;

  @NonNull
  public final AppCompatTextView premiumPackdet;

  @NonNull
  public final TextView promotionContent;

  @NonNull
  public final ImageView promotionContentImg;

  @NonNull
  public final TextView promotionTitle;

  @NonNull
  public final View view1;

  /**
   * The subclass's setViewmodel assigns this field, and it stays null until that call. Because the
   * field is public, writing it directly skips the dirty-flag update and the change notification.
   */
  @Bindable
  public PromotionChoosepackageBtmsheetViewmodel mViewmodel;

  /**
   * Views are received positionally, so the subclass must pass its cast array slots in exactly
   * this order. The view model is not a parameter and starts as null.
   */
  public PromotionChoosepackageBtmsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ImageView likedProfileIcon, RelativeLayout llClose,
      ConstraintLayout llPromotionPackdialog, ConstraintLayout packageCont,
      AppCompatButton pkgOne, AppCompatButton pkgThree, AppCompatButton pkgTwo,
      AppCompatTextView premiumPackdet, TextView promotionContent, ImageView promotionContentImg,
      TextView promotionTitle, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.likedProfileIcon = likedProfileIcon;
    this.llClose = llClose;
    this.llPromotionPackdialog = llPromotionPackdialog;
    this.packageCont = packageCont;
    this.pkgOne = pkgOne;
    this.pkgThree = pkgThree;
    this.pkgTwo = pkgTwo;
    this.premiumPackdet = premiumPackdet;
    this.promotionContent = promotionContent;
    this.promotionContentImg = promotionContentImg;
    this.promotionTitle = promotionTitle;
    this.view1 = view1;
  }

  /**
   * Implementations store the value in mViewmodel and schedule a rebind. It is abstract because
   * the dirty flags live in the subclass.
   */
  public abstract void setViewmodel(@Nullable PromotionChoosepackageBtmsheetViewmodel viewmodel);

  @Nullable
  public PromotionChoosepackageBtmsheetViewmodel getViewmodel() {
    // Plain read that returns null when no view model has been set.
    return mViewmodel;
  }

  @NonNull
  public static PromotionChoosepackageBtmsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PromotionChoosepackageBtmsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromotionChoosepackageBtmsheetBinding>inflateInternal(inflater, R.layout.promotion_choosepackage_btmsheet, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionChoosepackageBtmsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload with null, so the sheet is inflated with
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PromotionChoosepackageBtmsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PromotionChoosepackageBtmsheetBinding>inflateInternal(inflater, R.layout.promotion_choosepackage_btmsheet, null, false, component);
  }

  public static PromotionChoosepackageBtmsheetBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PromotionChoosepackageBtmsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view inflated from R.layout.promotion_choosepackage_btmsheet and
    // casts the result to this type.
    return (PromotionChoosepackageBtmsheetBinding)bind(component, view, R.layout.promotion_choosepackage_btmsheet);
  }
}
