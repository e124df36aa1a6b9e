/*
 * Holds typed references to the views of the activity_safe_matrimony_new layout, including a
 * nested MyToolbarBinding for the toolbar, and a bindable SafeMatrimonyModelNew whose setter a
 * subclass implements. Instances come from the inflate overloads, which inflate that layout, or
 * from bind on a view already inflated from it. The shorter forms pass DataBindingUtil's default
 * component to the deprecated forms that accept one. The fields are assigned once in the
 * constructor, and mViewModel is the only mutable state.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melbera.R;
import com.melbera.util.CustomDrawerLayout;
import com.melbera.viewmodel.safematrimony.SafeMatrimonyModelNew;

public abstract class ActivitySafeMatrimonyNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextView contactDesc;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final CustomDrawerLayout dlEditSafe;

  @NonNull
  public final EditText etAboutMe;

  @NonNull
  public final TextInputEditText etAbuse;

  @NonNull
  public final TextInputLayout etAbuseTxtInputLayout;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flRightPanel;

  @NonNull
  public final TextView safeAnswer;

  @NonNull
  public final TextView safeCall;

  @NonNull
  public final TextView safeDescription;

  @NonNull
  public final TextView safeIdentify;

  @NonNull
  public final TextView safeMail;

  @NonNull
  public final TextView safeQuestion;

  @NonNull
  public final TextView safeReport;

  @NonNull
  public final TextView safeTitle;

  /**
   * Unlike the other fields, this is a child binding for the included toolbar layout, so the
   * toolbar's views are reached through its own fields.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * This stays null until setViewModel runs, and getViewModel returns it as is.
   */
  @Bindable
  public SafeMatrimonyModelNew mViewModel;

  /**
   * ViewDataBinding is first set up with the component, root and local field count. Then each
   * argument is assigned to the same-named field in order.
   */
  public ActivitySafeMatrimonyNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, TextView contactDesc, TextView contactUs,
      CustomDrawerLayout dlEditSafe, EditText etAboutMe, TextInputEditText etAbuse,
      TextInputLayout etAbuseTxtInputLayout, EditText etName, FrameLayout flRightPanel,
      TextView safeAnswer, TextView safeCall, TextView safeDescription, TextView safeIdentify,
      TextView safeMail, TextView safeQuestion, TextView safeReport, TextView safeTitle,
      MyToolbarBinding toolbar, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.contactDesc = contactDesc;
    this.contactUs = contactUs;
    this.dlEditSafe = dlEditSafe;
    this.etAboutMe = etAboutMe;
    this.etAbuse = etAbuse;
    this.etAbuseTxtInputLayout = etAbuseTxtInputLayout;
    this.etName = etName;
    this.flRightPanel = flRightPanel;
    this.safeAnswer = safeAnswer;
    this.safeCall = safeCall;
    this.safeDescription = safeDescription;
    this.safeIdentify = safeIdentify;
    this.safeMail = safeMail;
    this.safeQuestion = safeQuestion;
    this.safeReport = safeReport;
    this.safeTitle = safeTitle;
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained in this one, so this binding manages its pending
    // binding work. The call must follow the assignment because it needs the child instance.
    setContainedBinding(this.toolbar);
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * The method is abstract, so the concrete binding decides how a new model, or null, is stored
   * and rebound.
   */
  public abstract void setViewModel(@Nullable SafeMatrimonyModelNew viewModel);

  @Nullable
  public SafeMatrimonyModelNew getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySafeMatrimonyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. The single-argument form
   * above uses no parent and does not attach.
   */
  @NonNull
  public static ActivitySafeMatrimonyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafeMatrimonyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySafeMatrimonyNewBinding>inflateInternal(inflater, R.layout.activity_safe_matrimony_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySafeMatrimonyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument to inflateInternal makes the returned binding this class.
    return ViewDataBinding.<ActivitySafeMatrimonyNewBinding>inflateInternal(inflater, R.layout.activity_safe_matrimony_new, null, false, component);
  }

  public static ActivitySafeMatrimonyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafeMatrimonyNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_safe_matrimony_new and is bound as this
    // type.
    return (ActivitySafeMatrimonyNewBinding)bind(component, view, R.layout.activity_safe_matrimony_new);
  }
}
