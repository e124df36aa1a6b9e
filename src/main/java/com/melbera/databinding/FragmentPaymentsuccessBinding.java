/*
 * Binding for fragment_paymentsuccess: the member photo and the button back to the start.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.viewmodel.upgrade.PaymentSuccessViewmodel;

public abstract class FragmentPaymentsuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReturnHome;

  @NonNull
  public final ImageView memimg;

  @Bindable
  public PaymentSuccessViewmodel mViewmodel;

  public FragmentPaymentsuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReturnHome,
      ImageView memimg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReturnHome = btnReturnHome;
    this.memimg = memimg;
  }

  public abstract void setViewmodel(@Nullable PaymentSuccessViewmodel viewmodel);

  @Nullable
  public PaymentSuccessViewmodel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPaymentsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentsuccessBinding>inflateInternal(inflater, R.layout.fragment_paymentsuccess, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentsuccessBinding>inflateInternal(inflater, R.layout.fragment_paymentsuccess, null, false, component);
  }

  public static FragmentPaymentsuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentsuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentsuccessBinding)bind(component, view, R.layout.fragment_paymentsuccess);
  }
}
