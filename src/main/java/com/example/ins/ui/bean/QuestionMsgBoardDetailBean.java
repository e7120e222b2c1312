/*
 * Wraps a status code, message and time around the QuestionMsgBoardDetailDataBean returned by
 * getData.
 */
package com.example.ins.ui.bean;

public class QuestionMsgBoardDetailBean {

    public int code;
    public QuestionMsgBoardDetailDataBean data;
    public String msg;
    public long time;

    public QuestionMsgBoardDetailDataBean getData() {
        return data;
    }
}
