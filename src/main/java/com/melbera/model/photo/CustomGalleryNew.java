/*
 * Holds one locally stored image: its file path and Uri, a photo id and status, and a selection
 * flag toggled by setSeleted. The path and Uri start unset, and their getters end in an exception
 * instead of returning null, so callers must set both before reading them. The id, status and flag
 * default to 0, 0 and false.
 */
package com.melbera.model.photo;

import android.net.Uri;

import checks.NullCheckHelper;

import org.jetbrains.annotations.NotNull;

/**
 * In memory object
 */
public final class CustomGalleryNew {

    private boolean isSeleted;
    private long PHOTOID;
    private int PHOTOSTATUS;

    /**
     * Public, so a direct write skips setSdcardPath's null check and can make getSdcardPath fail
     * later.
     */
    public String sdcardPath;

    public Uri sdcardUri;

    public final long getPHOTOID() {
        return this.PHOTOID;
    }

    public final int getPHOTOSTATUS() {
        return this.PHOTOSTATUS;
    }

    @NotNull
    public final String getSdcardPath() {
        String str = this.sdcardPath;
        if (str != null) {
            return str;
        }
        NullCheckHelper.throwUninitializedProperty("sdcardPath");
        throw null;
    }

    @NotNull
    public final Uri getSdcardUri() {
        Uri uri = this.sdcardUri;
        if (uri != null) {
            return uri;
        }
        NullCheckHelper.throwUninitializedProperty("sdcardUri");
        throw null;
    }

    public final boolean isSeleted() {
        return this.isSeleted;
    }

    public final void setPHOTOID(long value) {
        this.PHOTOID = value;
    }

    public final void setPHOTOSTATUS(int value) {
        this.PHOTOSTATUS = value;
    }

    public final void setSdcardPath(@NotNull String str) {
        NullCheckHelper.checkParameterNotNull(str, "<set-?>");
        this.sdcardPath = str;
    }

    public final void setSdcardUri(@NotNull Uri uri) {
        NullCheckHelper.checkParameterNotNull(uri, "<set-?>");
        this.sdcardUri = uri;
    }

    public final void setSeleted(boolean isSeleted) {
        this.isSeleted = isSeleted;
    }
}
