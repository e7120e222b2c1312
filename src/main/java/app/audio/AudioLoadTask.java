/*
 * Loads an audio path into the shared MediaPlayerHolder player on a background thread, then starts
 * it on the UI thread and calls AudioLoadCallback.success. doInBackground resets, sets the source
 * and prepares; onPostExecute starts only when the task was not cancelled and loading did not
 * fail. The end of playback reaches the same callback through LoadCompletionListener.
 */
package app.audio;

import android.media.MediaPlayer;
import android.os.AsyncTask;

public class AudioLoadTask extends AsyncTask<Void, Void, Void> {
    public AudioLoadCallback callback;
    public String path;
    private boolean loadFailed;

    /**
     * Static accessor that LoadCompletionListener uses to reach the task's callback.
     */
    public static AudioLoadCallback getCallback(AudioLoadTask task) {
        return task.callback;
    }

    public AudioLoadTask(String path, AudioLoadCallback callback) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    public Void doInBackground(Void... params) {
        // Every task shares this one player, so a new load resets whatever was playing before.
        MediaPlayer mPlayer = MediaPlayerHolder.getInstance().getPlayer();
        mPlayer.setOnCompletionListener(new LoadCompletionListener(this));
        try {
            mPlayer.reset(); //将MediaPlayer对象置为未初始化状态
            mPlayer.setDataSource(path);//设置参数并进行初始化
            // prepare blocks, which is why it runs in doInBackground rather than on the UI thread.
            mPlayer.prepare();//同步准备音频
        } catch (Exception e) {
            // A failed load is logged and marked, so onPostExecute skips both start and success.
            e.printStackTrace();
            loadFailed = true;
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);

        // A cancelled or failed task skips both start and success.
        if (!this.isCancelled() && !loadFailed) {
            try {
                //播放
                MediaPlayerHolder.getInstance().getPlayer().start();
            } catch (Exception e) {
                e.printStackTrace();
                // If start throws, returning here skips success, so callers are never told
                // playback began.
                return;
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
