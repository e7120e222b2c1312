/*
 * Holds a teacher's profile: account fields, biography, languages, rating and counts, and nested
 * language and class-tool beans. It has no methods, so every value goes through the public fields.
 * tid and createTime are long, while gender, evaluateNum, studentNum, classNum and status are int.
 */
package com.example.ins.ui.bean;

import java.util.List;

public class CourseTeacherBean {
    public long tid;
    public String userName;
    public String name;
    public String headIcon;
    public String school;
    public String password;
    public String actType;
    public String invCode;
    public String teachFrom;
    public String selfIntroduction;
    public String socialHomePage;
    public String language;
    public String otherLanguage;
    public int gender;
    public String birth;
    public String email;
    public int evaluateNum;
    public String mainLanguage;
    public int studentNum;
    public float evaluate;
    public long createTime;
    public int classNum;
    public ClassToolsBean classTools;
    public String degree;
    public String address;
    public List<SpokenLanguageCodeBean> spokenLanguageCode;
    public MainLanguageCodeBean mainLanguageCode;
    public List<String> spokenLanguage;
    public int status;
}
