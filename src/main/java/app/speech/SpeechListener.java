/*
 * Receives synthesis results for a WordBridge. Errors are only logged with their code. Each result
 * is posted through AppUtils.getHandler() as a SpeechResultTask that plays the synthesized file.
 */
package app.speech;

import common.util.AppUtils;

import com.youdao.speechsynthesizer.online.TTSErrorCode;
import com.youdao.speechsynthesizer.online.TTSResult;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerListener;

import app.util.AppLog;

public class SpeechListener implements YoudaoSpeechSynthesizerListener {

    public SpeechListener(final WordBridge p) {
        owner = p;
    }

    @Override
    public void onError(final TTSErrorCode err, final String reason, final int code, final String s2) {
        AppLog.logTagged(
                "TAG",
                (Object) (err.getCode() + "错误"));

    }

    @Override
    public void onResult(final TTSResult result, final String word, final int code, final String s2) {
        // Playback and the update of the bridge's lastText run as a posted task on the handler,
        // not inside this callback.
        AppUtils
                .getHandler()
                .post(new SpeechResultTask(this, result));

    }

    public final WordBridge owner;

}
