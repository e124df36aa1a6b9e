/*
 * Declares the typed view holder for the activity_web_view layout. It exposes the progress bar,
 * the included settings toolbar binding, a divider view and the WebView, and holds a
 * WebviewViewmodel reference. The static factories inflate or bind R.layout.activity_web_view,
 * with a null component unless one is given. The concrete subclass implements setViewModel and
 * decides what, if anything, a rebind does.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melbera.R;
import com.melbera.viewmodel.settings.WebviewViewmodel;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final SettingsToolbarBinding toolbar;

  public final View vw1;

  public final WebView webView;

  public WebviewViewmodel mViewModel;

  /**
   * Receives views already found in _root. The toolbar parameter is a binding, not a View.
   */
  public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, SettingsToolbarBinding toolbar, View vw1, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    // Marks the toolbar binding as a child of this one, so the toolbar's rebind requests are
    // routed through this binding.
    setContainedBinding(this.toolbar);
    this.vw1 = vw1;
    this.webView = webView;
  }

  public abstract void setViewModel(WebviewViewmodel viewModel);

  public WebviewViewmodel getViewModel() {
    return mViewModel;
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
    // static read kept for its class initialization
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, which leads to an unattached inflate without a parent.
    return inflate(inflater, null);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // static read kept for its class initialization
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload reaches this call with the web-view layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityWebViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflate(inflater, null, false, component);
  }

  public static ActivityWebViewBinding bind(View view) {
    // static read kept for its class initialization
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWebViewBinding bind(View view, Object component) {
    // Wraps an existing view whose tree must come from the activity_web_view layout.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
