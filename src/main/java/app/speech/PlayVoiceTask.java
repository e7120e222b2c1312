/*
 * Runnable that plays the "zhVoice" URL of its listener's entry, with an empty-bodied
 * PlayCallback.
 */
package app.speech;

import common.util.AppUtils;

public class PlayVoiceTask implements Runnable {

    public PlayVoiceTask(final ZhVoiceClickListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        AppUtils.playAudio(owner.item.getString("zhVoice"), new PlayCallback(this));
    }

    public final ZhVoiceClickListener owner;

}
