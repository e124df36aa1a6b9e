/*
 * Binding for vh_text_msg_sent, a sent chat message: its text and its time with the
 * delivery icon.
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
 * Instances come from the static inflate and bind methods; the two TextViews are final and set
 * once from the views that the concrete subclass finds in the layout.
 */
public abstract class VhTextMsgSentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  public VhTextMsgSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsg,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @NonNull
  public static VhTextMsgSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhTextMsgSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adding it to root when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<VhTextMsgSentBinding>inflateInternal(inflater, R.layout.vh_text_msg_sent, root, attachToRoot, component);
  }

  @NonNull
  public static VhTextMsgSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhTextMsgSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached, and the caller must add it to a container
    // itself.
    return ViewDataBinding.<VhTextMsgSentBinding>inflateInternal(inflater, R.layout.vh_text_msg_sent, null, false, component);
  }

  public static VhTextMsgSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhTextMsgSentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from vh_text_msg_sent; the cast relies on the layout
    // id selecting this binding class.
    return (VhTextMsgSentBinding)bind(component, view, R.layout.vh_text_msg_sent);
  }
}
