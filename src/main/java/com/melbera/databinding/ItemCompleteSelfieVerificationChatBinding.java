/*
 * Declares the typed handle for the selfie-verification chat item layout. It has seven final view
 * fields, set once from the constructor's positional arguments, and a HomeViewModel slot read
 * through getViewmodel and written by the subclass's setViewmodel. Every inflate and bind overload
 * resolves to inflateInternal or bind with R.layout.item_complete_selfie_verification_chat and a
 * null binding component, casting the result to this type.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melbera.R;
import com.melbera.view.home.HomeViewModel;

public abstract class ItemCompleteSelfieVerificationChatBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it keeps pointing at the
   * same view for the binding's lifetime.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageViewHeartIcon;

  @NonNull
  public final RelativeLayout llCpClose;

  @NonNull
  public final TextView takeSelfieSubmit;

  @NonNull
  public final TextView txtViewClaimVerifiedBadge;

  @NonNull
  public final TextView txtViewVerifiedProfilesHelps;

  @NonNull
  public final View vwEnd;

  /**
   * Stays null until a subclass's setViewmodel stores a value.
   */
  public HomeViewModel mViewmodel;

  /**
   * Views are taken by position, so a subclass must pass them in this exact order.
   * _localFieldCount goes to ViewDataBinding as the count of observed fields.
   */
  public ItemCompleteSelfieVerificationChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ImageView imageViewHeartIcon,
      RelativeLayout llCpClose, TextView takeSelfieSubmit, TextView txtViewClaimVerifiedBadge,
      TextView txtViewVerifiedProfilesHelps, View vwEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.imageViewHeartIcon = imageViewHeartIcon;
    this.llCpClose = llCpClose;
    this.takeSelfieSubmit = takeSelfieSubmit;
    this.txtViewClaimVerifiedBadge = txtViewClaimVerifiedBadge;
    this.txtViewVerifiedProfilesHelps = txtViewVerifiedProfilesHelps;
    this.vwEnd = vwEnd;
  }

  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  @Nullable
  public HomeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemCompleteSelfieVerificationChatBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
    // Uses a null binding component and no parent, so the inflated view is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemCompleteSelfieVerificationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root has no container layout params.
    return (ItemCompleteSelfieVerificationChatBinding) inflateInternal(inflater, R.layout.item_complete_selfie_verification_chat, null, false, bindingComponent);
  }

  @NonNull
  public static ItemCompleteSelfieVerificationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemCompleteSelfieVerificationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemCompleteSelfieVerificationChatBinding) inflateInternal(inflater, R.layout.item_complete_selfie_verification_chat, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCompleteSelfieVerificationChatBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (ItemCompleteSelfieVerificationChatBinding)bind(bindingComponent, view, R.layout.item_complete_selfie_verification_chat);
  }

  @NonNull
  public static ItemCompleteSelfieVerificationChatBinding bind(@NonNull View view) {
    DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
    // Same as the two-argument bind, with a null binding component.
    return bind(view, null);
  }
}
