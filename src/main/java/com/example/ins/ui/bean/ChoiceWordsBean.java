/*
 * Pairs a choiceWords string with a choiceFrame string, both passed to the constructor in that
 * order and returned unchanged by the getters.
 */
package com.example.ins.ui.bean;

public class ChoiceWordsBean {
    public String choiceWords;
    public String choiceFrame;

    public ChoiceWordsBean(String choiceWords, String choiceFrame) {
        this.choiceWords = choiceWords;
        this.choiceFrame = choiceFrame;
    }

    public String getChoiceWords() {
        return choiceWords;
    }

    public String getChoiceFrame() {
        return choiceFrame;
    }
}
