/*
 * Exposes the nine views of the my_toolbar layout as typed public fields. Its static factories
 * either inflate that layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.my_toolbar, and those
 * calls create the concrete subclass, which fills the fields through the constructor. The layout
 * declares no variables, so callers only read views, and the binding holds no state beyond
 * references fixed at construction.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.util.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class MyToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatLay;

  @NonNull
  public final ImageView chatOnline;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView previewNew;

  @NonNull
  public final TextView resetNew;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView toolbarImage;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTitle1;

  /**
   * The concrete subclass calls this with views it has already found in the inflated tree. Each
   * reference goes into a final field once, so the fields never change for the life of the
   * binding. _localFieldCount is handed unchanged to the base class.
   */
  public MyToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatLay, ImageView chatOnline, LinearLayout llToolbar, TextView previewNew,
      TextView resetNew, Toolbar toolbar, CircleImageView toolbarImage, TextView toolbarTitle,
      TextView toolbarTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLay = chatLay;
    this.chatOnline = chatOnline;
    this.llToolbar = llToolbar;
    this.previewNew = previewNew;
    this.resetNew = resetNew;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitle1 = toolbarTitle1;
  }

  @NonNull
  public static MyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component, so the four-argument overload does all the work.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MyToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyToolbarBinding>inflateInternal(inflater, R.layout.my_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static MyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload with a null component, so the layout is
    // inflated with no parent and is never attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyToolbarBinding>inflateInternal(inflater, R.layout.my_toolbar, null, false, component);
  }

  public static MyToolbarBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static MyToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from R.layout.my_toolbar and casts the base-class
    // result to this type.
    return (MyToolbarBinding)bind(component, view, R.layout.my_toolbar);
  }
}
