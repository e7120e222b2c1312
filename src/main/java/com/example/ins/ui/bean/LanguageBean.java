/*
 * Pairs a language code with its name. Only langName has a getter, so langCode is read through the
 * public field, and toString shows both.
 */
package com.example.ins.ui.bean;

public class LanguageBean {
    public String langCode;
    public String langName;

    public LanguageBean(String langCode, String langName) {
        this.langCode = langCode;
        this.langName = langName;
    }

    public String getLangName() {
        return langName;
    }

    @Override
    public String toString() {
        return "LanguageBean{" +
                "langCode='" + langCode + '\'' +
                ", langName='" + langName + '\'' +
                '}';
    }
}
