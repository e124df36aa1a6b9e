/*
 * Holds summary data for one photo album: a bucket name, a path string and Uri, a date-taken
 * string and a total count. Every reference field may be null, and the setters store values as
 * given without checks; totalCount defaults to 0. The suffixed accessors and the public fields
 * read and write the same storage.
 */
package com.melbera.model.photo;

import android.net.Uri;

import org.jetbrains.annotations.Nullable;

public final class GalleryPhotoAlbumNew {

    @Nullable
    public String bucketName;

    @Nullable
    public String data;

    @Nullable
    public Uri dataUri;

    /**
     * Stored as a String, so ordering albums by this date requires parsing it first.
     */
    @Nullable
    public String dateTaken;
    public int totalCount;

    @Nullable
    public final String getBucketName$app_iraqimuslimmatchRelease() {
        return this.bucketName;
    }

    @Nullable
    public final String getData$app_iraqimuslimmatchRelease() {
        return this.data;
    }

    @Nullable
    public final Uri getDataUri$app_iraqimuslimmatchRelease() {
        return this.dataUri;
    }

    @Nullable
    public final String getDateTaken$app_iraqimuslimmatchRelease() {
        return this.dateTaken;
    }

    public final int getTotalCount$app_iraqimuslimmatchRelease() {
        return this.totalCount;
    }

    public final void setBucketName$app_iraqimuslimmatchRelease(@Nullable String str) {
        this.bucketName = str;
    }

    public final void setData$app_iraqimuslimmatchRelease(@Nullable String str) {
        this.data = str;
    }

    public final void setDataUri$app_iraqimuslimmatchRelease(@Nullable Uri uri) {
        this.dataUri = uri;
    }

    public final void setDateTaken$app_iraqimuslimmatchRelease(@Nullable String str) {
        this.dateTaken = str;
    }

    public final void setTotalCount$app_iraqimuslimmatchRelease(int value) {
        this.totalCount = value;
    }
}
