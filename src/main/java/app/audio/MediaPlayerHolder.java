/*
 * Lazily creates one MediaPlayerHolder and one MediaPlayer, both kept in static fields. The
 * synchronized getters mean that concurrent first calls share the same instances.
 */
package app.audio;

import android.media.MediaPlayer;

/**
 * MediaPlayer的单例持有者
 */
public class MediaPlayerHolder {


    public static MediaPlayer player;
    public static MediaPlayerHolder instance;

    public static synchronized MediaPlayerHolder getInstance() {
        if (instance == null) {
            instance = new MediaPlayerHolder();
        }
        return instance;
    }

    public synchronized MediaPlayer getPlayer() {
        if (player == null) {
            player = new MediaPlayer();
        }
        return player;
    }
}
