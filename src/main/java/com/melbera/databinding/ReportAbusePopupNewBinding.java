/*
 * Gives typed access to the report_abuse_popup_new layout, which holds a close icon, two text
 * views and the root layout, and keeps a slot for a SafeMatrimonyModelNew view model. Callers
 * inflate or bind through the static factories and then call setViewModel, which the subclass
 * implements. The subclass's click handling reads mViewModel when the icon is tapped, so the model
 * decides what closing does.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melbera.R;
import com.melbera.viewmodel.safematrimony.SafeMatrimonyModelNew;

public abstract class ReportAbusePopupNewBinding extends ViewDataBinding {
  public final ImageView iconClose;

  public final TextView onboardTitileTxt1;

  public final TextView onboardTitleTxt;

  public final ConstraintLayout relativeLayout;

  /**
   * Public and not final so the subclass can assign it; null until setViewModel is called.
   */
  public SafeMatrimonyModelNew mViewModel;

  public ReportAbusePopupNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconClose, TextView onboardTitileTxt1, TextView onboardTitleTxt,
      ConstraintLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconClose = iconClose;
    this.onboardTitileTxt1 = onboardTitileTxt1;
    this.onboardTitleTxt = onboardTitleTxt;
    this.relativeLayout = relativeLayout;
  }

  /**
   * The implementation also marks the binding dirty and notifies observers, so assigning
   * mViewModel directly would skip those steps.
   */
  public abstract void setViewModel(SafeMatrimonyModelNew viewModel);

  /**
   * Returns null if setViewModel has not been called yet.
   */
  public SafeMatrimonyModelNew getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * binding's root view.
   */
  public static ReportAbusePopupNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // read only to trigger the utility class's static initialization
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ReportAbusePopupNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id passed here decides which binding class the library creates.
    return ViewDataBinding.inflateInternal(inflater, R.layout.report_abuse_popup_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given a container's layout
   * parameters.
   */
  public static ReportAbusePopupNewBinding inflate(LayoutInflater inflater) {
    // read only to trigger the utility class's static initialization
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ReportAbusePopupNewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.report_abuse_popup_new, null, false, component);
  }

  /**
   * The view must come from report_abuse_popup_new, as the lookup below uses that layout id.
   */
  public static ReportAbusePopupNewBinding bind(View view) {
    // read only to trigger the utility class's static initialization
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReportAbusePopupNewBinding bind(View view, Object component) {
    // The cast relies on the library returning a binding created for this layout id.
    return (ReportAbusePopupNewBinding)bind(component, view, R.layout.report_abuse_popup_new);
  }
}
