/*
 * Gives typed access to the report_dialog layout: two pairs of close and submit buttons, four
 * radio buttons and a radio group, text views, a scroll view, a progress bar and plain divider
 * views. It also keeps a slot for a ReportBlockViewmodel that the subclass sets through
 * setViewmodel. Callers build the binding through the static factories; the overloads without a
 * component fetch the default component and then delegate to the deprecated overloads, which pass
 * R.layout.report_dialog to the data binding library.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melbera.R;
import com.melbera.viewmodel.feedback.ReportBlockViewmodel;

/**
 * Abstract so the library can supply the implementation for this layout; all view fields are final
 * and fixed at construction.
 */
public abstract class ReportDialogBinding extends ViewDataBinding {
  public final ConstraintLayout borderReport;

  public final Button btnRepClose;

  public final Button btnRepSubmit;

  public final TextView chatReportCancel;

  public final Button chatbtnRepClose;

  public final Button chatbtnRepSubmit;

  public final ConstraintLayout llReportDiolog;

  public final ConstraintLayout llVerContainer;

  public final RadioButton radio1;

  public final RadioButton radio2;

  public final RadioButton radio3;

  public final RadioButton radio4;

  public final RadioGroup radioGroupReport;

  public final TextView reasonTt;

  public final ConstraintLayout reportBorder;

  public final TextView reportCancel;

  public final ScrollView reportScrollvw;

  public final ProgressBar showProgress;

  public final TextView tvMemname;

  public final TextView tvReportMsg;

  /**
   * vw1, vw2, vw3 and vwEnd are typed as plain View, so only general View methods such as
   * setVisibility are available without a cast.
   */
  public final View vw1;

  public final View vw2;

  public final View vw3;

  public final View vwEnd;

  /**
   * Public and not final so the subclass can assign it; null until setViewmodel is called.
   */
  public ReportBlockViewmodel mViewmodel;

  /**
   * Each of the 24 view arguments is stored in the field of the same name, so the subclass must
   * pass them in exactly this parameter order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout borderReport, Button btnRepClose, Button btnRepSubmit,
      TextView chatReportCancel, Button chatbtnRepClose, Button chatbtnRepSubmit,
      ConstraintLayout llReportDiolog, ConstraintLayout llVerContainer, RadioButton radio1,
      RadioButton radio2, RadioButton radio3, RadioButton radio4, RadioGroup radioGroupReport,
      TextView reasonTt, ConstraintLayout reportBorder, TextView reportCancel,
      ScrollView reportScrollvw, ProgressBar showProgress, TextView tvMemname, TextView tvReportMsg,
      View vw1, View vw2, View vw3, View vwEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderReport = borderReport;
    this.btnRepClose = btnRepClose;
    this.btnRepSubmit = btnRepSubmit;
    this.chatReportCancel = chatReportCancel;
    this.chatbtnRepClose = chatbtnRepClose;
    this.chatbtnRepSubmit = chatbtnRepSubmit;
    this.llReportDiolog = llReportDiolog;
    this.llVerContainer = llVerContainer;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radioGroupReport = radioGroupReport;
    this.reasonTt = reasonTt;
    this.reportBorder = reportBorder;
    this.reportCancel = reportCancel;
    this.reportScrollvw = reportScrollvw;
    this.showProgress = showProgress;
    this.tvMemname = tvMemname;
    this.tvReportMsg = tvReportMsg;
    this.vw1 = vw1;
    this.vw2 = vw2;
    this.vw3 = vw3;
    this.vwEnd = vwEnd;
  }

  /**
   * Implemented by the subclass; assigning mViewmodel directly would bypass whatever update work
   * that implementation does.
   */
  public abstract void setViewmodel(ReportBlockViewmodel viewmodel);

  /**
   * Returns null if setViewmodel has not been called yet.
   */
  public ReportBlockViewmodel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * binding's root view itself.
   */
  public static ReportDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // read only to trigger the utility class's static initialization
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ReportDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id passed here decides which binding class the library creates, and the generic
    // return type makes a cast unnecessary.
    return ViewDataBinding.inflateInternal(inflater, R.layout.report_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given a container's layout
   * parameters.
   */
  public static ReportDialogBinding inflate(LayoutInflater inflater) {
    // read only to trigger the utility class's static initialization
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ReportDialogBinding inflate(LayoutInflater inflater, Object component) {
    // Parent null and attach false are fixed here, matching the single-argument inflate above.
    return ViewDataBinding.inflateInternal(inflater, R.layout.report_dialog, null, false, component);
  }

  /**
   * The view must have been inflated from report_dialog, as the lookup below uses that layout id.
   */
  public static ReportDialogBinding bind(View view) {
    // read only to trigger the utility class's static initialization
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReportDialogBinding bind(View view, Object component) {
    // The cast relies on the library returning a binding created for this layout id.
    return (ReportDialogBinding)bind(component, view, R.layout.report_dialog);
  }
}
