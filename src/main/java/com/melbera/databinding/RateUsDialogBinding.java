/*
 * Gives typed access to the views of the rate_us_dialog layout and offers static factories that
 * build a binding by inflating that layout or by wrapping a view already inflated from it. The
 * overloads without a component argument fetch the default binding component first and then
 * delegate to the deprecated overloads. Those pass R.layout.rate_us_dialog to the data binding
 * library, which returns the binding for that layout id; its constructor fills every view field.
 * No bound variable is declared here, so callers use the binding only to reach views.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melbera.R;

/**
 * Abstract so the library can supply the implementation matched to the layout; every view field is
 * final and set once in the constructor, so a field refers to the same view for the whole life of
 * the binding.
 */
public abstract class RateUsDialogBinding extends ViewDataBinding {
  public final AppCompatButton btnSubmitRating;

  public final AppCompatButton btnYes;

  public final AppCompatButton btnYesThreeStar;

  public final ConstraintLayout constraintLayoutExperience;

  public final ConstraintLayout constraintLayoutRateDialog;

  public final ConstraintLayout constraintLayoutThreeStarRating;

  public final ConstraintLayout contraintLayoutFiveStar;

  public final EditText etfeedback;

  public final ImageView imageViewEmoji;

  public final ImageView imageViewFiveStarEmoji;

  /**
   * The five star images are separate fields rather than an array, so code that handles them as a
   * row has to list all five itself.
   */
  public final ImageView imageViewStarFive;

  public final ImageView imageViewStarFour;

  public final ImageView imageViewStarOne;

  public final ImageView imageViewStarThree;

  public final ImageView imageViewStarTwo;

  public final ConstraintLayout llEtfeedback;

  public final TextView textViewContent;

  public final TextView textViewExperienceUsingAPP;

  public final TextView textViewFiveStar;

  public final TextView textViewFiveStarExperience;

  public final TextView textViewNotNow;

  public final TextView textViewPleaseReviewUs;

  public final TextView textViewRateUs;

  public final TextView textViewReasonForThreeStar;

  public final TextView textViewThreeStarExperience;

  public final TextView textViewTypeYourFeedback;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes to
   * ViewDataBinding unchanged; each view argument is stored in the field of the same name, so a
   * subclass must pass views in exactly this parameter order.
   */
  public RateUsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmitRating, AppCompatButton btnYes, AppCompatButton btnYesThreeStar,
      ConstraintLayout constraintLayoutExperience, ConstraintLayout constraintLayoutRateDialog,
      ConstraintLayout constraintLayoutThreeStarRating, ConstraintLayout contraintLayoutFiveStar,
      EditText etfeedback, ImageView imageViewEmoji, ImageView imageViewFiveStarEmoji,
      ImageView imageViewStarFive, ImageView imageViewStarFour, ImageView imageViewStarOne,
      ImageView imageViewStarThree, ImageView imageViewStarTwo, ConstraintLayout llEtfeedback,
      TextView textViewContent, TextView textViewExperienceUsingAPP, TextView textViewFiveStar,
      TextView textViewFiveStarExperience, TextView textViewNotNow,
      TextView textViewPleaseReviewUs, TextView textViewRateUs,
      TextView textViewReasonForThreeStar, TextView textViewThreeStarExperience,
      TextView textViewTypeYourFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitRating = btnSubmitRating;
    this.btnYes = btnYes;
    this.btnYesThreeStar = btnYesThreeStar;
    this.constraintLayoutExperience = constraintLayoutExperience;
    this.constraintLayoutRateDialog = constraintLayoutRateDialog;
    this.constraintLayoutThreeStarRating = constraintLayoutThreeStarRating;
    this.contraintLayoutFiveStar = contraintLayoutFiveStar;
    this.etfeedback = etfeedback;
    this.imageViewEmoji = imageViewEmoji;
    this.imageViewFiveStarEmoji = imageViewFiveStarEmoji;
    this.imageViewStarFive = imageViewStarFive;
    this.imageViewStarFour = imageViewStarFour;
    this.imageViewStarOne = imageViewStarOne;
    this.imageViewStarThree = imageViewStarThree;
    this.imageViewStarTwo = imageViewStarTwo;
    this.llEtfeedback = llEtfeedback;
    this.textViewContent = textViewContent;
    this.textViewExperienceUsingAPP = textViewExperienceUsingAPP;
    this.textViewFiveStar = textViewFiveStar;
    this.textViewFiveStarExperience = textViewFiveStarExperience;
    this.textViewNotNow = textViewNotNow;
    this.textViewPleaseReviewUs = textViewPleaseReviewUs;
    this.textViewRateUs = textViewRateUs;
    this.textViewReasonForThreeStar = textViewReasonForThreeStar;
    this.textViewThreeStarExperience = textViewThreeStarExperience;
    this.textViewTypeYourFeedback = textViewTypeYourFeedback;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters and the caller must add the returned binding's root view itself.
   */
  public static RateUsDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // read only to trigger the utility class's static initialization
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Delegates with no explicit component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static RateUsDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal is generic in its return type, so no explicit cast is needed; the layout id
    // fixes which binding the library creates.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rate_us_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere, which suits content that a dialog sets from the binding's root view.
   */
  public static RateUsDialogBinding inflate(LayoutInflater inflater) {
    // read only to trigger the utility class's static initialization
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static RateUsDialogBinding inflate(LayoutInflater inflater, Object component) {
    // Parent null and attach false are fixed here, matching the single-argument inflate above.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rate_us_dialog, null, false, component);
  }

  /**
   * The view must have been inflated from rate_us_dialog, because the library resolves the binding
   * by the layout id given in the overload below.
   */
  public static RateUsDialogBinding bind(View view) {
    // read only to trigger the utility class's static initialization
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RateUsDialogBinding bind(View view, Object component) {
    // The cast relies on the library returning a binding created for this layout id.
    return (RateUsDialogBinding)bind(component, view, R.layout.rate_us_dialog);
  }
}
