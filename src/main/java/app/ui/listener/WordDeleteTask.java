package app.ui.listener;

import common.util.AppUtils;

import com.example.ins.ui.activity.LearnWordMessageActivity;
import com.example.ins.ui.bean.MyWordsListBean;

import java.util.List;

/**
 * Passes the zhVoice of the item at index to AppUtils.playAudio along with a WordDeleteCallback.
 */
public class WordDeleteTask implements Runnable {
    public final List items;
    public final int index;

    public WordDeleteTask(LearnWordMessageActivity activity, List list, int i) {
        this.items = list;
        this.index = i;
    }

    @Override
    public void run() {
        // The index must lie within items. The activity argument is not kept.
        AppUtils.playAudio(((MyWordsListBean.DataBean.RecordsBean.ModuleJsonBean.ItemsBean) items.get(index)).getZhVoice(), new WordDeleteCallback(this));
    }
}
