/*
 * Holds a question's content, its text and a list of image URLs, and is Parcelable so it can be
 * written inside QuestionAnswerBean's parcel. The text is written before the URL list and read
 * back in the same order, and writeStringList with createStringArrayList carries the list, keeping
 * a null list null.
 */
package com.example.ins.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QuestionInfoBean implements Parcelable {
    public String text;
    public List<String> imgUrls;

    /**
     * Leaves text and imgUrls null for a caller to fill.
     */
    public QuestionInfoBean() {
    }

    public QuestionInfoBean(Parcel in) {
        text = in.readString();
        imgUrls = in.createStringArrayList();
    }

    public static final Creator<QuestionInfoBean> CREATOR = new Creator<QuestionInfoBean>() {
        @Override
        public QuestionInfoBean createFromParcel(Parcel in) {
            return new QuestionInfoBean(in);
        }

        @Override
        public QuestionInfoBean[] newArray(int size) {
            return new QuestionInfoBean[size];
        }
    };

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "QuestionInfoBean{" +
                "text='" + text + '\'' +
                ", imgUrls=" + imgUrls +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeStringList(imgUrls);
    }
}
