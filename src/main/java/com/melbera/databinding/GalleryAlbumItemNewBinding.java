/*
 * Holds typed references to the four views of the album item layout and the bindable album view
 * model. It also offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in the library's inflateInternal or bind with the
 * gallery_album_item_new layout, using the default binding component when none is passed. Pushing
 * view-model values into the views is left to a subclass, which implements setViewmodel.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.view.photo.SquareImageViewNew;
import com.melbera.viewmodel.photo.GalleryAlbumViewModelNew;

public abstract class GalleryAlbumItemNewBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageViewNew albumImage;

  @NonNull
  public final FrameLayout galleryAlbumContainer;

  @NonNull
  public final TextView listGalleryAlbumTvAlbumname;

  @NonNull
  public final TextView listGalleryAlbumTvCount;

  /**
   * Stays null until setViewmodel stores a model, which is why getViewmodel is marked Nullable.
   */
  @Bindable
  public GalleryAlbumViewModelNew mViewmodel;

  /**
   * The views arrive already resolved by the subclass from the inflated hierarchy, and
   * _localFieldCount tells the base class how many observable slots to track.
   */
  public GalleryAlbumItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageViewNew albumImage, FrameLayout galleryAlbumContainer,
      TextView listGalleryAlbumTvAlbumname, TextView listGalleryAlbumTvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumImage = albumImage;
    this.galleryAlbumContainer = galleryAlbumContainer;
    this.listGalleryAlbumTvAlbumname = listGalleryAlbumTvAlbumname;
    this.listGalleryAlbumTvCount = listGalleryAlbumTvCount;
  }

  public abstract void setViewmodel(@Nullable GalleryAlbumViewModelNew viewmodel);

  @Nullable
  public GalleryAlbumViewModelNew getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static GalleryAlbumItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryAlbumItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached, even when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryAlbumItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id, so a binding from any overload has the
    // same set of views.
    return ViewDataBinding.<GalleryAlbumItemNewBinding>inflateInternal(inflater, R.layout.gallery_album_item_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GalleryAlbumItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryAlbumItemNewBinding>inflateInternal(inflater, R.layout.gallery_album_item_new, null, false, component);
  }

  public static GalleryAlbumItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryAlbumItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a gallery_album_item_new layout.
    return (GalleryAlbumItemNewBinding)bind(component, view, R.layout.gallery_album_item_new);
  }
}
