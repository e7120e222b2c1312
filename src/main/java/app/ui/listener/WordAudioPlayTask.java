/*
 * Plays the queried word's audio URL through AppUtils.playAudio with a callback that ignores
 * results. The activity argument is not kept.
 */
package app.ui.listener;

import common.util.AppUtils;

import com.example.ins.ui.activity.WordDetailActivity;
import com.example.ins.ui.bean.WordQueryBean;

public class WordAudioPlayTask implements Runnable {

	public final WordQueryBean bean;

	public WordAudioPlayTask(WordDetailActivity activity, WordQueryBean bean) {
		this.bean = bean;
	}

	@Override
	public void run() {
		AppUtils.playAudio(this.bean.getData().getAudioUrl(), new SilentResultCallback(this));
	}
}
