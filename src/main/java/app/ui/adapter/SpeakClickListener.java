package app.ui.adapter;

import android.os.Environment;
import android.view.View;

import com.example.ins.ui.bean.MyWordsListBean;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizer;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerParameters;
import common.util.AppUtils;

/**
 * Click listener for the "Speak" button.
 *
 * <p>If the bean has a voice URL, posts a {@link PreloadTask} for it.
 * Otherwise, synthesizes speech on-the-fly using Youdao TTS.</p>
 */
public class SpeakClickListener implements View.OnClickListener {

    public final WordPagerAdapter owner;
    public final MyWordsListBean.DataBean.RecordsBean bean;

    public SpeakClickListener(WordPagerAdapter owner,
                              MyWordsListBean.DataBean.RecordsBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // An empty voice string selects on-device synthesis. A null string throws
        // NullPointerException here.
        if (bean.getZhVoice().equals("")) {
            // No voice URL -- synthesize on the fly
            owner.speechParams = new YoudaoSpeechSynthesizerParameters
                    .Builder()
                    .source("LBC_Android")
                    .timeout(12000)
                    .lanType("zh-CHS")
                    .voice("0")
                    .speed(1.0F)
                    .volume(1.0F)
                    .filePath(Environment.getExternalStorageDirectory() + "/record/")
                    .fileName("lbc_ins")
                    .build();
            owner.synthesizer = new YoudaoSpeechSynthesizer(owner.speechParams);
            owner.synthesizer.synthesizeAndCache(
                    bean.getZhWord(), owner.speechListener, null);
        } else {
            // Voice URL present
            AppUtils.getHandler().post(new PreloadTask(this));
        }
    }
}
