/*
 * Turns FileDownloader callbacks into YoudaoSpeechSynthesizerListener calls for a single download,
 * always reporting index 1.
 */
package app.speech.tts;

import app.dict.util.DictUtils;

import com.youdao.speechsynthesizer.online.TTSErrorCode;
import com.youdao.speechsynthesizer.online.TTSResult;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerListener;

public final class FixedIndexListener implements FileDownloader.DownloadListener {
    public final YoudaoSpeechSynthesizerListener listener;
    public final String tag;

    public FixedIndexListener(YoudaoSpeechSynthesizerListener listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    /**
     * The third argument, which FileDownloader fills with its own tag, becomes the result's input;
     * error code 0 marks success.
     */
    @Override
    public void onSuccess(String url, String filePath, String input) {
        TTSResult ttsResult;
        ttsResult = new TTSResult();
        ttsResult.setSpeechUrl(url);
        ttsResult.setInput(input);
        ttsResult.setSpeechFilePath(filePath);
        ttsResult.setErrorCode(0);
        if (listener != null)
            listener.onResult(ttsResult, input, 1, tag);
    }

    @Override
    public void onError(String url, int errorCode, String tag) {
        // The numeric code is converted by DictUtils.toErrorCode, and both the download's tag and
        // this listener's tag are passed on.
        TTSErrorCode ttsErrorCode = DictUtils.toErrorCode(errorCode);
        if (listener != null)
            listener.onError(ttsErrorCode, tag, 1, this.tag);
    }
}
