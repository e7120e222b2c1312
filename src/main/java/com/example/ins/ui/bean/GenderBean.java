/*
 * Pairs a numeric gender flag with its gender text. toString returns only that text, so converting
 * the bean to a string yields just the gender label.
 */
package com.example.ins.ui.bean;

public class GenderBean {
    public int flag;
    public String gender;

    public GenderBean(int flag, String gender) {
        this.flag = flag;
        this.gender = gender;
    }

    public int getFlag() {
        return flag;
    }

    public String getGender() {
        return gender;
    }

    @Override
    public String toString() {
        return gender;
    }
}
