/*
 * Base binding for the account settings screen: logout and delete texts with their icons, a
 * progress bar, a feedback-support view and a bindable SettingsViewModelNew. The static helpers
 * inflate or bind the fragment_account layout through ViewDataBinding. The subclass implements
 * setViewModel, and getViewModel returns the stored model. The subclass also wires the clicks,
 * which read the view model at the moment of each click.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.viewmodel.settings.SettingsViewModelNew;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountLogout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final ProgressBar showProgress;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final View vwFeedbackSupport;

  /**
   * The click handlers read this each time a view is clicked, so replacing it changes the target
   * of later clicks without attaching the listeners again.
   */
  @Bindable
  public SettingsViewModelNew mViewModel;

  public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountLogout, ImageView deleteIcon, ImageView logoutIcon, ProgressBar showProgress,
      TextView textViewDelete, View vwFeedbackSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLogout = accountLogout;
    this.deleteIcon = deleteIcon;
    this.logoutIcon = logoutIcon;
    this.showProgress = showProgress;
    this.textViewDelete = textViewDelete;
    this.vwFeedbackSupport = vwFeedbackSupport;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The null component sends this call through the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_account.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }

  /**
   * The subclass implements this to store the model, flag it dirty and notify listeners of
   * property 11.
   */
  public abstract void setViewModel(@Nullable SettingsViewModelNew viewModel);

  @Nullable
  public SettingsViewModelNew getViewModel() {
    return mViewModel;
  }
}
