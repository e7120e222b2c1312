/*
 * Pairs a resource kind with its value and makes the pair Parcelable. Only the two-argument
 * constructor exists, and CREATOR reuses it.
 */
package com.example.ins.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ResourseBean implements Parcelable {
    public String resType;
    public String resValue;

    public ResourseBean(String resType, String resValue) {
        this.resType = resType;
        this.resValue = resValue;
    }

    public String getResType() {
        return resType;
    }

    /** The resource's kind ("image", "video" or "audio"): its resType. */
    public String getType() {
        return resType;
    }

    /** The resource's URL: its resValue. */
    public String getUrl() {
        return resValue;
    }

    public String getResValue() {
        return resValue;
    }

    @Override
    public String toString() {
        // For example, resType "video" and resValue "a.mp4" print as {resType='video',
        // resValue='a.mp4'}.
        return "{" +
                "resType='" + resType + '\'' +
                ", resValue='" + resValue + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(resType);
        parcel.writeString(resValue);
    }

    public static final Creator<ResourseBean> CREATOR = new Creator<ResourseBean>() {
        @Override
        public ResourseBean createFromParcel(Parcel parcel) {
            // Java evaluates the two readString calls left to right, so the first string read
            // becomes resType and the second becomes resValue, which matches the order in
            // writeToParcel.
            return new ResourseBean(parcel.readString(), parcel.readString());
        }

        @Override
        public ResourseBean[] newArray(int size) {
            return new ResourseBean[size];
        }
    };
}
