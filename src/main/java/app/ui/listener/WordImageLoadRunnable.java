/*
 * Plays the getZhVoice audio of the word at position in LearnWordsActivity's word list through
 * AppUtils.playAudio, with a WordImageCallback. position must be a valid index, or get throws.
 */
package app.ui.listener;

import common.util.AppUtils;

import com.example.ins.ui.activity.LearnWordsActivity;

public class WordImageLoadRunnable implements Runnable {

    public final LearnWordsActivity activity;
    public final int position;
    public WordImageLoadRunnable(LearnWordsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        AppUtils.playAudio(LearnWordsActivity.getWordList(this.activity).get(this.position).getZhVoice(), new WordImageCallback(this));
    }
}
