/*
 * Holds typed references to the views of the registration layout and a bindable RegisterViewModel,
 * and leaves setViewmodel to a subclass that schedules the actual rebinding. Callers get an
 * instance from the inflate overloads, which inflate R.layout.activity_registration, or from bind,
 * which attaches to a view already inflated from that layout. The one- and three-argument forms
 * pass DataBindingUtil's default component on to the deprecated forms that take a component
 * explicitly. The view fields are final and set once by the constructor, so mViewmodel is the only
 * mutable state, and getViewmodel reads it.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.melbera.R;
import com.melbera.viewmodel.registration.RegisterViewModel;

/**
 * The class is abstract so that the layout-specific subclass supplies setViewmodel. Every view
 * field below is non-null because that subclass casts each one out of its mapped view array as a
 * constructor argument.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout basicRegBorderLay1;

  @NonNull
  public final LinearLayout basicRegBorderLay2;

  @NonNull
  public final LinearLayout basicRegBorderLay3;

  @NonNull
  public final LinearLayout dobRegBorderLayout;

  @NonNull
  public final TextView dobRegFieldHint;

  @NonNull
  public final TextView dobRegFieldTv;

  @NonNull
  public final TextView errorNote;

  @NonNull
  public final TextView forgotPwdNote;

  @NonNull
  public final LinearLayout genderRegBorderLayout;

  @NonNull
  public final TextView genderRegFieldHint;

  @NonNull
  public final TextInputLayout layoutPass1TextInput;

  @NonNull
  public final TextInputLayout layoutPass2TextInput;

  @NonNull
  public final TextView maiilLinkSent;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final LinearLayout pwdResetLay;

  @NonNull
  public final TextView regEmailSubmit;

  @NonNull
  public final EditText regField1Et;

  @NonNull
  public final TextView regField1Hint;

  @NonNull
  public final EditText regField1PwdEt;

  @NonNull
  public final TextView regField2Hint;

  @NonNull
  public final EditText regField2PwdEt;

  @NonNull
  public final EditText regField3Et;

  @NonNull
  public final TextView regField3Hint;

  @NonNull
  public final TextView regFieldGenderFemale;

  @NonNull
  public final TextView regFieldGenderMale;

  @NonNull
  public final LinearLayout regLayout;

  @NonNull
  public final TextView regTitle;

  @NonNull
  public final TextView regTitleNote;

  @NonNull
  public final TextView resetPwd;

  @NonNull
  public final ScrollView scrollMainLay;

  @NonNull
  public final LinearLayout slindingbg;

  @NonNull
  public final LinearLayout topBar;

  /**
   * The current view model stays null until setViewmodel is called, so any reader, such as the
   * subclass's click handler, must cope with null.
   */
  @Bindable
  public RegisterViewModel mViewmodel;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding before any view is stored. The
   * remaining arguments are assigned one-to-one to the same-named fields, so the argument order
   * must match the subclass's super call exactly.
   */
  public ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout basicRegBorderLay1, LinearLayout basicRegBorderLay2,
      LinearLayout basicRegBorderLay3, LinearLayout dobRegBorderLayout, TextView dobRegFieldHint,
      TextView dobRegFieldTv, TextView errorNote, TextView forgotPwdNote,
      LinearLayout genderRegBorderLayout, TextView genderRegFieldHint,
      TextInputLayout layoutPass1TextInput, TextInputLayout layoutPass2TextInput,
      TextView maiilLinkSent, LinearLayout mainLay, LinearLayout pwdResetLay,
      TextView regEmailSubmit, EditText regField1Et, TextView regField1Hint, EditText regField1PwdEt,
      TextView regField2Hint, EditText regField2PwdEt, EditText regField3Et, TextView regField3Hint,
      TextView regFieldGenderFemale, TextView regFieldGenderMale, LinearLayout regLayout,
      TextView regTitle, TextView regTitleNote, TextView resetPwd, ScrollView scrollMainLay,
      LinearLayout slindingbg, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicRegBorderLay1 = basicRegBorderLay1;
    this.basicRegBorderLay2 = basicRegBorderLay2;
    this.basicRegBorderLay3 = basicRegBorderLay3;
    this.dobRegBorderLayout = dobRegBorderLayout;
    this.dobRegFieldHint = dobRegFieldHint;
    this.dobRegFieldTv = dobRegFieldTv;
    this.errorNote = errorNote;
    this.forgotPwdNote = forgotPwdNote;
    this.genderRegBorderLayout = genderRegBorderLayout;
    this.genderRegFieldHint = genderRegFieldHint;
    this.layoutPass1TextInput = layoutPass1TextInput;
    this.layoutPass2TextInput = layoutPass2TextInput;
    this.maiilLinkSent = maiilLinkSent;
    this.mainLay = mainLay;
    this.pwdResetLay = pwdResetLay;
    this.regEmailSubmit = regEmailSubmit;
    this.regField1Et = regField1Et;
    this.regField1Hint = regField1Hint;
    this.regField1PwdEt = regField1PwdEt;
    this.regField2Hint = regField2Hint;
    this.regField2PwdEt = regField2PwdEt;
    this.regField3Et = regField3Et;
    this.regField3Hint = regField3Hint;
    this.regFieldGenderFemale = regFieldGenderFemale;
    this.regFieldGenderMale = regFieldGenderMale;
    this.regLayout = regLayout;
    this.regTitle = regTitle;
    this.regTitleNote = regTitleNote;
    this.resetPwd = resetPwd;
    this.scrollMainLay = scrollMainLay;
    this.slindingbg = slindingbg;
    this.topBar = topBar;
  }

  /**
   * The subclass implements this by storing the value in mViewmodel, marking it dirty and
   * requesting a rebind. A null argument is accepted.
   */
  public abstract void setViewmodel(@Nullable RegisterViewModel viewmodel);

  @Nullable
  public RegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Produces a detached layout, because the two-argument form it delegates to passes a null parent
   * and attachToRoot false.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root, if given,
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding, and the explicit type
    // argument makes that result this class.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  /**
   * Use this only when the view tree already came from activity_registration, because the cast in
   * the two-argument form assumes the binding found for that layout is this type.
   */
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
