/*
 * Exposes the activity_premium_account layout's single FrameLayout container and has no bound
 * variable. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_premium_account, using the default binding component unless one is
 * given. The constructor only stores the container that a concrete subclass found.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

public abstract class ActivityPremiumAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The concrete class passes 0 for _localFieldCount, because nothing in this layout is observed.
   */
  public ActivityPremiumAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityPremiumAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) under the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPremiumAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id appears in one place for inflation.
    return ViewDataBinding.<ActivityPremiumAccountBinding>inflateInternal(inflater, R.layout.activity_premium_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumAccountBinding>inflateInternal(inflater, R.layout.activity_premium_account, null, false, component);
  }

  public static ActivityPremiumAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_premium_account.
    return (ActivityPremiumAccountBinding)bind(component, view, R.layout.activity_premium_account);
  }
}
