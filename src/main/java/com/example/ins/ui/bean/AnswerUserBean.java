/*
 * Describes the user who published an answer, and parcels only some of its fields. writeToParcel
 * writes nine fields in a fixed order and the Parcel constructor reads them back in that same
 * order, so a field added to one must go in at the same position in the other. learningCode,
 * languageCode, otherLanguage and spokenLanguageCode are never written, so a copy rebuilt from a
 * Parcel has them null.
 */
package com.example.ins.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AnswerUserBean implements Parcelable {
    public Object learningCode;
    public String id;
    public String publisherType;
    public LanguageCodeBean languageCode;
    public Object otherLanguage;
    public String publisherName;
    public String headIcon;
    public boolean followStatus;
    public boolean fansStatus;
    public String language;
    public int gender;
    public String from;
    public List<?> spokenLanguageCode;

    public String getPublisherName() {
        return publisherName;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    /**
     * The languageCode field refers to this nested type, not the package-level LanguageCodeBean,
     * and this type is not Parcelable.
     */
    public static class LanguageCodeBean {
        public String chineseName;
        public String iosName;
        public String langCode;
        public String nativeName;
    }

    public AnswerUserBean(Parcel in) {
        id = in.readString();
        publisherType = in.readString();
        publisherName = in.readString();
        headIcon = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false, matching the writes in
        // writeToParcel.
        followStatus = in.readByte() != 0;
        fansStatus = in.readByte() != 0;
        language = in.readString();
        gender = in.readInt();
        from = in.readString();
    }

    public static final Creator<AnswerUserBean> CREATOR = new Creator<AnswerUserBean>() {
        @Override
        public AnswerUserBean createFromParcel(Parcel in) {
            return new AnswerUserBean(in);
        }

        @Override
        public AnswerUserBean[] newArray(int size) {
            return new AnswerUserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(publisherType);
        dest.writeString(publisherName);
        dest.writeString(headIcon);
        dest.writeByte((byte) (followStatus ? 1 : 0));
        dest.writeByte((byte) (fansStatus ? 1 : 0));
        dest.writeString(language);
        dest.writeInt(gender);
        dest.writeString(from);
    }
}
