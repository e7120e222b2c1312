/*
 * Plain holder of a course's study count, update time and course id, with no methods.
 */
package com.example.ins.ui.bean;

public class CourseAdditionalBean {
    public int studyNum;
    public long updateTime;
    public long courseId;
}
