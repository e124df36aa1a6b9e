/*
 * Carries one nullable livenessStatus between Android components as a Parcelable, and the parcel
 * holds only that boxed Double.
 */
package co.quarofen.livenesscheck;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The server's verdict on an uploaded selfie, read by Gson from the upload's JSON answer.
 */
public final class LivenessApiResponse implements Parcelable {
    /**
     * Android needs this static CREATOR to rebuild the object from a parcel; newArray sizes arrays
     * for parcelled lists.
     */
    public static final Creator<LivenessApiResponse> CREATOR = new Creator<LivenessApiResponse>() {
        @Override
        public LivenessApiResponse createFromParcel(Parcel parcel) {
            return new LivenessApiResponse(parcel);
        }

        @Override
        public LivenessApiResponse[] newArray(int i) {
            return new LivenessApiResponse[i];
        }
    };
    private Double livenessStatus;

    public LivenessApiResponse() {
    }

    private LivenessApiResponse(Parcel parcel) {
        // readValue restores null as well as a number, matching writeValue in writeToParcel; any
        // field added later must be read in the same order it is written.
        this.livenessStatus = (Double) parcel.readValue(Double.class.getClassLoader());
    }

    public Double getLivenessStatus() {
        return this.livenessStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.livenessStatus);
    }

    @Override
    public String toString() {
        return "LivenessApiResponse(livenessStatus=" + this.livenessStatus + ")";
    }
}
