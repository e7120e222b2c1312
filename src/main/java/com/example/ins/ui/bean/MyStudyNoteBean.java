/*
 * Wraps a study-note reply: code, msg, a long time, and the note page in data.
 */
package com.example.ins.ui.bean;

public class MyStudyNoteBean {
    public int code;
    public String msg;
    public long time;
    public MyStudyNoteDataBean data;

    public MyStudyNoteDataBean getData() {
        return data;
    }
}
