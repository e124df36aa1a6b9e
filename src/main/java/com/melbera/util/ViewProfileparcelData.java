/*
 * Carries five strings and two ints for a profile view between Android components through a
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * CREATOR is the entry point Android uses to rebuild an instance.
 */
package com.melbera.util;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewProfileparcelData implements Parcelable {

    public String memberId;
    public String memberName;
    public String gender;
    public String fromPage;
    public String pageType;
    public int age;
    public int position;


    private ViewProfileparcelData() {

    }

    /**
     * Reads in exactly the order that writeToParcel writes: memberName, memberId, gender,
     * pageType, fromPage, age, position. Swapping two reads shifts values, so memberName would
     * land in memberId.
     */
    public ViewProfileparcelData(Parcel in) {

        memberName = in.readString();
        memberId = in.readString();
        gender = in.readString();
        pageType = in.readString();
        fromPage = in.readString();
        age = in.readInt();
        position = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(memberName);
        dest.writeString(memberId);
        dest.writeString(gender);
        dest.writeString(pageType);
        dest.writeString(fromPage);
        dest.writeInt(age);
        dest.writeInt(position);

    }

    /**
     * Android looks up this static field to rebuild instances; newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Creator<ViewProfileparcelData> CREATOR = new Creator<ViewProfileparcelData>() {
        @Override
        public ViewProfileparcelData createFromParcel(Parcel in) {
            return new ViewProfileparcelData(in);
        }

        @Override
        public ViewProfileparcelData[] newArray(int size) {
            return new ViewProfileparcelData[size];
        }
    };

    /**
     * Returns a fresh instance with all strings null and both ints 0, for the caller to fill in.
     * It is the only way outside this class to get an empty instance, because the no-argument
     * constructor is private.
     */
    public static ViewProfileparcelData ViewProfileIntentOf() {

        ViewProfileparcelData bundle = new ViewProfileparcelData();

        return bundle;
    }


}
