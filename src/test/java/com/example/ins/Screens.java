package com.example.ins;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.SharedPrefs;

import java.time.Duration;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * What the screen tests share: signing a user in as the app stores it, launching a screen with
 * the intent its opener builds, and running the main looper (network callbacks and delayed tasks)
 * until a condition holds.
 */
public final class Screens {

    private Screens() {
    }

    /** Stores the sign-in of userId as the app does after logging in (LoginCallback). */
    public static void signIn(String userId) {
        SharedPrefs.putString2("Authorization", TestBackend.get().authorizationFor(userId));
        SharedPrefs.putString2("userId", userId);
        SharedPrefs.putString2("actType", "user");
        SharedPrefs.putStringSet2("topicIds", new HashSet<>(TestBackend.get().user(userId).getJSONArray("topicIds").toJavaList(String.class)));
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Clicks the view and runs what the click posted, so that ButterKnife's debouncing listeners
     * take the next click.
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, 100 ms of clock at a time, until done holds (20 s of wall time at most). */
    public static void until(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The intent of the next screen the activity started, of the class screen unless it is null. */
    public static Intent next(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        if (screen != null && !screen.getName().equals(next.getComponent().getClassName())) {
            fail("started " + next.getComponent().getClassName() + ", not " + screen.getName());
        }
        return next;
    }

    /** Whether some visible TextView under root shows exactly text. */
    public static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
