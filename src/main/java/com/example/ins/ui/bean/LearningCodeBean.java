/*
 * Carries the same four language strings as LanguageCodeBean, with the same Parcelable layout. The
 * write and read methods both use the order chineseName, iosName, langCode, nativeName; changing
 * one without the other would shift every later field.
 */
package com.example.ins.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LearningCodeBean implements Parcelable {

    public String chineseName;
    public String iosName;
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

    public LearningCodeBean() {
    }

    public LearningCodeBean(Parcel in) {
        this.chineseName = in.readString();
        this.iosName = in.readString();
        this.langCode = in.readString();
        this.nativeName = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<LearningCodeBean> CREATOR = new Parcelable.Creator<LearningCodeBean>() {
        @Override
        public LearningCodeBean createFromParcel(Parcel source) {
            return new LearningCodeBean(source);
        }

        @Override
        public LearningCodeBean[] newArray(int size) {
            return new LearningCodeBean[size];
        }
    };
}
