package com.example.ins.ui.bean;

/**
 * Plain holder; state is text, not a number or an enum.
 */
public class LearnDataBean {
    public String id;
    public String imageUrl;
    public String title;
    public String state;
}
