package app.audio;

import android.media.MediaPlayer;
import android.os.AsyncTask;

/**
 * Loads the path into the shared player off the main thread, then starts playback and reports
 * success back on the main thread.
 */
public class AudioLoadTask extends AsyncTask<Void, Void, Void> {
    public AudioLoadCallback callback;
    public String path;

    public static AudioLoadCallback getCallback(AudioLoadTask task) {
        return task.callback;
    }

    public AudioLoadTask(String path, AudioLoadCallback callback) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    public Void doInBackground(Void... params) {
        MediaPlayer mPlayer = MediaPlayerHolder.getInstance().getPlayer();
        mPlayer.setOnCompletionListener(new LoadCompletionListener(this));
        try {
            mPlayer.reset(); //将MediaPlayer对象置为未初始化状态
            mPlayer.setDataSource(path);//设置参数并进行初始化
            mPlayer.prepare();//同步准备音频
        } catch (Exception e) {
            // A failed load is only logged; onPostExecute still tries to start and still reports
            // success.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);

        // A cancelled task skips both start and success.
        if (!this.isCancelled()) {
            try {
                //播放
                MediaPlayerHolder.getInstance().getPlayer().start();
            } catch (Exception e) {

            }
            if (callback != null) {
                callback.success();
            }
        }
    }

    @Override
    public void onCancelled() {
    }
}
