/*
 * Holds a subject and the questions asked about it: subjectEntity describes the course or reading
 * album, and questionList carries QuestionAnswerBean entries. SubjectEntityBean nests a per-user
 * course record (UserCourseBean) and a teacher profile (CourseTeacherBean), each with deeper
 * nested types. The fastjson JSONField annotation shows these classes are filled by fastjson from
 * JSON, with public fields and no Parcelable support.
 */
package com.example.ins.ui.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class QuestionMsgBoardDetailDataBean {

    public SubjectEntityBean subjectEntity;
    public String subjectId;
    public String subjectType;
    public List<QuestionAnswerBean> questionList;

    public List<QuestionAnswerBean> getQuestionList() {
        return questionList;
    }

    public SubjectEntityBean getSubjectEntity() {
        return subjectEntity;
    }

    public String getSubjectType() {
        return subjectType;
    }

    /**
     * Fields whose shape is left open are typed Object (teacher, courseAdditional, videoResource,
     * videoResId, bindId, bindType), so they hold whatever value the parser produced, and callers
     * must check the type before using one.
     */
    public static class SubjectEntityBean {

        public List<String> materialsIds;
        public String courseIcon;
        public String coverImg;
        public String name;
        public String title;
        public List<String> units;
        public String id;
        public int sortId;
        public String courseType;
        public int status;
        public int level;
        public double amount;
        public double amountLast;
        public int freeUnits;
        public String currency;
        public int lessonNum;
        public String content;
        public int noteCount;
        public int createTime;
        public Object teacher;
        public Object courseAdditional;
        public UserCourseBean userCourse;
        public String teacherId;
        public String teacherUseAuth;
        public double teacherTotalAmount;
        public Object videoResource;
        public Object videoResId;
        public boolean specialSwitch;
        public boolean paidItem;
        public boolean subscribeItem;
        public Object bindId;
        public Object bindType;
        public CourseTeacherBean courseTeacher;

        public String getCourseIcon() {
            return courseIcon;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public List<String> getMaterialsIds() {
            return materialsIds;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getUnits() {
            return units;
        }

        /** The same fields as the message board reads them, for a course or a reading album. */
        public List<String> getCourseIds() {
            return units;
        }

        public String getCourseImage() {
            return courseIcon;
        }

        public String getCourseName() {
            return name;
        }

        /**
         * The album view of the entity takes its list, image and name from materialsIds, coverImg
         * and title, a different set of fields from the course getters above, which use units,
         * courseIcon and name.
         */
        public List<String> getAlbumIds() {
            return materialsIds;
        }

        public String getAlbumImage() {
            return coverImg;
        }

        public String getAlbumName() {
            return title;
        }

        /**
         * Inside SubjectEntityBean the simple name UserCourseBean means this nested class, not the
         * top-level one: here the ids are Strings and the times are ints. Likewise, unitsState
         * uses the nested UnitsStateBean, not the empty top-level class.
         */
        public static class UserCourseBean {
            public String courseId;
            public String userId;
            public int status;
            public int startTime;
            public int endTime;
            public int updateTime;
            public UnitsStateBean unitsState;
            public int refId;
            public Object userName;

            public static class UnitsStateBean {

                // state of a single unit, keyed by its unit id in the JSON
                @JSONField(name = "1318460979587026945")
                public UnitStateBean unitState;

                public static class UnitStateBean {

                    public String unitId;
                    public String finishTime;
                    public String startTime;
                }
            }
        }

        /**
         * A teacher's profile. spokenLanguageCode and spokenLanguage are List<?>, which carries no
         * element type, so the parser has no class to build their elements as.
         */
        public static class CourseTeacherBean {

            public String tid;
            public int classNum;
            public double evaluate;
            public int evaluateNum;
            public int studentNum;
            public String name;
            public String userName;
            public String email;
            public Object password;
            public String invCode;
            public String headIcon;
            public int gender;
            public String address;
            public String degree;
            public String school;
            public String mainLanguage;
            public Object otherLanguage;
            public String language;
            public MainLanguageCodeBean mainLanguageCode;
            public int status;
            public String socialHomePage;
            public String actType;
            public String teachFrom;
            public String selfIntroduction;
            public Object birth;
            public int createTime;
            public ClassToolsBean classTools;
            public List<?> spokenLanguageCode;
            public List<?> spokenLanguage;


            /**
             * Has the same four fields as SpokenLanguageCodeBean, but it is a separate class and
             * not Parcelable.
             */
            public static class MainLanguageCodeBean {
                public String langCode;
                public String nativeName;
                public String iosName;
                public String chineseName;

            }

            public static class ClassToolsBean {

                public String Wechat;
                public String Hangouts;
                public String FaceTime;
                public String Skype;
            }
        }
    }
}
