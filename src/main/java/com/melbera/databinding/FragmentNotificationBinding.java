/*
 * Abstract binding for the notification-settings screen. It exposes ten views as public final
 * fields and holds a SettingsViewModelNew variable. The variable is spelled viewmodel, so its
 * accessors are setViewmodel and getViewmodel, and a subclass provides the setter. The static
 * inflate and bind factories all resolve to the fragment_notification layout.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.viewmodel.settings.SettingsViewModelNew;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout border;

  @NonNull
  public final ConstraintLayout llEtfeedback;

  @NonNull
  public final TextView notifyTitle;

  @NonNull
  public final TextView tvNotificationChat;

  @NonNull
  public final TextView tvNotificationLikes;

  @NonNull
  public final TextView tvNotificationNewMatches;

  @NonNull
  public final TextView tvNotificationPromotion;

  /**
   * The vw fields are plain View instances placed next to their tv labels; nothing here gives them
   * listeners or text.
   */
  @NonNull
  public final View vwNotificationChat;

  @NonNull
  public final View vwNotificationLikes;

  @NonNull
  public final View vwNotificationNewMatches;

  /**
   * Filled only by the subclass's setViewmodel and returned as-is by getViewmodel, so it is null
   * until set.
   */
  public SettingsViewModelNew mViewmodel;

  /**
   * There is no included layout, so unlike the menu and mutual-like bindings no child binding is
   * registered here.
   */
  public FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout border, ConstraintLayout llEtfeedback, TextView notifyTitle,
      TextView tvNotificationChat, TextView tvNotificationLikes,
      TextView tvNotificationNewMatches, TextView tvNotificationPromotion, View vwNotificationChat,
      View vwNotificationLikes, View vwNotificationNewMatches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.llEtfeedback = llEtfeedback;
    this.notifyTitle = notifyTitle;
    this.tvNotificationChat = tvNotificationChat;
    this.tvNotificationLikes = tvNotificationLikes;
    this.tvNotificationNewMatches = tvNotificationNewMatches;
    this.tvNotificationPromotion = tvNotificationPromotion;
    this.vwNotificationChat = vwNotificationChat;
    this.vwNotificationLikes = vwNotificationLikes;
    this.vwNotificationNewMatches = vwNotificationNewMatches;
  }

  public abstract void setViewmodel(@Nullable SettingsViewModelNew viewmodel);

  @Nullable
  public SettingsViewModelNew getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passes the default component; with attachToRoot false the parent supplies layout parameters
   * only.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of fragment_notification for the
   * cast to succeed.
   */
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
