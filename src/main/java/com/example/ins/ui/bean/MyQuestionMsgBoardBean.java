/*
 * Wraps the question board reply: code, msg, a long time, and a list of per-subject entries in
 * data.
 */
package com.example.ins.ui.bean;

import java.util.List;

public class MyQuestionMsgBoardBean {
    public int code;
    public String msg;
    public long time;
    public List<MyQuestionMsgBoardDataBean> data;

    public List<MyQuestionMsgBoardDataBean> getData() {
        return data;
    }
}
