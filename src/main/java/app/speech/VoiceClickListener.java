/*
 * Speaks the second dictionary entry when the lower icon is tapped. If the entry's "zhVoice" URL
 * is empty, it synthesizes the looked-up word on the shared WordBridge synthesizer. Otherwise it
 * posts a VoiceTask that plays the URL.
 */
package app.speech;

import common.util.AppUtils;

import android.os.Environment;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizer;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerParameters;

public class VoiceClickListener implements View.OnClickListener {

    public VoiceClickListener(final LookupResponseHandler r, final JSONObject o) {
        this.owner = r;
        this.item = o;
    }

    @Override
    public void onClick(final View v) {
        final String url = item.getString("zhVoice");
        // A missing zhVoice key gives null, and the equals call then throws, so the key is needed
        // even when its value is empty.
        final boolean empty = url.equals("");

        if (empty) {
            owner.owner.synthesizerParams = new YoudaoSpeechSynthesizerParameters.Builder()
                    .source("Sample_Android")
                    .timeout(12000)
                    .lanType("zh-CHS")
                    .voice("0")
                    .speed(1.0F)
                    .volume(1.0F)
                    .filePath(Environment.getExternalStorageDirectory() + "/record/")
                    .fileName("sample_ins")
                    .build();
            owner.owner.synthesizer = new YoudaoSpeechSynthesizer(owner.owner.synthesizerParams);
            // Synthesis speaks owner.word, the looked-up word, not this entry's text, and results
            // go to the bridge's listener.
            owner.owner.synthesizer.synthesizeAndCache(owner.word, owner.owner.listener, null);
        } else {
            AppUtils
                    .getHandler()
                    .post(new VoiceTask(this));
        }
    }

    public final LookupResponseHandler owner;
    public final JSONObject item;

}
