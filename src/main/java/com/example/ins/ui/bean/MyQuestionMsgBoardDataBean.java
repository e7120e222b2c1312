/*
 * Describes one subject on the question board: its id and type, how many questions it has, the
 * times of the last question and last reply, and the subject's details in subjectEntity.
 * lastQuestionTime has no getter and is read through the public field.
 */
package com.example.ins.ui.bean;

import java.util.List;

public class MyQuestionMsgBoardDataBean {
    public String subjectId;
    public String subjectType;
    public int totalQuestionCount;
    public long lastQuestionTime;
    public long lastReplayTime;
    public SubjectEntityBean subjectEntity;

    public long getLastReplayTime() {
        return lastReplayTime;
    }

    public SubjectEntityBean getSubjectEntity() {
        return subjectEntity;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public int getTotalQuestionCount() {
        return totalQuestionCount;
    }

    /**
     * Holds the subject's course details. Amounts are doubles; teacher, bindType, bindId and
     * courseAdditional are untyped Object, while courseTeacher and userCourse use typed beans.
     */
    public static class SubjectEntityBean {
        public String id;
        public String name;
        public String title;
        public String coverImg;
        public String courseIcon;
        public String courseType;
        public int status;
        /**
         * createTime is an int here, while the outer question and reply times are long.
         */
        public int createTime;
        public double amount;
        public double amountLast;
        public String currency;
        public String teacherId;
        public double teacherTotalAmount;
        public String videoResId;
        public Object teacher;
        public int level;
        public Object bindType;
        public Object bindId;
        public int sortId;
        public int lessonNum;
        public boolean paidItem;
        public boolean subscribeItem;
        public String content;
        public String teacherUseAuth;
        public UserCourseBean userCourse;
        public Object courseAdditional;
        public CourseTeacherBean courseTeacher;
        public int noteCount;
        public int freeUnits;
        public boolean specialSwitch;
        public VideoResourceBean videoResource;
        /**
         * units holds strings here, whereas MyStudyNoteDataRecordBean keeps its units as Long
         * values.
         */
        public List<String> units;

        public String getCourseIcon() {
            return courseIcon;
        }

        public String getCourseType() {
            return courseType;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }
    }
}
