/*
 * Holds typed handles for the views of the common_dialog layout and a bindable RegisterViewModel,
 * with static factories that inflate that layout or bind a view already inflated from it. Every
 * path ends in ViewDataBinding.inflateInternal or bind with R.layout.common_dialog, and that call
 * supplies the concrete subclass, which maps each view into these final fields through the
 * constructor. The abstract setter lets the subclass record the model and schedule a rebind, while
 * getViewmodel only returns what was stored last.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melbera.R;
import com.melbera.viewmodel.registration.RegisterViewModel;

public abstract class CommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final ImageView dialogCenterHeart;

  @NonNull
  public final TextView dialogNote1;

  @NonNull
  public final TextView dialogNote2;

  @NonNull
  public final TextView dialogNote3;

  @NonNull
  public final TextView dialogNote4;

  @NonNull
  public final TextView dialogSubmit;

  @NonNull
  public final LinearLayout missedCallSuccessDialog;

  @NonNull
  public final ImageView selfieDoneHeart;

  @NonNull
  public final ImageView topHeartLogo;

  @NonNull
  public final LinearLayout usableRegBackPressDialog;

  /**
   * Holds the last model passed to setViewmodel and is null until set. The subclass reads it when
   * the submit view is clicked.
   */
  @Bindable
  public RegisterViewModel mViewmodel;

  /**
   * Takes the views in a fixed order that the subclass fills from its bindings array, so
   * reordering these parameters would break the casts there.
   */
  public CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancel, ImageView dialogCenterHeart, TextView dialogNote1,
      TextView dialogNote2, TextView dialogNote3, TextView dialogNote4, TextView dialogSubmit,
      LinearLayout missedCallSuccessDialog, ImageView selfieDoneHeart, ImageView topHeartLogo,
      LinearLayout usableRegBackPressDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogCenterHeart = dialogCenterHeart;
    this.dialogNote1 = dialogNote1;
    this.dialogNote2 = dialogNote2;
    this.dialogNote3 = dialogNote3;
    this.dialogNote4 = dialogNote4;
    this.dialogSubmit = dialogSubmit;
    this.missedCallSuccessDialog = missedCallSuccessDialog;
    this.selfieDoneHeart = selfieDoneHeart;
    this.topHeartLogo = topHeartLogo;
    this.usableRegBackPressDialog = usableRegBackPressDialog;
  }

  /**
   * Abstract so that the subclass can store the model and mark its dirty flags in one step.
   */
  public abstract void setViewmodel(@Nullable RegisterViewModel viewmodel);

  @Nullable
  public RegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // A null root gives a detached view that the caller must attach itself.
    return inflate(inflater, null);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the endpoint of the inflate overloads, and the layout id decides which binding class
    // is created.
    return ViewDataBinding.<CommonDialogBinding>inflateInternal(inflater, R.layout.common_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attachment.
    return ViewDataBinding.<CommonDialogBinding>inflateInternal(inflater, R.layout.common_dialog, null, false, component);
  }

  public static CommonDialogBinding bind(@NonNull View view) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from common_dialog.
    return (CommonDialogBinding)bind(component, view, R.layout.common_dialog);
  }
}
