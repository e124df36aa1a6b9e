/*
 * Binding for fragment_language: the language list and the progress shown while the chosen
 * language is saved.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;
import com.melbera.viewmodel.settings.SettingsViewModelNew;

/**
 * Holds the language list, its progress overlay and two wrapper layouts. The root FrameLayout is
 * not exposed here; the subclass implements setViewmodel.
 */
public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView languageListView;

  @NonNull
  public final LinearLayout languageProgressLayout;

  @NonNull
  public final LinearLayout languageSettingView;

  @NonNull
  public final LinearLayout layoutMain;

  @Bindable
  public SettingsViewModelNew mViewmodel;

  /**
   * The subclass passes views in slot order 3, 4, 2, 1 from its bindings array, and passes 0 as
   * _localFieldCount because nothing is observed.
   */
  public FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView languageListView,
      LinearLayout languageProgressLayout,
      LinearLayout languageSettingView,
      LinearLayout layoutMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageListView = languageListView;
    this.languageProgressLayout = languageProgressLayout;
    this.languageSettingView = languageSettingView;
    this.layoutMain = layoutMain;
  }

  /**
   * Note the lowercase m, matching BR.viewmodel. Implementations store the value in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable SettingsViewModelNew viewmodel);

  /**
   * Returns null until setViewmodel has been called.
   */
  @Nullable
  public SettingsViewModelNew getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_language under root and returns the binding tied to that layout,
    // cast to this type.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_language.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
