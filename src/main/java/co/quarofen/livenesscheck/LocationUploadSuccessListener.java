/*
 * Takes the result of a location lookup and starts the selfie upload. The upload carries the token
 * and image part captured at construction, plus the Android ID, the OS release and a
 * manufacturer-device-model string.
 */
package co.quarofen.livenesscheck;

import android.location.Location;
import android.os.Build;
import android.provider.Settings;

import co.quarofen.livenesscheck.metadata.model.MetaData;

import com.google.android.gms.tasks.OnSuccessListener;

import okhttp3.MultipartBody;

public final class LocationUploadSuccessListener<TResult> implements OnSuccessListener {
    public final LivenessViewModel uploader;
    public final String token;
    public final MultipartBody.Part imagePart;

    public LocationUploadSuccessListener(LivenessViewModel uploader, String token, MultipartBody.Part imagePart) {
        this.uploader = uploader;
        this.token = token;
        this.imagePart = imagePart;
    }

    /**
     * The result arrives untyped and is cast to android.location.Location, so the task this
     * listens to has to deliver that type.
     */
    public final void onSuccess(Object loc) {
        if (loc != null) {
            this.uploader.uploadSelfie(token, imagePart,
                    new MetaData.Location(((Location) loc).getLatitude(), ((Location) loc).getLongitude()),
                    Settings.Secure.getString(this.uploader.application.getContentResolver(), Settings.Secure.ANDROID_ID),
                    Build.VERSION.RELEASE,
                    Build.MANUFACTURER + " " +
                            Build.DEVICE + " " +
                            Build.MODEL);
        } else {
            // A null result gets an empty MetaData.Location, the same fallback
            // LocationUploadFailureListener uses, so this listener starts the upload in both
            // branches.
            this.uploader.uploadSelfie(token, imagePart,
                    new MetaData.Location(),
                    Settings.Secure.getString(this.uploader.application.getContentResolver(), Settings.Secure.ANDROID_ID),
                    Build.VERSION.RELEASE,
                    Build.MANUFACTURER + " " +
                            Build.DEVICE + " " +
                            Build.MODEL);
        }
    }
}
