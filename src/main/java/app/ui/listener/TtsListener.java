/*
 * Listens to Youdao speech synthesis for LearnWordsActivity. It logs the error code when synthesis
 * fails and, on a result, posts a SpeechPlayTask that carries the TTSResult.
 */
package app.ui.listener;

import common.util.AppUtils;

import app.util.AppLog;

import com.example.ins.ui.activity.LearnWordsActivity;
import com.youdao.speechsynthesizer.online.TTSErrorCode;
import com.youdao.speechsynthesizer.online.TTSResult;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerListener;

public class TtsListener implements YoudaoSpeechSynthesizerListener {

    public TtsListener(LearnWordsActivity learnWordsActivity) {
    }

    @Override
    public void onError(TTSErrorCode ttsErrorCode, String s, int i, String s1) {
        // A failure is only logged with the code from ttsErrorCode. No retry or user message
        // follows.
        AppLog.logTagged("TAG", ttsErrorCode.getCode() + "错误");
    }

    /**
     * Playback goes to a SpeechPlayTask posted through AppUtils.getHandler() rather than running inside this
     * callback.
     */
    @Override
    public void onResult(TTSResult ttsResult, String s, int i, String s1) {
        AppUtils.getHandler().post(new SpeechPlayTask(this, ttsResult));
    }
}
