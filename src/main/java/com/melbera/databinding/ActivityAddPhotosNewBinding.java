/*
 * Holds typed references to the views of the activity_add_photos_new layout and a bindable
 * AddPhotoViewModelNew, and offers static inflate and bind entry points that return a concrete
 * binding. Every public inflate and bind overload routes into a deprecated variant that takes a
 * component and passes the layout id to ViewDataBinding, which builds the implementing class. The
 * constructor receives each view already resolved and registers the included toolbar binding as a
 * child, so it is rebound along with this one. Subclasses supply setViewModel.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.viewmodel.photo.AddPhotoViewModelNew;

public abstract class ActivityAddPhotosNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cameraErrorPage;

  @NonNull
  public final LinearLayout cameraPage;

  @NonNull
  public final TextView cameraTxt;

  @NonNull
  public final Button enableCamera;

  @NonNull
  public final LinearLayout galleryPage;

  @NonNull
  public final TextView galleryTxt;

  @NonNull
  public final LinearLayout pageContainer;

  @NonNull
  public final TextView permissionContent;

  @NonNull
  public final TableRow tablero;

  /**
   * Binding of the included toolbar layout, not a plain view; its views are reached through this
   * object.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Set by setViewModel in subclasses and read by the click handlers when a click happens. It is
   * null until a view model is supplied, and clicks then do nothing.
   */
  @Bindable
  public AddPhotoViewModelNew mViewModel;

  public ActivityAddPhotosNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cameraErrorPage, LinearLayout cameraPage, TextView cameraTxt,
      Button enableCamera, LinearLayout galleryPage, TextView galleryTxt,
      LinearLayout pageContainer, TextView permissionContent, TableRow tablero,
      MyToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraErrorPage = cameraErrorPage;
    this.cameraPage = cameraPage;
    this.cameraTxt = cameraTxt;
    this.enableCamera = enableCamera;
    this.galleryPage = galleryPage;
    this.galleryTxt = galleryTxt;
    this.pageContainer = pageContainer;
    this.permissionContent = permissionContent;
    this.tablero = tablero;
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding makes it a child of this binding, so this
    // binding can invalidate and rebind it.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(AddPhotoViewModelNew viewModel);

  @Nullable
  public AddPhotoViewModelNew getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddPhotosNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so both public entry points share the same inflation path.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityAddPhotosNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityAddPhotosNewBinding bind(@NonNull View view) {
    // Wraps a root view that is already inflated from this layout instead of inflating a new one.
    return bind(view, null);
  }

  /**
   * This routine is deprecated by Do not use.
   */
  @Deprecated
  @NonNull
  public static ActivityAddPhotosNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing tying this call to activity_add_photos_new; the returned
    // object is cast to this type.
    return ViewDataBinding.<ActivityAddPhotosNewBinding>inflateInternal(inflater, R.layout.activity_add_photos_new, root, attachToRoot, component);
  }

  /**
   * This routine is deprecated by Do not use.
   */
  @Deprecated
  @NonNull
  public static ActivityAddPhotosNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPhotosNewBinding>inflateInternal(inflater, R.layout.activity_add_photos_new, null, false, component);
  }

  /**
   * This routine is deprecated by Do not use.
   */
  @Deprecated
  public static ActivityAddPhotosNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddPhotosNewBinding)bind(component, view, R.layout.activity_add_photos_new);
  }
}
