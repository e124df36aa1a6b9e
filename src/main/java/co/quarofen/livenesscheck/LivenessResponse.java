/*
 * Result handed back to the host: the saved selfie file path plus the liveness API response,
 * carried through an Intent as a Parcelable.
 */
package co.quarofen.livenesscheck;

import android.os.Parcel;
import android.os.Parcelable;

public final class LivenessResponse implements Parcelable {
    public static final Creator<LivenessResponse> CREATOR = new Creator<LivenessResponse>() {
        @Override
        public LivenessResponse createFromParcel(Parcel parcel) {
            return new LivenessResponse(parcel);
        }

        @Override
        public LivenessResponse[] newArray(int i) {
            return new LivenessResponse[i];
        }
    };
    private LivenessApiResponse livenessApiResponse;
    private String selfieFilePath;

    @Override
    public int describeContents() {
        return 0;
    }

    public LivenessResponse(String selfieFilePath, LivenessApiResponse livenessApiResponse) {
        this.selfieFilePath = selfieFilePath;
        this.livenessApiResponse = livenessApiResponse;
    }

    public LivenessApiResponse getLivenessApiResponse() {
        return this.livenessApiResponse;
    }

    public String getSelfieFilePath() {
        return this.selfieFilePath;
    }

    public LivenessResponse(Parcel parcel) {
        // Reads in the same order writeToParcel writes, string first; changing one side without
        // the other misreads every field.
        this.selfieFilePath = parcel.readString();
        // The class loader of LivenessApiResponse lets the nested parcelable be rebuilt; either
        // field may come back null, since the activity can pass a null path or response.
        this.livenessApiResponse = (LivenessApiResponse) parcel.readParcelable(LivenessApiResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.selfieFilePath);
        parcel.writeParcelable(this.livenessApiResponse, i);
    }
}
