package app.ui.listener;

import common.util.AppUtils;

import app.util.AppLog;

import com.youdao.speechsynthesizer.online.TTSResult;

public class TtsResultRunnable implements Runnable {
    public final TTSResult ttsResult;
    public TtsResultRunnable(WordDetailTtsListener wordDetailTtsListener, TTSResult ttsResult) {
        this.ttsResult = ttsResult;
    }

    @Override
    public void run() {
        AppLog.logTagged("TAG", this.ttsResult.getSpeechFilePath() + "释义");
        AppUtils.playAudio("file://" + this.ttsResult.getSpeechFilePath(), new ImageLoadCallback(this));
    }
}
