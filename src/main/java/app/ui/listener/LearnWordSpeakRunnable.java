/*
 * When run, plays the audio at the word record's getZhVoice value. The activity argument is
 * dropped, so this runnable holds only the record bean.
 */
package app.ui.listener;

import common.util.AppUtils;

import com.example.ins.ui.activity.LearnWordMessageActivity;
import com.example.ins.ui.bean.MyWordsListBean;

public class LearnWordSpeakRunnable implements Runnable {
    public final MyWordsListBean.DataBean.RecordsBean bean;

    public LearnWordSpeakRunnable(LearnWordMessageActivity learnWordMessageActivity, MyWordsListBean.DataBean.RecordsBean recordsBean) {
        this.bean = recordsBean;
    }

    @Override
    public void run() {
        // Playback goes through AppUtils.playAudio with a NoOpCallback built from this runnable.
        AppUtils.playAudio(bean.getZhVoice(), new NoOpCallback(this));
    }
}
