/*
 * Exposes the views of the fragment_membership layout as final fields, alongside a
 * SettingsViewModelNew variable. Callers get an instance only through inflate or bind, both of
 * which route to ViewDataBinding with this layout's id. The concrete subclass supplies the view
 * arguments and decides what setViewModel does with the model.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;
import com.melbera.viewmodel.settings.SettingsViewModelNew;

public abstract class FragmentMembershipBinding extends ViewDataBinding {

  @NonNull
  public final SwitchCompat autoRenewalSwitch;

  @NonNull
  public final ScrollView clAutoRenew;

  @NonNull
  public final View errLayout;

  @NonNull
  public final TextView renewalOffTxt;

  @NonNull
  public final RelativeLayout rlBenefits;

  @NonNull
  public final RelativeLayout rlNextRenewal;

  @NonNull
  public final RecyclerView rvYourBenefits;

  @NonNull
  public final ProgressBar showProgress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMembershipInfo;

  @NonNull
  public final TextView tvMembershipPremium;

  @NonNull
  public final TextView tvNextRenewal;

  @NonNull
  public final TextView tvRenewalData;

  @NonNull
  public final TextView tvYourBenefits;

  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  @Bindable
  public SettingsViewModelNew mViewModel;

  /**
   * The sixteen view arguments are stored unchanged and in order. Swapping two arguments of the
   * same type, such as two of the TextViews, compiles but hands the wrong views to callers.
   */
  public FragmentMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat autoRenewalSwitch, ScrollView clAutoRenew, View errLayout, TextView renewalOffTxt,
      RelativeLayout rlBenefits, RelativeLayout rlNextRenewal, RecyclerView rvYourBenefits,
      ProgressBar showProgress, TextView tvAmount, TextView tvMembershipInfo,
      TextView tvMembershipPremium, TextView tvNextRenewal, TextView tvRenewalData,
      TextView tvYourBenefits, View view, View view3) {
    // _localFieldCount passes through to the base class, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRenewalSwitch = autoRenewalSwitch;
    this.clAutoRenew = clAutoRenew;
    this.errLayout = errLayout;
    this.renewalOffTxt = renewalOffTxt;
    this.rlBenefits = rlBenefits;
    this.rlNextRenewal = rlNextRenewal;
    this.rvYourBenefits = rvYourBenefits;
    this.showProgress = showProgress;
    this.tvAmount = tvAmount;
    this.tvMembershipInfo = tvMembershipInfo;
    this.tvMembershipPremium = tvMembershipPremium;
    this.tvNextRenewal = tvNextRenewal;
    this.tvRenewalData = tvRenewalData;
    this.tvYourBenefits = tvYourBenefits;
    this.view = view;
    this.view3 = view3;
  }

  public abstract void setViewModel(@Nullable SettingsViewModelNew viewModel);

  @Nullable
  public SettingsViewModelNew getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only when root is non-null, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a component lets a custom DataBindingComponent supply binding adapters. The
    // overloads without this parameter use DataBindingUtil's default.
    return ViewDataBinding.<FragmentMembershipBinding>inflateInternal(inflater, R.layout.fragment_membership, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipBinding>inflateInternal(inflater, R.layout.fragment_membership, null, false, component);
  }

  public static FragmentMembershipBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_membership instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding for the view was created for fragment_membership.
    return (FragmentMembershipBinding)bind(component, view, R.layout.fragment_membership);
  }
}
