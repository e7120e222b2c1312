/*
 * Holds a publisher's profile (name, icon, gender, languages) along with follow and fan flags; it
 * has no methods, so its fields are read directly.
 */
package com.example.ins.ui.bean;

import java.util.List;

public class TeacherBean {

    public long id;
    public String publisherType;
    public String publisherName;
    public String headIcon;
    public int gender;
    public String language;
    public String otherLanguage;
    public String from;
    public LearningCodeBean learningCode;
    public boolean followStatus;
    public boolean fansStatus;
    public LanguageCodeBean languageCode;
    public List<SpokenLanguageCodeBean> spokenLanguageCode;
}
