/*
 * Holds the note text for one courseware item, identified by course, unit, ware, module index and
 * item index, together with user, status and update time. Getters expose the location and the
 * text, and setNote is the one mutator, which changes the note in place.
 */
package com.example.ins.ui.bean;

public class WareItemNoteDetailBean {

    public long courseId;
    public long id;
    public int itemIndex;
    public String itemMd5;
    public int moduleIndex;
    public String note;
    public int status;
    public long unitId;
    public long updateTime;
    public long userId;
    public long wareId;

    public long getCourseId() {
        return courseId;
    }

    public long getId() {
        return id;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public int getModuleIndex() {
        return moduleIndex;
    }

    public String getNote() {
        return note;
    }

    public long getUnitId() {
        return unitId;
    }

    public long getWareId() {
        return wareId;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
