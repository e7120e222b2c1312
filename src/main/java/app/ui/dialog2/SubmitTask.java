/*
 * Runnable that plays the given audio address through AppUtils.playAudio with a callback that
 * ignores both events. The dialog argument is not stored.
 */
package app.ui.dialog2;

import common.util.AppUtils;

public class SubmitTask implements Runnable {
    public final String content;

    public SubmitTask(ToneCardDialog dialog, String content) {
        this.content = content;
    }

    public void run() {
        AppUtils.playAudio(this.content, new EmptyCallback(this));
    }
}
