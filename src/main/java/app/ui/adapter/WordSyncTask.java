package app.ui.adapter;

public class WordSyncTask implements Runnable {

    public final SpeechPlayClickListener holder;


    public WordSyncTask(SpeechPlayClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The callback ignores every event, so nothing reacts afterward.
        a.w.M.a(holder.bean.getZhVoice(), new EmptyActionCallback(this));

    }
}
