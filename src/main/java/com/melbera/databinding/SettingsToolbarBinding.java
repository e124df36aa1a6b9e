/*
 * Binding for settings_toolbar, the toolbar of the settings screens: the toolbar, its title
 * and the "clear all" action some screens hide.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

/**
 * Holds the three views of settings_toolbar as final fields; SettingsToolbarBindingImpl supplies
 * them through the constructor, and the static methods create or look up an instance.
 */
public abstract class SettingsToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvClearAll;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the
   * views arrive already found in the layout.
   */
  public SettingsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      TextView toolbarTitle,
      TextView tvClearAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvClearAll = tvClearAll;
  }

  @NonNull
  public static SettingsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, though root can still shape
    // its layout parameters.
    return ViewDataBinding.<SettingsToolbarBinding>inflateInternal(inflater, R.layout.settings_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<SettingsToolbarBinding>inflateInternal(inflater, R.layout.settings_toolbar, null, false, component);
  }

  public static SettingsToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout and casts it.
    return (SettingsToolbarBinding)bind(component, view, R.layout.settings_toolbar);
  }
}
