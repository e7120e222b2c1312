/*
 * Speaks the first dictionary entry when the top-left icon is tapped. An empty "zhVoice" URL leads
 * to synthesizing the looked-up word on the WordBridge's synthesizer, which replaces any earlier
 * one. A non-empty URL is played through a posted PlayVoiceTask.
 */
package app.speech;

import common.util.AppUtils;

import android.os.Environment;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizer;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerParameters;

public class ZhVoiceClickListener implements View.OnClickListener {

    public ZhVoiceClickListener(final LookupResponseHandler r, final JSONObject o) {
        this.owner = r;
        this.item = o;
    }

    @Override
    public void onClick(final View v) {
        // A missing zhVoice key gives null, and the equals call then throws, so the key is needed
        // even when its value is empty.
        final String url = item.getString("zhVoice");
        final boolean empty = url.equals("");

        if(empty) {
            // These settings match those used for the lower row and for the no-entry case, so
            // every synthesis path writes sample_ins under record/ in external storage.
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
            owner.owner.synthesizer.synthesizeAndCache(owner.word, owner.owner.listener, null);
        }else {
            // Playback is posted through AppUtils.getHandler() rather than run inside the click.
            AppUtils
                    .getHandler()
                    .post(new PlayVoiceTask(this));
        }
    }

    public final LookupResponseHandler owner;
    public final JSONObject item;

}
