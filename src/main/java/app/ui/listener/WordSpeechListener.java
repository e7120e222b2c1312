/*
 * Listener for speech-synthesis callbacks. Errors are only logged by their code. Each result is
 * processed later on the thread of the handler that AppUtils returns, not inside this callback.
 */
package app.ui.listener;

import common.util.AppUtils;

import app.util.AppLog;

import com.example.ins.ui.activity.LearnWordMessageActivity;
import com.youdao.speechsynthesizer.online.TTSErrorCode;
import com.youdao.speechsynthesizer.online.TTSResult;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerListener;

public class WordSpeechListener implements YoudaoSpeechSynthesizerListener {
    public WordSpeechListener(final LearnWordMessageActivity activity) {
    }

    @Override
    public void onError(TTSErrorCode code, String text, int offset, String bizId) {
        // Only the error code is logged, followed by a fixed suffix. The text, offset and bizId
        // are ignored.
        AppLog.logTagged("TAG", (Object) (code.getCode() + "错误"));
    }

    @Override
    public void onResult(TTSResult result, String text, int offset, String bizId) {
        // Each result is wrapped in a TtsSpeechRunnable and posted via AppUtils.getHandler().
        AppUtils.getHandler().post(new TtsSpeechRunnable(this, result));
    }
}
