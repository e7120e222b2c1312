/*
 * A topic's id, name, image URL, introduction, and post and follow counts, all kept as strings.
 */
package com.example.ins.ui.bean;

public class TopicBean {
    public String id;
    public String name;
    public String image_url;
    public String introduction;
    public String postNum;
    public String followNum;

}
