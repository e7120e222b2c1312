/*
 * Pairs a piece of Chinese text with its pinyin. The constructor takes pinyin first and chinese
 * second, and toString prints both in that order.
 */
package com.example.ins.ui.bean;

public class ChineseBean {
    public String pinyin;
    public String chinese;

    public ChineseBean(String pinyin, String chinese) {
        this.pinyin = pinyin;
        this.chinese = chinese;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getChinese() {
        return chinese;
    }

    @Override
    public String toString() {
        return "ChineseBean{" +
                "pinyin='" + pinyin + '\'' +
                ", chinese='" + chinese + '\'' +
                '}';
    }
}
