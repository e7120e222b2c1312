/*
 * Speech synthesis listener for the new-words screen. Errors are only logged, with the error code.
 * Each synthesized result is posted to the app handler as a SpeechFileRunnable, which plays the
 * generated audio file.
 */
package app.ui.listener;

import app.util.AppLog;

import common.util.AppUtils;

import com.example.ins.ui.activity.MyNewWordsActivity;
import com.youdao.speechsynthesizer.online.TTSErrorCode;
import com.youdao.speechsynthesizer.online.TTSResult;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerListener;

public class MyNewWordsSpeechListener implements YoudaoSpeechSynthesizerListener {

    public MyNewWordsSpeechListener(MyNewWordsActivity myNewWordsActivity) {
    }

    @Override
    public void onError(TTSErrorCode error, String id, int code, String msg) {
        // No retry or user message is shown; the failure shows up only in the log.
        AppLog.logTagged("TAG", (Object) (error.getCode() + "错误"));
    }

    @Override
    public void onResult(TTSResult result, String requestId, int code, String msg) {

        // Posting moves playback off the synthesizer's callback and onto the thread of the handler
        // returned by AppUtils.getHandler.
        AppUtils.getHandler().post(new SpeechFileRunnable(this, result));
    }
}
