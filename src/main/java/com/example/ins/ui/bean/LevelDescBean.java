/*
 * Holds descriptive text for a level: the levelId it belongs to, a title and a content string, all
 * given to the constructor.
 */
package com.example.ins.ui.bean;

public class LevelDescBean {
    public String levelId;
    public String title;
    public String content;

    public LevelDescBean(String levelId, String title, String content) {
        this.levelId = levelId;
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getTitle() {
        return title;
    }
}
