/*
 * Binding for widen_filter, the "widen your filter" card of the home screen: its picture,
 * title, text, button and progress.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.view.home.HomeViewModel;

/**
 * The concrete WidenFilterBindingImpl supplies the views found in the layout and implements
 * setViewmodel; callers get instances from the static inflate and bind methods.
 */
public abstract class WidenFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWidenfilter;

  @NonNull
  public final ProgressBar showProgress;

  @NonNull
  public final ImageView widenFilterimg;

  @NonNull
  public final LinearLayout widenFilterlayout;

  @NonNull
  public final TextView widenfilterContent;

  @NonNull
  public final TextView widenfilterTitle;

  /**
   * Set it through setViewmodel, which marks it dirty and announces the change; writing the public
   * field directly does neither.
   */
  @Bindable
  public HomeViewModel mViewmodel;

  /**
   * The views arrive already found by the subclass; _localFieldCount counts the observables the
   * binding tracks, and the subclass passes 0.
   */
  public WidenFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWidenfilter,
      ProgressBar showProgress,
      ImageView widenFilterimg,
      LinearLayout widenFilterlayout,
      TextView widenfilterContent,
      TextView widenfilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWidenfilter = btnWidenfilter;
    this.showProgress = showProgress;
    this.widenFilterimg = widenFilterimg;
    this.widenFilterlayout = widenFilterlayout;
    this.widenfilterContent = widenfilterContent;
    this.widenfilterTitle = widenfilterTitle;
  }

  /**
   * Accepts null, which clears the model so that button taps do nothing.
   */
  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  @Nullable
  public HomeViewModel getViewmodel() {
    // Null until a view model has been set.
    return mViewmodel;
  }

  @NonNull
  public static WidenFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidenFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates widen_filter, attaching it to root when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<WidenFilterBinding>inflateInternal(inflater, R.layout.widen_filter, root, attachToRoot, component);
  }

  @NonNull
  public static WidenFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidenFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated card is left unattached for the caller to add.
    return ViewDataBinding.<WidenFilterBinding>inflateInternal(inflater, R.layout.widen_filter, null, false, component);
  }

  public static WidenFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidenFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from widen_filter; the cast relies on that layout id selecting
    // this binding class.
    return (WidenFilterBinding)bind(component, view, R.layout.widen_filter);
  }
}
