/*
 * Checks that AudioRecorder reports progress on the main looper and, once stopped from inside its
 * own listener, reports exactly one recorded file.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The voice recorder reports its time while recording, and the file when stopped, as the comment
 * screens' listeners expect (they stop it themselves past their limit).
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {

    @Test
    public void reportsProgressUntilTheListenerStopsItThenTheFile() {
        AudioRecorder recorder = new AudioRecorder();
        List<Long> times = new ArrayList<>();
        List<String> files = new ArrayList<>();
        recorder.listener = new AudioRecorder.RecorderListener() {
            @Override
            public void onProgress(double db, long millis) {
                times.add(millis);
                // Stops on the first tick past 300 ms; the assertions below expect that to be the
                // fifth tick.
                if (millis > 300) {
                    recorder.stop();
                }
            }

            @Override
            public void onRecorded(String path) {
                files.add(path);
            }
        };

        recorder.start();
        // Moves the main looper two seconds ahead, far more than five ticks need, so a recorder
        // that kept going after stop would report more than five times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(5, times.size());
        assertTrue(times.get(4) > 300);
        assertEquals(1, files.size());
        // A single onRecorded call with an .m4a path shows that stop ends the recording exactly
        // once.
        assertTrue(files.get(0).endsWith(".m4a"));
    }
}
