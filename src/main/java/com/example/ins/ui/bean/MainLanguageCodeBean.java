/*
 * Carries the same four language strings as LanguageCodeBean, but has no Parcelable support and no
 * methods.
 */
package com.example.ins.ui.bean;

public class MainLanguageCodeBean {
    public String chineseName;
    public String iosName;
    public String langCode;
    public String nativeName;
}
