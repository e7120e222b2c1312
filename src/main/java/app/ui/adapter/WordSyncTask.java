/*
 * Runnable posted by SpeechPlayClickListener that plays the word record's zhVoice audio with a
 * callback that ignores both events.
 */
package app.ui.adapter;

import common.util.AppUtils;

public class WordSyncTask implements Runnable {

    public final SpeechPlayClickListener holder;


    public WordSyncTask(SpeechPlayClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        AppUtils.playAudio(holder.bean.getZhVoice(), new EmptyActionCallback(this));

    }
}
