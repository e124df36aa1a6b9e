/*
 * Exposes the views of the activity_membership_details layout as final fields and holds the
 * SettingsViewModelNew that the layout is bound to. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_membership_details, using the
 * default binding component unless a caller supplies one. A concrete subclass finds the views,
 * passes them to the constructor in order and implements setViewModel, which marks the binding
 * dirty whenever the model changes.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.viewmodel.settings.SettingsViewModelNew;

public abstract class ActivityMembershipDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRenewAccount;

  @NonNull
  public final LinearLayout llPaidmemdet;

  @NonNull
  public final TextView premiumPackdet;

  @NonNull
  public final ProgressBar showProgress;

  @NonNull
  public final SettingsToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvPackExpireDate;

  @NonNull
  public final View view1;

  /**
   * Written only through setViewModel in the subclass and null until then, so getViewModel and
   * every reader must allow for null.
   */
  @Bindable
  public SettingsViewModelNew mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass tracks; the
   * concrete class passes 1, which is the toolbar.
   */
  public ActivityMembershipDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRenewAccount, LinearLayout llPaidmemdet,
      TextView premiumPackdet, ProgressBar showProgress, SettingsToolbarBinding toolbar,
      AppCompatTextView tvPackExpireDate, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRenewAccount = btnRenewAccount;
    this.llPaidmemdet = llPaidmemdet;
    this.premiumPackdet = premiumPackdet;
    this.showProgress = showProgress;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as a child so its changes and pending work reach this
    // binding; it reads this.toolbar, so it must come after the assignment above.
    setContainedBinding(this.toolbar);
    this.tvPackExpireDate = tvPackExpireDate;
    this.view1 = view1;
  }

  public abstract void setViewModel(@Nullable SettingsViewModelNew viewModel);

  @Nullable
  public SettingsViewModelNew getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false under the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id appears in one place for inflation.
    return ViewDataBinding.<ActivityMembershipDetailsBinding>inflateInternal(inflater, R.layout.activity_membership_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMembershipDetailsBinding>inflateInternal(inflater, R.layout.activity_membership_details, null, false, component);
  }

  public static ActivityMembershipDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMembershipDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_membership_details.
    return (ActivityMembershipDetailsBinding)bind(component, view, R.layout.activity_membership_details);
  }
}
