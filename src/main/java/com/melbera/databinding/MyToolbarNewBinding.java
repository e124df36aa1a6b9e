/*
 * Holds typed references to the four views of the my_toolbar_new layout and supplies static
 * factories to inflate that layout or bind an existing view of it. Every factory path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.my_toolbar_new, and those
 * calls construct the concrete subclass. The fields are set once in the constructor, and nothing
 * else is stored.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

@SuppressWarnings("unchecked")
public abstract class MyToolbarNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewFilter;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters are positional, so the subclass must pass its cast array slots in exactly this
   * order or the wrong view lands in a field.
   */
  public MyToolbarNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewFilter, ConstraintLayout llToolbar, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFilter = imageViewFilter;
    this.llToolbar = llToolbar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static MyToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MyToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyToolbarNewBinding>inflateInternal(inflater, R.layout.my_toolbar_new, root, attachToRoot, component);
  }

  @NonNull
  public static MyToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chooses the (LayoutInflater, Object) overload with a null component, so the view is inflated
    // with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MyToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyToolbarNewBinding>inflateInternal(inflater, R.layout.my_toolbar_new, null, false, component);
  }

  public static MyToolbarNewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static MyToolbarNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from R.layout.my_toolbar_new and casts the
    // result to this type.
    return (MyToolbarNewBinding)bind(component, view, R.layout.my_toolbar_new);
  }
}
