/*
 * Describes one option of a choice question: its option label, an answer flag, a text-or-image
 * value with an optionType string, and an optional list of ChineseBean pairs.
 */
package com.example.ins.ui.bean;

import java.util.List;

public class ChooseOptionBean {
    public String option;
    public boolean answer;
    public String optionTextOrImage;
    public String optionType;
    public List<ChineseBean> chineseBeans;

    /**
     * Leaves chineseBeans null, so getChineseBeans returns null for options built here and callers
     * must check before iterating.
     */
    public ChooseOptionBean(String option, boolean answer, String optionTextOrImage, String optionType) {
        this.option = option;
        this.answer = answer;
        this.optionTextOrImage = optionTextOrImage;
        this.optionType = optionType;
    }

    /**
     * Works like the four-argument form but also stores the given ChineseBean list reference as
     * is.
     */
    public ChooseOptionBean(String option, boolean answer, String optionTextOrImage, String optionType, List<ChineseBean> chineseBeans) {
        this.option = option;
        this.answer = answer;
        this.optionTextOrImage = optionTextOrImage;
        this.optionType = optionType;
        this.chineseBeans = chineseBeans;
    }

    public List<ChineseBean> getChineseBeans() {
        return chineseBeans;
    }

    public String getOption() {
        return option;
    }

    public boolean isAnswer() {
        return answer;
    }

    public String getOptionTextOrImage() {
        return optionTextOrImage;
    }

    public String getOptionType() {
        return optionType;
    }
}
