/*
 * Exposes the views of the activity_recurring layout as final fields and holds the
 * CancelMembershipViewmodel bound to it. The views include three buttons, a progress bar, a
 * RecyclerView and an included settings toolbar. A concrete subclass finds the views, passes all
 * twenty to the constructor in the listed order and implements setViewModel so that assigning a
 * model marks the binding dirty. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_recurring.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;
import com.melbera.viewmodel.upgrade.CancelMembershipViewmodel;

public abstract class ActivityRecurringBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueMembsership;

  /**
   * This is a separate view from btnviewMatches, which is an AppCompatButton under a different id;
   * the two names differ only in letter case.
   */
  @NonNull
  public final Button btnViewMatches;

  /**
   * This is a separate view from btnViewMatches; check which of the two is meant before using
   * either.
   */
  @NonNull
  public final AppCompatButton btnviewMatches;

  @NonNull
  public final TextView cancelMembershipCont;

  @NonNull
  public final ProgressBar cancelRequestProgress;

  @NonNull
  public final ConstraintLayout cancelmemMainLl;

  @NonNull
  public final ConstraintLayout mainUnfeelingLl;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RecyclerView membershipBenefitRecycler;

  @NonNull
  public final TextView membershipRenewalOff;

  @NonNull
  public final View noRecords;

  @NonNull
  public final View rlAutoSubmit;

  @NonNull
  public final RelativeLayout rlAutorenewal;

  @NonNull
  public final SettingsToolbarBinding toolbar;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvUndrawTitle;

  @NonNull
  public final TextView txtCancelmembership;

  @NonNull
  public final TextView txtUndrawCont;

  @NonNull
  public final ImageView undrawImg;

  @NonNull
  public final View view1;

  /**
   * Written only through setViewModel in the subclass and null until then, so readers must allow
   * for null.
   */
  @Bindable
  public CancelMembershipViewmodel mViewModel;

  /**
   * The parameter order must match the subclass's argument list exactly. Several parameters share
   * a type, such as three ConstraintLayouts and six TextViews, so a swapped argument still
   * compiles and stores the wrong view.
   */
  public ActivityRecurringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinueMembsership, Button btnViewMatches, AppCompatButton btnviewMatches,
      TextView cancelMembershipCont, ProgressBar cancelRequestProgress,
      ConstraintLayout cancelmemMainLl, ConstraintLayout mainUnfeelingLl,
      ConstraintLayout mainView, RecyclerView membershipBenefitRecycler,
      TextView membershipRenewalOff, View noRecords, View rlAutoSubmit,
      RelativeLayout rlAutorenewal, SettingsToolbarBinding toolbar, TextView tvPremium,
      TextView tvUndrawTitle, TextView txtCancelmembership, TextView txtUndrawCont,
      ImageView undrawImg, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueMembsership = btnContinueMembsership;
    this.btnViewMatches = btnViewMatches;
    this.btnviewMatches = btnviewMatches;
    this.cancelMembershipCont = cancelMembershipCont;
    this.cancelRequestProgress = cancelRequestProgress;
    this.cancelmemMainLl = cancelmemMainLl;
    this.mainUnfeelingLl = mainUnfeelingLl;
    this.mainView = mainView;
    this.membershipBenefitRecycler = membershipBenefitRecycler;
    this.membershipRenewalOff = membershipRenewalOff;
    this.noRecords = noRecords;
    this.rlAutoSubmit = rlAutoSubmit;
    this.rlAutorenewal = rlAutorenewal;
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding so its changes reach this one. It reads
    // this.toolbar, so it must follow the assignment.
    setContainedBinding(this.toolbar);
    this.tvPremium = tvPremium;
    this.tvUndrawTitle = tvUndrawTitle;
    this.txtCancelmembership = txtCancelmembership;
    this.txtUndrawCont = txtUndrawCont;
    this.undrawImg = undrawImg;
    this.view1 = view1;
  }

  public abstract void setViewModel(@Nullable CancelMembershipViewmodel viewModel);

  @Nullable
  public CancelMembershipViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecurringBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false under the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id appears in one place for inflation.
    return ViewDataBinding.<ActivityRecurringBinding>inflateInternal(inflater, R.layout.activity_recurring, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecurringBinding>inflateInternal(inflater, R.layout.activity_recurring, null, false, component);
  }

  public static ActivityRecurringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecurringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_recurring.
    return (ActivityRecurringBinding)bind(component, view, R.layout.activity_recurring);
  }
}
