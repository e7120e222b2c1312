/*
 * Holds a course's id, creation time, icon, content and status, all as strings. toString prints
 * all five fields, each quoted.
 */
package com.example.ins.ui.bean;

public class CourseBean {
    public String id;
    public String createTime;
    public String courseIcon;
    public String content;
    public String status;

    @Override
    public String toString() {
        return "CourseBean{" +
                "id='" + id + '\'' +
                ", createTime='" + createTime + '\'' +
                ", courseIcon='" + courseIcon + '\'' +
                ", content='" + content + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
