/*
 * Describes one course entry in the study-note list: ids, name, icon, price and status fields,
 * teacher and user-course beans, a note count and unit ids. Only the icon, name, note count and
 * user course have getters; every other value is read through the public fields.
 */
package com.example.ins.ui.bean;

import java.util.List;

public class MyStudyNoteDataRecordBean {
    public long id;
    public String name;
    public String courseIcon;
    public long sortId;
    public int level;
    public String content;
    public int lessonNum;
    public long teacherId;
    public String courseType;
    public String teacherUseAuth;
    public String currency;
    /**
     * Amounts are floats here, unlike the doubles in MyQuestionMsgBoardDataBean's subject entity.
     */
    public float amount;
    public float amountLast;
    public float teacherTotalAmount;
    public int freeUnits;
    public boolean paidItem;
    public int bindType;
    public int status;
    public long createTime;
    public boolean subscribeItem;
    public TeacherBean teacher;
    public UserCourseBean userCourse;
    public int noteCount;
    public CourseTeacherBean courseTeacher;
    public CourseAdditionalBean courseAdditional;
    public long videoResId;
    public long bindId;
    public List<Long> units;
    public VideoResourceBean videoResource;

    public String getCourseIcon() {
        return courseIcon;
    }

    public String getName() {
        return name;
    }

    public int getNoteCount() {
        return noteCount;
    }

    public UserCourseBean getUserCourse() {
        return userCourse;
    }
}
