/*
 * Exposes one gallery album to data binding and opens the picture chooser for it. Bound getters
 * read the album's bucket name, file path, content Uri and photo count, and a static loadImage
 * helper fills an ImageView from a Uri with Glide. The album and context must be set, by the
 * two-argument constructor or the setters, before any getter runs, or the getters throw an
 * uninitialized-property exception. Selecting the album starts ChooseProfilePictureNew for a
 * result, so the context must be an Activity.
 */
package com.melbera.viewmodel.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.melbera.model.photo.GalleryPhotoAlbumNew;
import com.melbera.view.photo.load.ChooseProfilePictureNew;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.Glide;

public final class GalleryAlbumViewModelNew extends androidx.databinding.BaseObservable {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Stays null after the no-argument constructor until setAlbum is called.
     */
    public GalleryPhotoAlbumNew album;
    /**
     * Must be an Activity when onAlbumSelected runs, because it is cast to one to start the
     * chooser.
     */
    public Context mContext;

    /**
     * Static entry point that delegates to Companion.loadImage, so Java callers need no Companion
     * reference.
     */
    public static final void loadImage(@NotNull ImageView imageView, @NotNull Uri uri) {
        Companion.loadImage(imageView, uri);
    }

    public GalleryAlbumViewModelNew() {
    }

    public GalleryAlbumViewModelNew(@NotNull GalleryPhotoAlbumNew galleryPhotoAlbum, @NotNull Context context) {
        this();
        Intrinsics.checkNotNullParameter(galleryPhotoAlbum, "album");
        Intrinsics.checkNotNullParameter(context, "mContext");
        setAlbum(galleryPhotoAlbum);
        setMContext(context);
    }

    @NotNull
    public final GalleryPhotoAlbumNew getAlbum() {
        GalleryPhotoAlbumNew galleryPhotoAlbum = this.album;
        if (galleryPhotoAlbum != null) {
            return galleryPhotoAlbum;
        }
        Intrinsics.throwUninitializedPropertyAccessException("album");
        throw null;
    }

    @Nullable
    public final String getBucketName() {
        return getAlbum().getBucketName$app_iraqimuslimmatchRelease();
    }

    @Nullable
    public final String getData() {
        return getAlbum().getData$app_iraqimuslimmatchRelease();
    }

    @Nullable
    public final Uri getDataUri() {
        return getAlbum().getDataUri$app_iraqimuslimmatchRelease();
    }

    @NotNull
    public final Context getMContext() {
        Context context = this.mContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    @NotNull
    public final String getTotalCount() {
        // Converted to a String for display; for example a count of 12 becomes "12".
        return String.valueOf(getAlbum().getTotalCount$app_iraqimuslimmatchRelease());
    }

    public final void onAlbumSelected() {
        Intent intent = new Intent(getMContext(), ChooseProfilePictureNew.class);
        // The extras flag a gallery launch, pass this album's bucket name and clear the
        // registration flag; the calling activity gets the result under request code 555.
        intent.putExtra("FromGallery", true);
        intent.putExtra("AlbumName", getBucketName());
        intent.putExtra("FromAddPhotoRegis", false);
        ((Activity) getMContext()).startActivityForResult(intent, 555);
    }

    public final void setAlbum(@NotNull GalleryPhotoAlbumNew galleryPhotoAlbum) {
        Intrinsics.checkNotNullParameter(galleryPhotoAlbum, "<set-?>");
        this.album = galleryPhotoAlbum;
    }

    public final void setMContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.mContext = context;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void loadImage(@NotNull ImageView imageView, @NotNull Uri uri) {
            Intrinsics.checkNotNullParameter(imageView, "imgView");
            Intrinsics.checkNotNullParameter(uri, "dataUri");
            Glide.with(imageView.getContext()).asDrawable().load(uri).into(imageView);
        }

        private Companion() {
        }
    }
}
