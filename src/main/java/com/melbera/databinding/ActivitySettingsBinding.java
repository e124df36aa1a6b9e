/*
 * Binding for activity_settings: the settings toolbar, the list of settings entries and the
 * container the chosen settings fragment is shown in.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.viewmodel.settings.SettingsViewModelNew;

/**
 * Abstract base holding typed references to the settings layout's views;
 * ActivitySettingsBindingImpl supplies setViewmodel and the binding logic.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final SettingsToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMembershipSettings;

  @NonNull
  public final TextView tvNotifications;

  @Bindable
  public SettingsViewModelNew mViewmodel;

  /**
   * The views arrive already cast by the implementation's constructor, and its argument order must
   * match this parameter list exactly.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer,
      LinearLayout layoutSetting,
      SettingsToolbarBinding toolbar,
      TextView tvAccount,
      TextView tvLanguage,
      TextView tvMembershipSettings,
      TextView tvNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.layoutSetting = layoutSetting;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as contained in this one, so the toolbar's rebinds
    // run through this binding.
    setContainedBinding(this.toolbar);
    this.tvAccount = tvAccount;
    this.tvLanguage = tvLanguage;
    this.tvMembershipSettings = tvMembershipSettings;
    this.tvNotifications = tvNotifications;
  }

  public abstract void setViewmodel(@Nullable SettingsViewModelNew viewmodel);

  @Nullable
  public SettingsViewModelNew getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the view is added to root only when attachToRoot is
    // true, though root still supplies its layout parameters otherwise.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_settings instead of inflating a new one.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
