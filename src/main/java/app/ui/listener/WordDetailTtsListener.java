/*
 * Handles Youdao speech synthesis for WordDetailActivity. Failures are only logged with their
 * error code, and results go to TtsResultRunnable, which plays the speech file.
 */
package app.ui.listener;

import common.util.AppUtils;

import app.util.AppLog;

import com.example.ins.ui.activity.WordDetailActivity;
import com.youdao.speechsynthesizer.online.TTSErrorCode;
import com.youdao.speechsynthesizer.online.TTSResult;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerListener;

public class WordDetailTtsListener implements YoudaoSpeechSynthesizerListener {

    public WordDetailTtsListener(WordDetailActivity wordDetailActivity) {
    }

    @Override
    public void onError(TTSErrorCode ttsErrorCode, String s, int i, String s1) {
        // Nothing is shown on failure, so a failed synthesis leaves the word detail screen silent.
        AppLog.logTagged("TAG", ttsErrorCode.getCode() + "错误");
    }

    @Override
    public void onResult(TTSResult ttsResult, String s, int i, String s1) {
        // Posts a TtsResultRunnable through AppUtils.getHandler() rather than handling the file inside this
        // callback.
        AppUtils.getHandler().post(new TtsResultRunnable(this, ttsResult));
    }
}
