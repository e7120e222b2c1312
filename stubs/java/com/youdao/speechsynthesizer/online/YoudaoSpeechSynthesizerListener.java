// Stand-in for the Youdao speech SDK's listener.
package com.youdao.speechsynthesizer.online;

public interface YoudaoSpeechSynthesizerListener {
    void onError(TTSErrorCode error, String input, int index, String tag);

    void onResult(TTSResult result, String input, int index, String tag);
}
