/*
 * Builds a horizontal bar in code from a play icon and a time label, driven by one static
 * MediaPlayer shared by every instance. setSource releases any existing player, resets this bar's
 * icon and prepared flag, then creates a player whose listeners point back to this view and
 * prepares it asynchronously. Those listeners use the static onPlaybackStarted and
 * onPlaybackStopped and setText to keep the bar in step. Only the bar that calls setSource resets
 * its own icon and flag.
 */
package com.example.ins.base.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.audio.AudioErrorListener;
import app.audio.AudioPreparedListener;
import app.audio.PlayToggleListener;
import app.audio.PlaybackCompletionListener;

import java.io.IOException;
import java.util.Locale;

/**
 * An audio bar: a play/pause toggle and the clip's length. All bars share one MediaPlayer, so
 * starting one clip replaces any other.
 */
public class AudioPlayerView extends LinearLayout {
    /**
     * Static and public: at most one player exists at a time, and any bar may replace or release
     * it.
     */
    public static MediaPlayer mediaPlayer;

    /**
     * setSource resets it to false; nothing in this class sets it true, so getDuration stays 0
     * until other code does.
     */
    public boolean prepared;
    public final ImageView playView;
    public final TextView timeView;

    public AudioPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout's default horizontal orientation puts the icon left of the time, and
        // CENTER_VERTICAL lines them up.
        setGravity(Gravity.CENTER_VERTICAL);
        playView = new ImageView(context);
        playView.setImageResource(android.R.drawable.ic_media_play);
        addView(playView);
        timeView = new TextView(context);
        addView(timeView);
        playView.setOnClickListener(new PlayToggleListener(this));
    }

    /**
     * Loads the clip at path into the shared player; the time shows once it is prepared.
     */
    public void setSource(String path) {
        // The old shared player is released before a new one is made, so two players never exist
        // at once.
        release();
        prepared = false;
        // Runs before the empty-path check, so an empty source still leaves an idle play icon.
        onPlaybackStopped(this);
        if (path == null || path.isEmpty()) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new AudioPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        mediaPlayer.setOnErrorListener(new AudioErrorListener(this));
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // reset returns the player to idle with no source; it stays in mediaPlayer, and
            // getDuration keeps returning 0 because prepared is false.
            mediaPlayer.reset();
        }
    }

    /**
     * The clip's length in milliseconds, 0 until it is prepared.
     */
    public int getDuration() {
        // Both checks are needed: prepared belongs to this bar, while mediaPlayer may be null
        // after release or may hold another bar's clip.
        return prepared && mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    public void setText(int durationMs) {
        // Integer division drops the milliseconds: 125999 gives 125 seconds and shows "2:05".
        int seconds = durationMs / 1000;
        timeView.setText(String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60));
    }

    /**
     * Static so listeners holding a view can switch its icon without a player reference.
     */
    public static void onPlaybackStarted(AudioPlayerView view) {
        view.playView.setImageResource(android.R.drawable.ic_media_pause);
    }

    public static void onPlaybackStopped(AudioPlayerView view) {
        view.playView.setImageResource(android.R.drawable.ic_media_play);
    }

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field keeps getDuration and later release calls from touching a released
            // player.
            mediaPlayer = null;
        }
    }
}
