/*
 * Binding for vh_text_msg_received, a received chat message: its text and its time.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

/**
 * Holds the message and time views as final fields; the subclass supplies them through the
 * constructor and the static methods inflate or look up an instance.
 */
public abstract class VhTextMsgReceivedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  /**
   * tvMsg and tvTime arrive already found in the layout by the subclass.
   */
  public VhTextMsgReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsg,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @NonNull
  public static VhTextMsgReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhTextMsgReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.vh_text_msg_received; attachToRoot decides whether the view is added to
    // root.
    return ViewDataBinding.<VhTextMsgReceivedBinding>inflateInternal(inflater, R.layout.vh_text_msg_received, root, attachToRoot, component);
  }

  @NonNull
  public static VhTextMsgReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhTextMsgReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is detached and has no parent layout parameters.
    return ViewDataBinding.<VhTextMsgReceivedBinding>inflateInternal(inflater, R.layout.vh_text_msg_received, null, false, component);
  }

  public static VhTextMsgReceivedBinding bind(@NonNull View view) {
    // Same lookup with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhTextMsgReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of a view already inflated from this layout, cast to this type.
    return (VhTextMsgReceivedBinding)bind(component, view, R.layout.vh_text_msg_received);
  }
}
