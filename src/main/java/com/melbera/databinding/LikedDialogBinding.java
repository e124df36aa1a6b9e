/*
 * Binding for liked_dialog, the sheet shown after a like or a skip: the close icon, the
 * liked / skipped picture and the message.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.view.home.HomeViewModel;

/**
 * Holds the three views of liked_dialog and a HomeViewModel variable. LikedDialogBindingImpl
 * supplies setViewmodel and the dirty-flag handling.
 */
public abstract class LikedDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgvwLiked;

  @NonNull
  public final TextView textViewActionMessage;

  /**
   * Written by the subclass's setViewmodel and read back by getViewmodel. Because the field is
   * public, code can also set it directly and bypass setViewmodel.
   */
  @Bindable
  public HomeViewModel mViewmodel;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields;
   * LikedDialogBindingImpl passes 0.
   */
  public LikedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      ImageView imgvwLiked,
      TextView textViewActionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.imgvwLiked = imgvwLiked;
    this.textViewActionMessage = textViewActionMessage;
  }

  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  @Nullable
  public HomeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LikedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.liked_dialog under root and returns its binding; attachToRoot decides
    // whether the sheet is also added to root.
    return ViewDataBinding.<LikedDialogBinding>inflateInternal(inflater, R.layout.liked_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LikedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is left unattached, so the caller must add it to a
    // container or dialog itself.
    return ViewDataBinding.<LikedDialogBinding>inflateInternal(inflater, R.layout.liked_dialog, null, false, component);
  }

  public static LikedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from liked_dialog instead of inflating a new one.
    return (LikedDialogBinding)bind(component, view, R.layout.liked_dialog);
  }
}
