/*
 * Runnable that plays the "zhVoice" URL of its VoiceClickListener's entry with an empty-bodied
 * VoiceCallback. It is posted from that listener's click.
 */
package app.speech;

import common.util.AppUtils;

public class VoiceTask implements Runnable {
    public VoiceTask(final VoiceClickListener voiceClickListener) {
        this.owner = voiceClickListener;
    }

    @Override
    public void run() {
        AppUtils.playAudio(owner.item.getString("zhVoice"), new VoiceCallback(this));
    }

    public final VoiceClickListener owner;
}
