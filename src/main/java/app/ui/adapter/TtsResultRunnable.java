/*
 * Runs after speech synthesis finishes. It logs the output file path, saves it as a file URL on
 * the object reached through the listener, then plays it.
 */
package app.ui.adapter;

import app.util.AppLog;

import common.util.AlertUtil;

import com.youdao.speechsynthesizer.online.TTSResult;
import common.util.AppUtils;

public class TtsResultRunnable implements Runnable {
    public final SpeechSynthesizerListener owner;
    public final TTSResult result;

    public TtsResultRunnable(SpeechSynthesizerListener owner, TTSResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        AppLog.logTagged("TAG", (Object) (result.getSpeechFilePath() + "释义"));
        owner.owner.audioUrl = AlertUtil.newBuilder("file://").append(result.getSpeechFilePath()).toString();
        AppUtils.playAudio(owner.owner.audioUrl, new PlaybackCallback(this));
    }
}
