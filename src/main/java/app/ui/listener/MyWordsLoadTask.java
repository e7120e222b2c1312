/*
 * Plays the audio of one saved word. When run, it looks up the word at the given position in the
 * activity's list and hands its zhVoice value to the audio player.
 */
package app.ui.listener;

import common.util.AppUtils;

import com.example.ins.ui.activity.MyNewWordsActivity;
import com.example.ins.ui.bean.MyWordsListBean;

public class MyWordsLoadTask implements Runnable {
    public final MyNewWordsActivity activity;
    public final int position;

    public MyWordsLoadTask(MyNewWordsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // position must be a valid index and the element must be a RecordsBean when this runs;
        // otherwise the get or the cast throws.
        AppUtils.playAudio(((MyWordsListBean.DataBean.RecordsBean) MyNewWordsActivity.getWordList(activity).get(position)).getZhVoice(), new MyWordsCallback(this));
    }
}
