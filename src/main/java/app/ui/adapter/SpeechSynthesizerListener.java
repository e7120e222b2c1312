/*
 * Receives speech synthesis callbacks for a WordPagerAdapter. Errors are only logged with their
 * code. Results are handed to a TtsResultRunnable posted on the shared handler, which is given
 * this listener.
 */
package app.ui.adapter;

import com.youdao.speechsynthesizer.online.TTSErrorCode;
import com.youdao.speechsynthesizer.online.TTSResult;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerListener;

import common.util.AppUtils;
import app.util.AppLog;

public class SpeechSynthesizerListener implements YoudaoSpeechSynthesizerListener
{
    final public WordPagerAdapter owner;
    public SpeechSynthesizerListener(WordPagerAdapter owner)
    {
        this.owner=owner;
    }

    @Override
    public void onError(TTSErrorCode ttsErrorCode, final String s, int i, final String s1) {
        // Only the error code is logged; the two strings and the int are ignored.
        AppLog.logTagged("TAG",(Object) (ttsErrorCode.getCode()+"错误"));

    }

    /**
     * The result is not used on the calling thread; it is posted through AppUtils.getHandler().post to a
     * TtsResultRunnable.
     */
    @Override
    public void onResult(final TTSResult ttsResult, String s, int i, String s1) {
        AppUtils.getHandler().post(new TtsResultRunnable(this,ttsResult));
    }
}
