/*
 * Holds a selectable label with an id and a name. isSelected starts from the constructor argument
 * and changes only through setSelected or direct writes to the public field.
 */
package com.example.ins.ui.bean;

public class LabelBean {
    public String id;
    public String name;
    public boolean isSelected;

    public LabelBean(String id, String name, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
