/*
 * Describes one language by its code and by names in several forms, and is Parcelable so it can be
 * written within a parcel. The four strings are written and read in the order chineseName,
 * iosName, langCode, nativeName; the no-argument constructor leaves them null for a caller to
 * fill.
 */
package com.example.ins.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SpokenLanguageCodeBean implements Parcelable {

    public String chineseName;
    public String iosName;
    public String langCode;
    public String nativeName;

    public SpokenLanguageCodeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chineseName);
        dest.writeString(this.iosName);
        dest.writeString(this.langCode);
        dest.writeString(this.nativeName);
    }

    /**
     * Reads must follow the write order; since all four fields are strings, swapping two lines
     * would put one name in another's field without any error.
     */
    public SpokenLanguageCodeBean(Parcel in) {
        this.chineseName = in.readString();
        this.iosName = in.readString();
        this.langCode = in.readString();
        this.nativeName = in.readString();
    }

    public static final Creator<SpokenLanguageCodeBean> CREATOR = new Creator<SpokenLanguageCodeBean>() {
        @Override
        public SpokenLanguageCodeBean createFromParcel(Parcel source) {
            return new SpokenLanguageCodeBean(source);
        }

        @Override
        public SpokenLanguageCodeBean[] newArray(int size) {
            return new SpokenLanguageCodeBean[size];
        }
    };
}
