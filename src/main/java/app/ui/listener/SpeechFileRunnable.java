/*
 * Plays a synthesized speech file: it logs the result's file path and plays it as a file URL, with
 * a no-op playback callback.
 */
package app.ui.listener;

import app.util.AppLog;

import common.util.AppUtils;

import com.youdao.speechsynthesizer.online.TTSResult;

public class SpeechFileRunnable implements Runnable {
    public final TTSResult result;

    public SpeechFileRunnable(MyNewWordsSpeechListener listener, TTSResult result) {
        this.result = result;
    }

    @Override
    public void run() {
        AppLog.logTagged("TAG", (Object) (this.result.getSpeechFilePath() + "释义"));
        AppUtils.playAudio("file://" + this.result.getSpeechFilePath(), new EmptyPlayCallback(this));
    }
}
