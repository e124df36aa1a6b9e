/*
 * Exposes the ten views of the info popup layout as typed fields and provides static factories to
 * inflate that layout or wrap an existing root view of it. It declares no bindable variable, so it
 * works purely as a typed view holder. Every factory ends in the library's inflateInternal or bind
 * with the info_popup layout, falling back to the default component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

public abstract class InfoPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editProfileBackBtn;

  @NonNull
  public final LinearLayout editProfileToolbar;

  @NonNull
  public final TextView epToolbarTitle;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout popupLayout;

  @NonNull
  public final TextView popupNote;

  @NonNull
  public final TextView popupSubmitBtn;

  @NonNull
  public final TextView selfieStatusTitle;

  @NonNull
  public final View underLine4;

  /**
   * The subclass supplies each view already looked up in the mapped hierarchy, and
   * _localFieldCount sizes the base class's table of observed fields.
   */
  public InfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editProfileBackBtn, LinearLayout editProfileToolbar, TextView epToolbarTitle,
      ImageView infoIcon, ConstraintLayout mainLayout, ConstraintLayout popupLayout,
      TextView popupNote, TextView popupSubmitBtn, TextView selfieStatusTitle, View underLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileBackBtn = editProfileBackBtn;
    this.editProfileToolbar = editProfileToolbar;
    this.epToolbarTitle = epToolbarTitle;
    this.infoIcon = infoIcon;
    this.mainLayout = mainLayout;
    this.popupLayout = popupLayout;
    this.popupNote = popupNote;
    this.popupSubmitBtn = popupSubmitBtn;
    this.selfieStatusTitle = selfieStatusTitle;
    this.underLine4 = underLine4;
  }

  @NonNull
  public static InfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root nothing is attached, even when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<InfoPopupBinding>inflateInternal(inflater, R.layout.info_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so no container's layout params are applied to the popup root.
    return ViewDataBinding.<InfoPopupBinding>inflateInternal(inflater, R.layout.info_popup, null, false, component);
  }

  public static InfoPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an info_popup layout.
    return (InfoPopupBinding)bind(component, view, R.layout.info_popup);
  }
}
