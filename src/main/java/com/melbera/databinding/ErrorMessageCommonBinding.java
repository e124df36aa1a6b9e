/*
 * Base binding for a shared error or empty-state panel with an image, two texts, a message and a
 * retry button inside a LinearLayout, plus one bindable int named foo. The static inflate and bind
 * helpers all resolve to the error_message_common layout id. The concrete subclass supplies
 * setFoo, and getFoo reads the field that setter writes.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

public abstract class ErrorMessageCommonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final TextView errorNote1;

  @NonNull
  public final LinearLayout gmmNorecords;

  @NonNull
  public final ImageView noChatBg;

  @NonNull
  public final TextView noChatTxt1;

  /**
   * Holds the last value passed to setFoo and stays 0 until the first call; getFoo returns it
   * unchanged.
   */
  @Bindable
  public int mFoo;

  public ErrorMessageCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRetry, AppCompatTextView errorMessage, TextView errorNote1,
      LinearLayout gmmNorecords, ImageView noChatBg, TextView noChatTxt1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.errorMessage = errorMessage;
    this.errorNote1 = errorNote1;
    this.gmmNorecords = gmmNorecords;
    this.noChatBg = noChatBg;
    this.noChatTxt1 = noChatTxt1;
  }

  @NonNull
  public static ErrorMessageCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ErrorMessageCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // The null selects the two-argument component overload, so the panel is inflated with no
    // parent and left unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ErrorMessageCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given with attachToRoot false, the inflated view takes the root's layout
    // params but is not added to it.
    return ViewDataBinding.<ErrorMessageCommonBinding>inflateInternal(inflater, R.layout.error_message_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ErrorMessageCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorMessageCommonBinding>inflateInternal(inflater, R.layout.error_message_common, null, false, component);
  }

  public static ErrorMessageCommonBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ErrorMessageCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorMessageCommonBinding)bind(component, view, R.layout.error_message_common);
  }

  /**
   * The subclass implements this to store the value for getFoo; a boxed value passed through
   * setVariable reaches it as well.
   */
  public abstract void setFoo(int Foo);

  public int getFoo() {
    return mFoo;
  }
}
