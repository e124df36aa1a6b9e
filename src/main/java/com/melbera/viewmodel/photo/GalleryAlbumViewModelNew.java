package com.melbera.viewmodel.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.melbera.model.photo.GalleryPhotoAlbumNew;
import com.melbera.view.photo.load.ChooseProfilePictureNew;

import nb.d_2;

import o6.e_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import w1.c_2;
import w1.h_2;
import w1.i_2;

public final class GalleryAlbumViewModelNew extends androidx.databinding.a_2 {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public GalleryPhotoAlbumNew album;
    public Context mContext;

    public static final void loadImage(@NotNull ImageView imageView, @NotNull Uri uri) {
        Companion.loadImage(imageView, uri);
    }

    public GalleryAlbumViewModelNew() {
    }

    public GalleryAlbumViewModelNew(@NotNull GalleryPhotoAlbumNew galleryPhotoAlbum, @NotNull Context context) {
        this();
        e_2.l(galleryPhotoAlbum, "album");
        e_2.l(context, "mContext");
        setAlbum(galleryPhotoAlbum);
        setMContext(context);
    }

    @NotNull
    public final GalleryPhotoAlbumNew getAlbum() {
        GalleryPhotoAlbumNew galleryPhotoAlbum = this.album;
        if (galleryPhotoAlbum != null) {
            return galleryPhotoAlbum;
        }
        e_2.v("album");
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
        e_2.v("mContext");
        throw null;
    }

    @NotNull
    public final String getTotalCount() {
        return String.valueOf(getAlbum().getTotalCount$app_iraqimuslimmatchRelease());
    }

    public final void onAlbumSelected() {
        Intent intent = new Intent(getMContext(), ChooseProfilePictureNew.class);
        intent.putExtra("FromGallery", true);
        intent.putExtra("AlbumName", getBucketName());
        intent.putExtra("FromAddPhotoRegis", false);
        ((Activity) getMContext()).startActivityForResult(intent, 555);
    }

    public final void setAlbum(@NotNull GalleryPhotoAlbumNew galleryPhotoAlbum) {
        e_2.l(galleryPhotoAlbum, "<set-?>");
        this.album = galleryPhotoAlbum;
    }

    public final void setMContext(@NotNull Context context) {
        e_2.l(context, "<set-?>");
        this.mContext = context;
    }

    public static final class Companion {
        public Companion(d_2 marker) {
            this();
        }

        public final void loadImage(@NotNull ImageView imageView, @NotNull Uri uri) {
            e_2.l(imageView, "imgView");
            e_2.l(uri, "dataUri");
            i_2 requestManager = c_2.e(imageView.getContext());
            requestManager.getClass();
            h_2 requestBuilder = new h_2<>(requestManager.a, requestManager, Drawable.class, requestManager.b);
            requestBuilder.P = uri;
            com.melbera.R = true;
            requestBuilder.v(imageView);
        }

        private Companion() {
        }
    }
}
