/*
 * On click, builds new Chinese synthesis parameters and replaces the WordBridge's synthesizer with
 * a new one. It then synthesizes the looked-up word and hands the results to the bridge's
 * listener.
 */
package app.speech;

import android.os.Environment;
import android.view.View;

import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizer;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerParameters;

public class SpeakClickListener implements View.OnClickListener {

    public SpeakClickListener(final LookupResponseHandler res) {
        this.owner = res;
    }

    @Override
    public void onClick(View v) {
        // Output goes under record/ in external storage as sample_ins, with a 12000 ms timeout and
        // speed and volume both at 1.0. Each click overwrites the bridge's previous parameters and
        // synthesizer.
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
    }

    public final LookupResponseHandler owner;

}
