/*
 * A top-level course record for a user, with ids and times as longs, unlike the nested one in
 * QuestionMsgBoardDetailDataBean; only courseId has a getter.
 */
package com.example.ins.ui.bean;

public class UserCourseBean {

    public long courseId;
    public long userId;
    public int status;
    public long startTime;
    public long endTime;
    public long updateTime;
    public UnitsStateBean unitsState;
    public String userName;
    public long refId;

    public long getCourseId() {
        return courseId;
    }
}
