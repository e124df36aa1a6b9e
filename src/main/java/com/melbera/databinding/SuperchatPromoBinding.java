/*
 * Binding for superchat_promo, the super chat promotion sheet: its pictures, texts and the
 * premium button.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.view.home.HomeViewModel;

/**
 * Holds the promo sheet's views and its HomeViewModel; the subclass fills the views through the
 * constructor and implements setViewmodel.
 */
public abstract class SuperchatPromoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPremiumAccount;

  @NonNull
  public final RelativeLayout llClose;

  @NonNull
  public final ImageView ppimg;

  @NonNull
  public final ImageView superchatPromoImg;

  @NonNull
  public final TextView tvCantFind;

  @NonNull
  public final TextView tvMaincont;

  /**
   * Written by setViewmodel in the subclass and read at tap time by its click handler; null until
   * a viewmodel is set.
   */
  @Bindable
  public HomeViewModel mViewmodel;

  /**
   * The parameter order fixes which bindings slot each field receives in the subclass constructor,
   * so the two must stay in step.
   */
  public SuperchatPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPremiumAccount,
      RelativeLayout llClose,
      ImageView ppimg,
      ImageView superchatPromoImg,
      TextView tvCantFind,
      TextView tvMaincont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPremiumAccount = btnPremiumAccount;
    this.llClose = llClose;
    this.ppimg = ppimg;
    this.superchatPromoImg = superchatPromoImg;
    this.tvCantFind = tvCantFind;
    this.tvMaincont = tvMaincont;
  }

  /**
   * The implementation also marks the binding dirty and notifies property observers.
   */
  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  @Nullable
  public HomeViewModel getViewmodel() {
    // Returns the field as it stands, null until a viewmodel is set.
    return mViewmodel;
  }

  @NonNull
  public static SuperchatPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperchatPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.superchat_promo; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<SuperchatPromoBinding>inflateInternal(inflater, R.layout.superchat_promo, root, attachToRoot, component);
  }

  @NonNull
  public static SuperchatPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperchatPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<SuperchatPromoBinding>inflateInternal(inflater, R.layout.superchat_promo, null, false, component);
  }

  public static SuperchatPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperchatPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (SuperchatPromoBinding)bind(component, view, R.layout.superchat_promo);
  }
}
