/*
 * Groups an example sentence's Chinese pieces (a list of ChineseBean) with its English text and
 * voice value, all set once through the constructor. getChineseBeans and getChineseList return the
 * same list, and getSentence and getEnWord return the same string, so either name can be used.
 */
package com.example.ins.ui.bean;

import java.util.List;

public class SentenceBean {
    public List<ChineseBean> chineseBeans;
    public String enWord;
    public String zhVoice;

    public SentenceBean(List<ChineseBean> chineseBeans, String enWord,
                        String zhVoice) {
        this.chineseBeans = chineseBeans;
        this.enWord = enWord;
        this.zhVoice = zhVoice;
    }

    public List<ChineseBean> getChineseBeans() {
        return chineseBeans;
    }

    /** The example sentence, as SentenceAdapter shows it. */
    public String getSentence() {
        return enWord;
    }

    public List<ChineseBean> getChineseList() {
        return chineseBeans;
    }

    public String getEnWord() {
        return enWord;
    }

    /**
     * Prints the list through each ChineseBean's own toString.
     */
    @Override
    public String toString() {
        return "SentenceBean{" +
                "chineseBeans=" + chineseBeans +
                ", enWord='" + enWord + '\'' +
                ", zhVoice='" + zhVoice + '\'' +
                '}';
    }
}
