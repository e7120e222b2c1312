/*
 * When run, logs the path of a synthesized speech file and plays it through AppUtils.playAudio.
 * The listener argument is not stored; only the TTSResult is kept.
 */
package app.ui.listener;

import common.util.AppUtils;

import app.util.AppLog;

import com.youdao.speechsynthesizer.online.TTSResult;

public class TtsSpeechRunnable implements Runnable {
    public final TTSResult result;

    public TtsSpeechRunnable(WordSpeechListener wordSpeechListener, TTSResult result) {
        this.result = result;
    }

    @Override
    public void run() {

        AppLog.logTagged("TAG", result
                .getSpeechFilePath() + "释义");
        AppUtils.playAudio("file://" +
                result
                        .getSpeechFilePath(), new TtsPlayCallback(this));
    }
}
