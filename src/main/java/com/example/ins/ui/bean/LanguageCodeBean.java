/*
 * Holds four language strings (chineseName, iosName, langCode, nativeName) and can be sent through
 * an Android Parcel. writeToParcel and the Parcel constructor handle them in the same fixed order.
 * The two must stay in step, because a Parcel is read back in the order it was written.
 */
package com.example.ins.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LanguageCodeBean implements Parcelable{
    public String chineseName;
    public  String iosName;
    public String langCode;
    public String nativeName;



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
     * Leaves all four fields null.
     */
    public LanguageCodeBean() {
    }

    public LanguageCodeBean(Parcel in) {
        this.chineseName = in.readString();
        this.iosName = in.readString();
        this.langCode = in.readString();
        this.nativeName = in.readString();
    }

    public static final Parcelable.Creator<LanguageCodeBean> CREATOR = new Parcelable.Creator<LanguageCodeBean>() {
        @Override
        public LanguageCodeBean createFromParcel(Parcel source) {
            return new LanguageCodeBean(source);
        }

        @Override
        public LanguageCodeBean[] newArray(int size) {
            return new LanguageCodeBean[size];
        }
    };
}
