/*
 * Carries an answer's text and its image URL list, and can be sent through an Android Parcel.
 * writeToParcel writes text first and imgUrls second, and the Parcel constructor must read them in
 * that same order because a Parcel is read back in write order.
 */
package com.example.ins.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AnswerTextBean implements Parcelable {
    public String text;
    public List<String> imgUrls;

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        // Zero means the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeStringList(this.imgUrls);
    }

    public AnswerTextBean() {
    }

    public AnswerTextBean(Parcel in) {
        this.text = in.readString();
        this.imgUrls = in.createStringArrayList();
    }

    public static final Parcelable.Creator<AnswerTextBean> CREATOR = new Parcelable.Creator<AnswerTextBean>() {
        @Override
        public AnswerTextBean createFromParcel(Parcel source) {
            return new AnswerTextBean(source);
        }

        @Override
        public AnswerTextBean[] newArray(int size) {
            return new AnswerTextBean[size];
        }
    };
}
