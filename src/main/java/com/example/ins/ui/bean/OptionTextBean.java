/*
 * A selectable choice made of a label (option) and its text; the select flag starts false and
 * changes only through setSelect or the public field.
 */
package com.example.ins.ui.bean;

public class OptionTextBean {
    public boolean select = false;
    public String option;
    public String text;

    public OptionTextBean(String option, String text) {
        this.option = option;
        this.text = text;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return select;
    }

    public String getOption() {
        return option;
    }
}
