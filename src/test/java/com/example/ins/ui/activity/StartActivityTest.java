/*
 * Checks the splash activity's once-a-second countdown and the screen it routes to when the count
 * ends. wait advances the paused main looper one second per step. The @Before method removes the
 * stored session keys, so each test starts signed out unless it signs in itself.
 */
package com.example.ins.ui.activity;

import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.next;
import static com.example.ins.Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.util.SharedPrefs;

import com.example.ins.TestBackend;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher's splash: its countdown, the skip button, and where it routes. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void signedOut() {
        for (String key : new String[]{"Authorization", "userId", "actType"}) {
            SharedPrefs.remove(key);
        }
    }

    /** Lets the splash's one-second ticks run. */
    private static void wait(int seconds) {
        // Idles one second per step, so each of the splash's ticks gets its own pass of the
        // looper.
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void signedOutTheSplashCountsDownToTheLandingScreen() {
        StartActivity splash = launch(StartActivity.class);
        // After four ticks the button reads Skip 1 and nothing has started yet; the fifth tick
        // starts MainActivity and finishes the splash.
        wait(4);
        assertEquals("Skip 1", splash.skipButton.getText().toString());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        wait(1);
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipEndsTheCountdownAtTheNextTick() {
        StartActivity splash = launch(StartActivity.class);
        // Clicking skip does not route at once; the route is taken at the next one-second tick.
        splash.skipButton.performClick();
        wait(1);
        next(splash, MainActivity.class);
    }

    @Test
    public void theStoredAccountDecidesWhereTheSplashGoes() {
        // With a signed-in student the splash ends at HomeActivity. The same stored user with
        // actType teacher ends at MainActivity instead.
        signIn(TestBackend.get().addUser("learner"));
        StartActivity student = launch(StartActivity.class);
        wait(5);
        next(student, HomeActivity.class);

        SharedPrefs.putString("actType", "teacher");
        StartActivity teacher = launch(StartActivity.class);
        wait(5);
        next(teacher, MainActivity.class);

        // A student without a user id goes to the landing screen.
        SharedPrefs.putString("actType", "user");
        SharedPrefs.remove("userId");
        StartActivity noId = launch(StartActivity.class);
        wait(5);
        next(noId, MainActivity.class);
        assertTrue(noId.isFinishing());
    }
}
