/*
 * Declares the typed handle for the claim-reward layout that shows the super chat image. It holds
 * eleven view fields, filled once in the constructor, and a HomeViewModel slot that getViewmodel
 * reads and the subclass's setViewmodel writes. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_claim_reward_super_chat, and casts
 * the result to this type. That cast only works if the layout yields a binding of this class.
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

public abstract class ItemClaimRewardSuperChatBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so each refers to the same view
   * instance for the whole life of the binding.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView completeVerifiedBadge;

  @NonNull
  public final ConstraintLayout constraintRectangle;

  @NonNull
  public final ImageView imageViewSuperChat;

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
   * Public and non-final, so subclasses write it from setViewmodel. It stays null until a view
   * model is set.
   */
  public HomeViewModel mViewmodel;

  /**
   * The view arguments are positional, so a subclass must pass them in exactly this order.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public ItemClaimRewardSuperChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView completeVerifiedBadge, ConstraintLayout constraintRectangle,
      ImageView imageViewSuperChat, RelativeLayout llCpClose, TextView takeSelfieSubmit,
      ImageView tick2, TextView txtViewClaimVerifiedBadge, TextView txtViewCompleteYourVerification,
      TextView txtViewVerifiedProfilesHelps, View vwEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.completeVerifiedBadge = completeVerifiedBadge;
    this.constraintRectangle = constraintRectangle;
    this.imageViewSuperChat = imageViewSuperChat;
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
  public static ItemClaimRewardSuperChatBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component. The layout is inflated with no parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemClaimRewardSuperChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the inflated root takes no layout params from a container and is not
    // attached anywhere.
    return (ItemClaimRewardSuperChatBinding) inflateInternal(inflater, R.layout.item_claim_reward_super_chat, null, false, bindingComponent);
  }

  @NonNull
  public static ItemClaimRewardSuperChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemClaimRewardSuperChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemClaimRewardSuperChatBinding) inflateInternal(inflater, R.layout.item_claim_reward_super_chat, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemClaimRewardSuperChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated instead of inflating a new one, looking it up by this
    // layout's id.
    return (ItemClaimRewardSuperChatBinding)bind(bindingComponent, view, R.layout.item_claim_reward_super_chat);
  }

  @NonNull
  public static ItemClaimRewardSuperChatBinding bind(@NonNull View view) {
    DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
    // Same as the two-argument bind, with a null binding component.
    return bind(view, null);
  }
}
