/*
 * Holds one video's display and interaction state (URLs, title, play and favourite flags, counts
 * kept as strings, a subject type and id) and lets it cross Android component boundaries as a
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order: four
 * strings, two flag bytes, then four strings. CREATOR rebuilds instances through that constructor
 * and sizes arrays for the framework.
 */
package com.example.ins.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoPlayBean implements Parcelable {

    public String id;

    public String videoUrl;

    public String videoTitle;

    public String coverImgUrl;

    public boolean isPlay;

    public boolean favoriteStatus;

    /**
     * Counts are stored as strings and passed through unchanged, so nothing here parses them or
     * does arithmetic on them.
     */
    public String commentNum;

    public String favoritesNum;

    public String subjectType;

    public String subjectId;

    public VideoPlayBean(String id, String videoUrl, String videoTitle, String coverImgUrl, boolean isPlay, boolean favoriteStatus,
                         String commentNum, String favoritesNum, String subjectType, String subjectId) {
        this.id = id;
        this.videoUrl = videoUrl;
        this.videoTitle = videoTitle;
        this.coverImgUrl = coverImgUrl;
        this.isPlay = isPlay;
        this.favoriteStatus = favoriteStatus;
        this.commentNum = commentNum;
        this.favoritesNum = favoritesNum;
        this.subjectType = subjectType;
        this.subjectId = subjectId;
    }

    public String getId() {
        return id;
    }


    public String getCommentNum() {
        return commentNum;
    }

    public String getFavoritesNum() {
        return favoritesNum;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public boolean isFavoriteStatus() {
        return favoriteStatus;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Prints every field in declaration order, which makes it useful in logs; a null field prints
     * as null.
     */
    @Override
    public String toString() {
        return "{" +
                "id='" + id + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoTitle='" + videoTitle + '\'' +
                ", coverImgUrl='" + coverImgUrl + '\'' +
                ", isPlay=" + isPlay +
                ", favoriteStatus=" + favoriteStatus +
                ", commentNum='" + commentNum + '\'' +
                ", favoritesNum='" + favoritesNum + '\'' +
                ", subjectType='" + subjectType + '\'' +
                ", subjectId='" + subjectId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean goes out as one byte, 1 for true and 0 for false. The write order is the
     * contract with the Parcel constructor, so a new field must be added at the same position in
     * both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoTitle);
        dest.writeString(this.coverImgUrl);
        dest.writeByte((byte) (this.isPlay ? 1 : 0));
        dest.writeByte((byte) (this.favoriteStatus ? 1 : 0));
        dest.writeString(this.commentNum);
        dest.writeString(this.favoritesNum);
        dest.writeString(this.subjectType);
        dest.writeString(this.subjectId);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them, and any non-zero byte
     * becomes true. If one read is misaligned, every later field is shifted and gets the wrong
     * value.
     */
    public VideoPlayBean(Parcel in) {
        this.id = in.readString();
        this.videoUrl = in.readString();
        this.videoTitle = in.readString();
        this.coverImgUrl = in.readString();
        this.isPlay = in.readByte() != 0;
        this.favoriteStatus = in.readByte() != 0;
        this.commentNum = in.readString();
        this.favoritesNum = in.readString();
        this.subjectType = in.readString();
        this.subjectId = in.readString();
    }

    /**
     * Android finds this static field by name when it unparcels a VideoPlayBean.
     */
    public static final Parcelable.Creator<VideoPlayBean> CREATOR = new Parcelable.Creator<VideoPlayBean>() {
        @Override
        public VideoPlayBean createFromParcel(Parcel source) {
            return new VideoPlayBean(source);
        }

        @Override
        public VideoPlayBean[] newArray(int size) {
            return new VideoPlayBean[size];
        }
    };
}
