/*
 * Drives AudioPlayerView under Robolectric, where mediaPlayer is a static player shared by every
 * bar rather than owned by one view. barWithClip registers a fake duration with ShadowMediaPlayer
 * for a temp file, hands the path to a new bar and drains the main looper so preparation finishes
 * before the test looks. The tests then check the time label, play and pause through playView, and
 * check that release() and a second clip both end the previous player.
 */
package com.example.ins.base.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The shared audio bar: a local clip is loaded, played and paused with the toggle, and released.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerViewTest {

    /**
     * The static player outlives each test's view, so it is released here; otherwise the next test
     * would start with a player left over from this one.
     */
    @After
    public void releasePlayer() {
        AudioPlayerView.release();
    }

    /**
     * The temp file only supplies a path. ShadowMediaPlayer serves the registered MediaInfo for
     * that path, so prepare reports durationMs without decoding anything.
     */
    private static AudioPlayerView barWithClip(int durationMs) throws Exception {
        File clip = File.createTempFile("reply", ".mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        AudioPlayerView view = new AudioPlayerView(RuntimeEnvironment.getApplication(), null);
        view.setSource(clip.getAbsolutePath());
        // Preparation completes through main-looper callbacks, and without this idle() prepared
        // would still be false when the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void playsPausesAndReleasesALocalClip() throws Exception {
        AudioPlayerView view = barWithClip(65_000);
        assertTrue(view.prepared);
        // 65_000 ms is 65 s, which the label shows as one minute and five seconds, "1:05".
        assertEquals("1:05", view.timeView.getText().toString());

        view.playView.performClick();
        assertTrue(AudioPlayerView.mediaPlayer.isPlaying());

        view.playView.performClick();
        assertFalse(AudioPlayerView.mediaPlayer.isPlaying());

        // The reference is taken before release() because release() sets the static field to null,
        // and the old player's shadow is still needed to check that it reached END.
        MediaPlayer player = AudioPlayerView.mediaPlayer;
        AudioPlayerView.release();
        assertNull(AudioPlayerView.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void aNewClipReplacesTheSharedPlayer() throws Exception {
        AudioPlayerView first = barWithClip(3_000);
        MediaPlayer firstPlayer = AudioPlayerView.mediaPlayer;
        first.playView.performClick();

        // Preparing a second bar while the first is playing must end the first player, so only one
        // player ever exists at a time.
        AudioPlayerView second = barWithClip(9_000);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstPlayer).getState());
        assertEquals(9_000, second.getDuration());
    }

    @Test
    public void tapWithoutAClipDoesNothing() {
        AudioPlayerView view = new AudioPlayerView(RuntimeEnvironment.getApplication(), null);
        // An empty source must leave the shared player uncreated, so the tap has no player to
        // start and the duration stays 0.
        view.setSource("");
        view.playView.performClick();
        assertNull(AudioPlayerView.mediaPlayer);
        assertEquals(0, view.getDuration());
    }
}
