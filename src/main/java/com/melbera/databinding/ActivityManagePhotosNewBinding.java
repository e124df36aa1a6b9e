/*
 * Gives typed access to the activity_manage_photos_new layout, including the nested toolbar
 * binding, and holds the ManagePhotosViewModelNew slot. The static factories route to
 * ViewDataBinding.inflateInternal or bind with the layout id, taking the default component from
 * DataBindingUtil when none is given. The constructor stores the views and registers the toolbar
 * binding as contained in this one.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melbera.R;
import com.melbera.viewmodel.photo.ManagePhotosViewModelNew;

public abstract class ActivityManagePhotosNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView enlargepic;

  @NonNull
  public final RelativeLayout errorLyt;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final GridView managePhotoGrid;

  @NonNull
  public final ViewFlipper managePhotoViewflipper;

  @NonNull
  public final LinearLayout messagetxt;

  @NonNull
  public final TextView noPhotoError;

  @NonNull
  public final ImageView profilePicCurrent;

  @NonNull
  public final TextView textViewAge;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TextView totalPhotoCount;

  /**
   * The subclass's click callbacks read this field when each click happens, so a null model makes
   * those clicks no-ops.
   */
  @Bindable
  public ManagePhotosViewModelNew mViewModel;

  /**
   * toolbar is the binding of an included layout rather than a plain view, so it has to be tied to
   * this binding, which the constructor does after storing it.
   */
  public ActivityManagePhotosNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView enlargepic, RelativeLayout errorLyt,
      FloatingActionButton fabButton, GridView managePhotoGrid, ViewFlipper managePhotoViewflipper,
      LinearLayout messagetxt, TextView noPhotoError, ImageView profilePicCurrent,
      TextView textViewAge, TextView textViewName, MyToolbarBinding toolbar,
      TextView totalPhotoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enlargepic = enlargepic;
    this.errorLyt = errorLyt;
    this.fabButton = fabButton;
    this.managePhotoGrid = managePhotoGrid;
    this.managePhotoViewflipper = managePhotoViewflipper;
    this.messagetxt = messagetxt;
    this.noPhotoError = noPhotoError;
    this.profilePicCurrent = profilePicCurrent;
    this.textViewAge = textViewAge;
    this.textViewName = textViewName;
    this.toolbar = toolbar;
    // Has to come after the assignment above because it receives this.toolbar; it makes this
    // binding the container of the toolbar binding.
    setContainedBinding(this.toolbar);
    this.totalPhotoCount = totalPhotoCount;
  }

  /**
   * Implementations record the new model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable ManagePhotosViewModelNew viewModel);

  /**
   * Null until setViewModel is called.
   */
  @Nullable
  public ManagePhotosViewModelNew getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params and attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static ActivityManagePhotosNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityManagePhotosNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated activity_manage_photos_new view instead of inflating a new one.
   */
  @NonNull
  public static ActivityManagePhotosNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityManagePhotosNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagePhotosNewBinding>inflateInternal(inflater, R.layout.activity_manage_photos_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityManagePhotosNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManagePhotosNewBinding>inflateInternal(inflater, R.layout.activity_manage_photos_new, null, false, component);
  }

  @Deprecated
  public static ActivityManagePhotosNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id.
    return (ActivityManagePhotosNewBinding)bind(component, view, R.layout.activity_manage_photos_new);
  }
}
