/*
 * Speaks a word's Chinese text when clicked. If the record has no recorded voice (an empty
 * zhVoice), it synthesizes zhWord with a speech synthesizer whose parameters and instance are
 * stored on the WordPagerAdapter, reporting to that adapter's speechListener; otherwise it posts a
 * WordSyncTask to the shared handler, which plays the recorded voice.
 */
package app.ui.adapter;

import android.os.Environment;
import android.view.View;

import com.example.ins.ui.bean.MyWordsListBean;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizer;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerParameters;
import common.util.AppUtils;

public class SpeechPlayClickListener implements View.OnClickListener {

    public final MyWordsListBean.DataBean.RecordsBean bean;
    public final WordPagerAdapter fragment;

    public SpeechPlayClickListener(WordPagerAdapter fragment, MyWordsListBean.DataBean.RecordsBean item) {
        this.fragment = fragment;
        this.bean = item;
    }

    @Override
    public void onClick(View view) {
        //使用了语音合成技术
        if (this.bean.getZhVoice().equals("")) {
            // 设置发音人
            this.fragment.speechParams = new YoudaoSpeechSynthesizerParameters.Builder()
                    .source("LBC_Android") // 你的应用名
                    .timeout(12000)
                    .lanType("zh-CHS") // 压制语言种类
                    .voice("0") // 发音人ID
                    .speed(1.0f) // 语速
                    .volume(1.0f) // 音量
                    .filePath(Environment.getExternalStorageDirectory() + "/record/") // 录音文件路径
                    .fileName("lbc_ins") // 录音文件名
                    .build();

            // Each click replaces the adapter's parameters and synthesizer with new instances.
            this.fragment.synthesizer = new YoudaoSpeechSynthesizer(this.fragment.speechParams);

            this.fragment.synthesizer.synthesizeAndCache(this.bean.getZhWord(), this.fragment.speechListener, null);
        } else {
            AppUtils.getHandler().post(new WordSyncTask(this));
        }

    }

}
