/*
 * Binding for membership_benefitll, one row of the membership benefits list: its icon and
 * its title.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

/**
 * Holds the icon and title of one membership benefit row. The layout declares no variable, so
 * callers fill these views directly.
 */
public abstract class MembershipBenefitllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView memberBenefitImgs;

  @NonNull
  public final TextView memberBenefitTitle;

  /**
   * _localFieldCount is passed on to ViewDataBinding; MembershipBenefitllBindingImpl passes 0.
   */
  public MembershipBenefitllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView memberBenefitImgs,
      TextView memberBenefitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberBenefitImgs = memberBenefitImgs;
    this.memberBenefitTitle = memberBenefitTitle;
  }

  @NonNull
  public static MembershipBenefitllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipBenefitllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.membership_benefitll under root; attachToRoot decides whether the row is
    // also added to root.
    return ViewDataBinding.<MembershipBenefitllBinding>inflateInternal(inflater, R.layout.membership_benefitll, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipBenefitllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipBenefitllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is left unattached, so the caller adds it to its container.
    return ViewDataBinding.<MembershipBenefitllBinding>inflateInternal(inflater, R.layout.membership_benefitll, null, false, component);
  }

  public static MembershipBenefitllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembershipBenefitllBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from membership_benefitll instead of inflating a new one.
    return (MembershipBenefitllBinding)bind(component, view, R.layout.membership_benefitll);
  }
}
