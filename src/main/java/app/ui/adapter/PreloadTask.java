package app.ui.adapter;

import common.util.AppUtils;

/** Hands the word's voice URL to the audio helper. */
public class PreloadTask implements Runnable {

    public final SpeakClickListener owner;

    public PreloadTask(SpeakClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The voice URL is handed over with a callback that ignores both results.
        AppUtils.playAudio(owner.bean.getZhVoice(), new PreloadAudioCallback(this));
    }
}
