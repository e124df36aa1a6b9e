/*
 * Carries a single authorized flag inside an Intent extra, written to and read from a Parcel as
 * one byte.
 */
package co.quarofen.livenesscheck;

import android.os.Parcel;
import android.os.Parcelable;

final class Authenticator implements Parcelable {
    public static final Creator<Authenticator> CREATOR = new Creator<Authenticator>() {
        @Override
        public Authenticator createFromParcel(Parcel parcel) {
            return new Authenticator(parcel);
        }

        @Override
        public Authenticator[] newArray(int i) {
            return new Authenticator[i];
        }
    };
    private boolean isAuthorized;

    @Override
    public int describeContents() {
        return 0;
    }

    private Authenticator(Parcel parcel) {
        // Any nonzero byte reads as true; this must stay the only read, matching the single write
        // in writeToParcel.
        this.isAuthorized = parcel.readByte() != 0;
    }

    public Authenticator(boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
    }

    public boolean isAuthorized() {
        return this.isAuthorized;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // True is written as 1 and false as 0.
        parcel.writeByte((byte) (this.isAuthorized ? 1 : 0));
    }
}
