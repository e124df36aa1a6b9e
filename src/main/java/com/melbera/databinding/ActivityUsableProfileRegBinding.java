/*
 * Gives typed, named access to the views of the activity_usable_profile_reg layout and to the
 * UsableProfileRegViewModel bound to it, on top of the Android data binding library's
 * ViewDataBinding. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_usable_profile_reg, and these return an instance
 * of a concrete subclass, since this type is abstract. That subclass supplies the constructor
 * arguments and setViewModel. The constructor fills each view field once. After obtaining a
 * binding, callers set the view model so that click handling has a target.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;
import com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel;

/**
 * Abstract because setViewModel and the rebinding work live in a subclass. This type holds only
 * the view references and the view-model slot that the subclass reads when a click arrives.
 */
public abstract class ActivityUsableProfileRegBinding extends ViewDataBinding {
  /**
   * Each field name matches the R.id constant the subclass uses to find that view. For example,
   * R.id.RegCompletePercentage maps to this field, so the spelling, including capitals and forms
   * such as listViewlay or usablePhoneNumberrLay, must follow the layout id.
   */
  @NonNull
  public final TextView RegCompletePercentage;

  @NonNull
  public final LinearLayout aboutMeLayout;

  @NonNull
  public final TextView cancelAboutMe;

  @NonNull
  public final ImageView completedIcon;

  @NonNull
  public final TextView completedNote;

  @NonNull
  public final ImageView completedTextImg1;

  @NonNull
  public final TextView completedTextImg2;

  @NonNull
  public final ImageView editPhNumber;

  @NonNull
  public final EditText etAboutMe;

  @NonNull
  public final TextView freeTextAction;

  @NonNull
  public final TextView letterCount;

  @NonNull
  public final LinearLayout listViewlay;

  @NonNull
  public final LinearLayout missedCallLayout;

  @NonNull
  public final TextView missedCallVerify;

  @NonNull
  public final TextView noResultFreeText;

  @NonNull
  public final LinearLayout optionMainLayout;

  @NonNull
  public final TextView orTxt;

  @NonNull
  public final TextView otpResend;

  @NonNull
  public final LinearLayout phNumberLay;

  @NonNull
  public final TextView phNumberTitle;

  @NonNull
  public final LinearLayout phOtpBorder;

  /**
   * phOtpEt, etAboutMe and searchEt are EditText fields, yet the subclass attaches click listeners
   * to them as well, so taps on these input fields also reach the view model's click handling.
   */
  @NonNull
  public final EditText phOtpEt;

  @NonNull
  public final TextView phOtpHint;

  /**
   * Typed as AppCompatTextView because the subclass casts bindings[3] to that class. If the
   * layout's widget for this id is changed to an unrelated class, that cast throws
   * ClassCastException during construction.
   */
  @NonNull
  public final AppCompatTextView phoneCode;

  @NonNull
  public final TextView phoneCodeTitle;

  @NonNull
  public final TextView phoneNumberErrorNote;

  @NonNull
  public final TextView phonePageSkip;

  @NonNull
  public final TextView regCompletedDone;

  @NonNull
  public final EditText regField1Et;

  @NonNull
  public final TextView regField1Hint;

  @NonNull
  public final TextView regFormTitle;

  @NonNull
  public final TextView regGetOTP;

  @NonNull
  public final TextView regOption1;

  @NonNull
  public final TextView regOption2;

  @NonNull
  public final TextView regOption3;

  @NonNull
  public final TextView regOption4;

  @NonNull
  public final TextView regOption5;

  @NonNull
  public final TextView regOption6;

  @NonNull
  public final TextView regTitle;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchNoResult;

  @NonNull
  public final TextView smsResend;

  @NonNull
  public final TextView submitAboutMe;

  @NonNull
  public final LinearLayout tvlay;

  @NonNull
  public final View underLine1;

  @NonNull
  public final View underLine2;

  @NonNull
  public final View underLine3;

  @NonNull
  public final View underLine4;

  @NonNull
  public final View underLine5;

  @NonNull
  public final LinearLayout usableAboutMe;

  @NonNull
  public final TextView usableAboutMeHint;

  @NonNull
  public final ImageView usableCenterHeart;

  /**
   * No adapter or layout manager is set on either RecyclerView here. Code using this binding must
   * supply them before any list content can appear.
   */
  @NonNull
  public final RecyclerView usablePhoneCodeListView;

  @NonNull
  public final LinearLayout usablePhoneNumber;

  @NonNull
  public final LinearLayout usablePhoneNumberrLay;

  @NonNull
  public final ImageView usableRegClose;

  @NonNull
  public final LinearLayout usableRegCompletedLay;

  @NonNull
  public final LinearLayout usableRegFreeTextLay;

  @NonNull
  public final RecyclerView usableRegListView;

  @NonNull
  public final LinearLayout usableRegMainBg;

  @NonNull
  public final ScrollView usableScrollLay;

  @NonNull
  public final View usableTitleBorder;

  /**
   * Public and writable, but only setViewModel in the subclass marks the binding dirty and calls
   * notifyPropertyChanged. Assigning this field directly changes which model the next tap reaches,
   * without notifying any observer of the change.
   */
  @Bindable
  public UsableProfileRegViewModel mViewModel;

  /**
   * Takes the binding component, the inflated root and the count of observed local fields,
   * followed by one view per field in declaration order. The subclass passes 0 for the count and
   * takes each view from the array built by mapBindings. Many neighbouring parameters share a
   * type, so a swapped argument would still compile but bind the wrong view.
   */
  public ActivityUsableProfileRegBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView RegCompletePercentage, LinearLayout aboutMeLayout,
      TextView cancelAboutMe, ImageView completedIcon, TextView completedNote,
      ImageView completedTextImg1, TextView completedTextImg2, ImageView editPhNumber,
      EditText etAboutMe, TextView freeTextAction, TextView letterCount, LinearLayout listViewlay,
      LinearLayout missedCallLayout, TextView missedCallVerify, TextView noResultFreeText,
      LinearLayout optionMainLayout, TextView orTxt, TextView otpResend, LinearLayout phNumberLay,
      TextView phNumberTitle, LinearLayout phOtpBorder, EditText phOtpEt, TextView phOtpHint,
      AppCompatTextView phoneCode, TextView phoneCodeTitle, TextView phoneNumberErrorNote,
      TextView phonePageSkip, TextView regCompletedDone, EditText regField1Et,
      TextView regField1Hint, TextView regFormTitle, TextView regGetOTP, TextView regOption1,
      TextView regOption2, TextView regOption3, TextView regOption4, TextView regOption5,
      TextView regOption6, TextView regTitle, EditText searchEt, TextView searchNoResult,
      TextView smsResend, TextView submitAboutMe, LinearLayout tvlay, View underLine1,
      View underLine2, View underLine3, View underLine4, View underLine5, LinearLayout usableAboutMe,
      TextView usableAboutMeHint, ImageView usableCenterHeart, RecyclerView usablePhoneCodeListView,
      LinearLayout usablePhoneNumber, LinearLayout usablePhoneNumberrLay, ImageView usableRegClose,
      LinearLayout usableRegCompletedLay, LinearLayout usableRegFreeTextLay,
      RecyclerView usableRegListView, LinearLayout usableRegMainBg, ScrollView usableScrollLay,
      View usableTitleBorder) {
    // Hands the root view, binding component and field count to ViewDataBinding. With a count of
    // 0, the base class tracks no observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // These are reference assignments, so each field points at the live view in the inflated tree,
    // and changes made through a field show on screen.
    this.RegCompletePercentage = RegCompletePercentage;
    this.aboutMeLayout = aboutMeLayout;
    this.cancelAboutMe = cancelAboutMe;
    this.completedIcon = completedIcon;
    this.completedNote = completedNote;
    this.completedTextImg1 = completedTextImg1;
    this.completedTextImg2 = completedTextImg2;
    this.editPhNumber = editPhNumber;
    this.etAboutMe = etAboutMe;
    this.freeTextAction = freeTextAction;
    this.letterCount = letterCount;
    this.listViewlay = listViewlay;
    this.missedCallLayout = missedCallLayout;
    this.missedCallVerify = missedCallVerify;
    this.noResultFreeText = noResultFreeText;
    this.optionMainLayout = optionMainLayout;
    this.orTxt = orTxt;
    this.otpResend = otpResend;
    this.phNumberLay = phNumberLay;
    this.phNumberTitle = phNumberTitle;
    this.phOtpBorder = phOtpBorder;
    this.phOtpEt = phOtpEt;
    this.phOtpHint = phOtpHint;
    this.phoneCode = phoneCode;
    this.phoneCodeTitle = phoneCodeTitle;
    this.phoneNumberErrorNote = phoneNumberErrorNote;
    this.phonePageSkip = phonePageSkip;
    this.regCompletedDone = regCompletedDone;
    this.regField1Et = regField1Et;
    this.regField1Hint = regField1Hint;
    this.regFormTitle = regFormTitle;
    this.regGetOTP = regGetOTP;
    this.regOption1 = regOption1;
    this.regOption2 = regOption2;
    this.regOption3 = regOption3;
    this.regOption4 = regOption4;
    this.regOption5 = regOption5;
    this.regOption6 = regOption6;
    this.regTitle = regTitle;
    this.searchEt = searchEt;
    this.searchNoResult = searchNoResult;
    this.smsResend = smsResend;
    this.submitAboutMe = submitAboutMe;
    this.tvlay = tvlay;
    this.underLine1 = underLine1;
    this.underLine2 = underLine2;
    this.underLine3 = underLine3;
    this.underLine4 = underLine4;
    this.underLine5 = underLine5;
    this.usableAboutMe = usableAboutMe;
    this.usableAboutMeHint = usableAboutMeHint;
    this.usableCenterHeart = usableCenterHeart;
    this.usablePhoneCodeListView = usablePhoneCodeListView;
    this.usablePhoneNumber = usablePhoneNumber;
    this.usablePhoneNumberrLay = usablePhoneNumberrLay;
    this.usableRegClose = usableRegClose;
    this.usableRegCompletedLay = usableRegCompletedLay;
    this.usableRegFreeTextLay = usableRegFreeTextLay;
    this.usableRegListView = usableRegListView;
    this.usableRegMainBg = usableRegMainBg;
    this.usableScrollLay = usableScrollLay;
    this.usableTitleBorder = usableTitleBorder;
  }

  /**
   * Implemented by the subclass, which stores the model, sets a dirty bit and requests a rebind.
   * Null is accepted, and after that later clicks reach no model.
   */
  public abstract void setViewModel(@Nullable UsableProfileRegViewModel viewModel);

  @Nullable
  public UsableProfileRegViewModel getViewModel() {
    // Returns whatever was stored last. This is null until setViewModel runs or the field is
    // assigned directly.
    return mViewModel;
  }

  /**
   * Delegates to the two-argument overload with DataBindingUtil's default component. That overload
   * passes no parent, so the inflated tree is left unattached.
   */
  @NonNull
  public static ActivityUsableProfileRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with DataBindingUtil's default component. Per
   * LayoutInflater, root supplies layout parameters and, when attachToRoot is true, also becomes
   * the parent of the inflated layout.
   */
  @NonNull
  public static ActivityUsableProfileRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_usable_profile_reg through ViewDataBinding.inflateInternal. The
   * explicit type argument lets the result be returned as this type without a cast.
   */
  @NonNull
  @Deprecated
  public static ActivityUsableProfileRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUsableProfileRegBinding>inflateInternal(inflater, R.layout.activity_usable_profile_reg, root, attachToRoot, component);
  }

  /**
   * Passes null as the parent and false for attaching, so the inflated tree stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityUsableProfileRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUsableProfileRegBinding>inflateInternal(inflater, R.layout.activity_usable_profile_reg, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout, using DataBindingUtil's default
   * component, instead of inflating a new one.
   */
  public static ActivityUsableProfileRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUsableProfileRegBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base ViewDataBinding type for the given layout id, so the
    // result is cast down. The view passed in must come from R.layout.activity_usable_profile_reg.
    return (ActivityUsableProfileRegBinding)bind(component, view, R.layout.activity_usable_profile_reg);
  }
}
