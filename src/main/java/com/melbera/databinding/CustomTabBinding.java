/*
 * Base type for a tab view that holds a title text and a count text. Its static helpers either
 * inflate the custom_tab layout or attach to a view that is already inflated. Every inflate
 * overload ends in inflateInternal with that layout id, and the overloads without a component pass
 * null for it.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

public abstract class CustomTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabLayout;

  @NonNull
  public final AppCompatTextView tabLayoutCount;

  public CustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabLayout, AppCompatTextView tabLayoutCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tabLayoutCount = tabLayoutCount;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The null here selects the two-argument overload that takes a component, so the view is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTabBinding>inflateInternal(inflater, R.layout.custom_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomTabBinding>inflateInternal(inflater, R.layout.custom_tab, null, false, component);
  }

  public static CustomTabBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static CustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by the custom_tab layout id, and the cast assumes the view was
    // inflated from that layout.
    return (CustomTabBinding)bind(component, view, R.layout.custom_tab);
  }
}
