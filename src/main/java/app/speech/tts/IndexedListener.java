/*
 * Adapts FileDownloader callbacks for several downloads that share one AtomicInteger, so each
 * result or error gets the next index in completion order.
 */
package app.speech.tts;

import app.dict.util.DictUtils;

import com.youdao.speechsynthesizer.online.TTSErrorCode;
import com.youdao.speechsynthesizer.online.TTSResult;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerListener;

import java.util.concurrent.atomic.AtomicInteger;

public final class IndexedListener implements FileDownloader.DownloadListener {
    public final YoudaoSpeechSynthesizerListener listener;
    /**
     * Shared across downloads: with a counter at 0, the first of three finished downloads reports
     * 1, the next 2 and the last 3, whether each succeeded or failed.
     */
    public final AtomicInteger counter;
    public final String tag;

    public IndexedListener(YoudaoSpeechSynthesizerListener listener, AtomicInteger counter, String tag) {
        this.listener = listener;
        this.counter = counter;
        this.tag = tag;
    }

    /**
     * incrementAndGet is atomic, so callbacks from separate download threads never get the same
     * index.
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
            listener.onResult(ttsResult, input, counter.incrementAndGet(), tag);
    }

    @Override
    public void onError(String url, int errorCode, String tag) {
        TTSErrorCode ttsErrorCode = DictUtils.toErrorCode(errorCode);
        if (listener != null)
            listener.onError(ttsErrorCode, tag, counter.incrementAndGet(), this.tag);
    }
}
