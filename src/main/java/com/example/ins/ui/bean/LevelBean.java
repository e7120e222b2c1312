/*
 * Pairs a level name with its level id. The constructor takes levelName first, then levelId.
 */
package com.example.ins.ui.bean;

public class LevelBean {
    public String levelName;
    public String levelId;

    public LevelBean(String levelName, String levelId) {
        this.levelName = levelName;
        this.levelId = levelId;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }
}
