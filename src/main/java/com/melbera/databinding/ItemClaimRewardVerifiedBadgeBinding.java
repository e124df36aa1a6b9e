/*
 * Declares the typed handle for the claim-reward layout that shows the verified badge image. It
 * exposes eleven final view fields and a HomeViewModel slot. The constructor fills the fields once
 * from its positional arguments. Each static factory resolves to inflateInternal or bind with
 * R.layout.item_claim_reward_verified_badge and a null binding component, then casts the result to
 * this type. The view model is read through getViewmodel and written only through the abstract
 * setViewmodel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melbera.R;
import com.melbera.view.home.HomeViewModel;

public abstract class ItemClaimRewardVerifiedBadgeBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor. Callers reach the views
   * directly rather than through findViewById.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView completeVerifiedBadge;

  @NonNull
  public final ConstraintLayout constraintRectangle;

  @NonNull
  public final ImageView imageViewVerifiedBadge;

  @NonNull
  public final RelativeLayout llCpClose;

  @NonNull
  public final TextView takeSelfieSubmit;

  @NonNull
  public final ImageView tick2;

  @NonNull
  public final TextView txtViewClaimVerifiedBadge;

  @NonNull
  public final TextView txtViewCompleteYourVerification;

  @NonNull
  public final TextView txtViewVerifiedProfilesHelps;

  @NonNull
  public final View vwEnd;

  /**
   * Null until setViewmodel runs. Its only writer is a subclass's setViewmodel.
   */
  public HomeViewModel mViewmodel;

  /**
   * A subclass must supply the views in this exact parameter order, because the fields are
   * assigned by position. _localFieldCount is forwarded to ViewDataBinding as the number of
   * observed fields.
   */
  public ItemClaimRewardVerifiedBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView completeVerifiedBadge,
      ConstraintLayout constraintRectangle, ImageView imageViewVerifiedBadge,
      RelativeLayout llCpClose, TextView takeSelfieSubmit, ImageView tick2,
      TextView txtViewClaimVerifiedBadge, TextView txtViewCompleteYourVerification,
      TextView txtViewVerifiedProfilesHelps, View vwEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.completeVerifiedBadge = completeVerifiedBadge;
    this.constraintRectangle = constraintRectangle;
    this.imageViewVerifiedBadge = imageViewVerifiedBadge;
    this.llCpClose = llCpClose;
    this.takeSelfieSubmit = takeSelfieSubmit;
    this.tick2 = tick2;
    this.txtViewClaimVerifiedBadge = txtViewClaimVerifiedBadge;
    this.txtViewCompleteYourVerification = txtViewCompleteYourVerification;
    this.txtViewVerifiedProfilesHelps = txtViewVerifiedProfilesHelps;
    this.vwEnd = vwEnd;
  }

  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  @Nullable
  public HomeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemClaimRewardVerifiedBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
    // Uses the deprecated overload with a null component, so the layout is inflated detached and
    // without a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemClaimRewardVerifiedBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the returned root has no container layout params until
    // the caller adds it somewhere.
    return (ItemClaimRewardVerifiedBadgeBinding) inflateInternal(inflater, R.layout.item_claim_reward_verified_badge, null, false, bindingComponent);
  }

  @NonNull
  public static ItemClaimRewardVerifiedBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
    // Forwards with a null component. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemClaimRewardVerifiedBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on this layout id yielding a binding of this class.
    return (ItemClaimRewardVerifiedBadgeBinding) inflateInternal(inflater, R.layout.item_claim_reward_verified_badge, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemClaimRewardVerifiedBadgeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ItemClaimRewardVerifiedBadgeBinding)bind(bindingComponent, view, R.layout.item_claim_reward_verified_badge);
  }

  @NonNull
  public static ItemClaimRewardVerifiedBadgeBinding bind(@NonNull View view) {
    DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
    // Same as the two-argument bind, using a null binding component.
    return bind(view, null);
  }
}
