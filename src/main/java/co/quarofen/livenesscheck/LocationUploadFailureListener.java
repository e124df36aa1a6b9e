/*
 * Handles a failed location lookup. The selfie upload still goes ahead through
 * LivenessViewModel.uploadSelfie, with an empty MetaData.Location and the same device details the
 * success listener sends.
 */
package co.quarofen.livenesscheck;

import android.os.Build;
import android.provider.Settings;

import co.quarofen.livenesscheck.metadata.model.MetaData;

import com.google.android.gms.tasks.OnFailureListener;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

public final class LocationUploadFailureListener implements OnFailureListener {
    public final LivenessViewModel uploader;
    public final String token;
    public final MultipartBody.Part imagePart;

    public LocationUploadFailureListener(LivenessViewModel uploader, String token, MultipartBody.Part imagePart) {
        this.uploader = uploader;
        this.token = token;
        this.imagePart = imagePart;
    }

    public final void onFailure(@NotNull Exception e) {
        // The device string joins manufacturer, device and model with single spaces, so "maker",
        // "dev" and "m1" give "maker dev m1". The Android ID is read through the application's
        // content resolver.
        this.uploader.uploadSelfie(token, imagePart, new MetaData.Location(),
                Settings.Secure.getString(this.uploader.application.getContentResolver(),
                        /*android_id*/Settings.Secure.ANDROID_ID),
                Build.VERSION.RELEASE,
                Build.MANUFACTURER + " " +
                        Build.DEVICE + " " +
                        Build.MODEL);
    }
}
