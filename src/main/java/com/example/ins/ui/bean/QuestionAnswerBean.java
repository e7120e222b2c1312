/*
 * Holds one question on a subject together with its answer: the ids and times, a status, and three
 * nested Parcelable parts for the question content, the answering user and the answer text. The
 * Parcel constructor and writeToParcel move the same twelve fields in the same order, and CREATOR
 * hands that constructor to the framework, so the whole object travels inside a single parcel.
 * toString prints every field, and it prints the nested parts through their own toString.
 */
package com.example.ins.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the Parcel constructor is declared, so Java supplies no no-argument constructor and an
 * instance is created either from a Parcel or through that constructor.
 */
public class QuestionAnswerBean implements Parcelable {
    public String id;
    public String subjectType;
    public String subjectId;
    public String subjectItemId;
    /**
     * createTime and answerTime are longs moved with writeLong and readLong; changing either
     * field's type means changing both sides.
     */
    public long createTime;
    public String userId;
    public String answerId;
    public long answerTime;
    public int  status;

    public QuestionInfoBean questionInfo; //提问 内容
    public AnswerUserBean answerUser; //回复人的用户信息
    public AnswerTextBean answerText; //回复的内容

    public QuestionAnswerBean(Parcel in) {
        id = in.readString();
        subjectType = in.readString();
        subjectId = in.readString();
        subjectItemId = in.readString();
        createTime = in.readLong();
        userId = in.readString();
        answerId = in.readString();
        answerTime = in.readLong();
        status = in.readInt();
        // Each nested part is read with its own class's loader; readParcelable gives null for a
        // part that was null when written.
        questionInfo = in.readParcelable(QuestionInfoBean.class.getClassLoader());
        answerUser = in.readParcelable(AnswerUserBean.class.getClassLoader());
        answerText = in.readParcelable(AnswerTextBean.class.getClassLoader());
    }

    public static final Creator<QuestionAnswerBean> CREATOR = new Creator<QuestionAnswerBean>() {
        @Override
        public QuestionAnswerBean createFromParcel(Parcel in) {
            return new QuestionAnswerBean(in);
        }

        @Override
        public QuestionAnswerBean[] newArray(int size) {
            return new QuestionAnswerBean[size];
        }
    };

    public AnswerTextBean getAnswerText() {
        return answerText;
    }

    public long getAnswerTime() {
        return answerTime;
    }

    public AnswerUserBean getAnswerUser() {
        return answerUser;
    }

    public long getCreateTime() {
        return createTime;
    }

    public QuestionInfoBean getQuestionInfo() {
        return questionInfo;
    }

    @Override
    public String toString() {
        return "QuestionAnswerBean{" +
                "id='" + id + '\'' +
                ", subjectType='" + subjectType + '\'' +
                ", subjectId='" + subjectId + '\'' +
                ", subjectItemId='" + subjectItemId + '\'' +
                ", createTime=" + createTime +
                ", userId='" + userId + '\'' +
                ", questionInfo=" + questionInfo +
                ", answerId='" + answerId + '\'' +
                ", answerTime=" + answerTime +
                ", answerText=" + answerText +
                ", status=" + status +
                ", answerUser=" + answerUser +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(subjectType);
        dest.writeString(subjectId);
        dest.writeString(subjectItemId);
        dest.writeLong(createTime);
        dest.writeString(userId);
        dest.writeString(answerId);
        dest.writeLong(answerTime);
        dest.writeInt(status);
        // The three nested parts are written last, in this order, and writeParcelable takes a
        // Parcelable, so AnswerUserBean and AnswerTextBean have to implement it for this class to
        // compile.
        dest.writeParcelable(questionInfo, flags);
        dest.writeParcelable(answerUser, flags);
        dest.writeParcelable(answerText, flags);
    }
}
