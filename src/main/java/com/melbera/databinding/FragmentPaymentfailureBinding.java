/*
 * Abstract binding for the payment-failure screen. It exposes a try-again button, an image and two
 * text views as public final fields, and holds a PaymentFailureViewmodel variable whose setter a
 * subclass provides. The static inflate and bind factories all resolve to the
 * fragment_paymentfailure layout.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.viewmodel.upgrade.PaymentFailureViewmodel;

public abstract class FragmentPaymentfailureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ImageView imgvwCus;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvPrememnow;

  /**
   * The variable is spelled viewmodel, so the accessors are setViewmodel and getViewmodel; this
   * field stays null until the subclass setter runs.
   */
  public PaymentFailureViewmodel mViewmodel;

  /**
   * Stores the four views passed in by the subclass; there is no included layout, so no child
   * binding is registered.
   */
  public FragmentPaymentfailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTryAgain, ImageView imgvwCus, TextView tvCongrats,
      TextView tvPrememnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.imgvwCus = imgvwCus;
    this.tvCongrats = tvCongrats;
    this.tvPrememnow = tvPrememnow;
  }

  public abstract void setViewmodel(@Nullable PaymentFailureViewmodel viewmodel);

  @Nullable
  public PaymentFailureViewmodel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component; root supplies layout parameters, and the view is added to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentPaymentfailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentfailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentfailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentfailureBinding>inflateInternal(inflater, R.layout.fragment_paymentfailure, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the root view.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentfailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentfailureBinding>inflateInternal(inflater, R.layout.fragment_paymentfailure, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_paymentfailure root with the default component instead of
   * inflating a new one.
   */
  public static FragmentPaymentfailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentfailureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentfailureBinding)bind(component, view, R.layout.fragment_paymentfailure);
  }
}
