/*
 * Static helpers that let tests drive real screens: they write the sign-in the app reads from
 * SharedPrefs, start providers and activities through Robolectric, and wait for the app's
 * asynchronous work. Network answers arrive on real threads and post their callbacks to the main
 * looper, so the waits alternate running the looper with short sleeps. There are two kinds of
 * wait. idle, answered and until(done) run only tasks that are already due, while until(what,
 * done) moves the looper clock 100 ms at a time, so delayed tasks fire as well.
 */
package com.example.ins;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.net.OkHttpClientHolder;
import app.util.SharedPrefs;

import java.time.Duration;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs screens as the app opens them: signs a user in as the app stores it, launches an activity
 * from an intent, and runs the main looper (where the network callbacks arrive) until a condition
 * holds.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Stores the sign-in of userId as the app does after logging in (LoginCallback), with no level
     * yet and the sign-in time now.
     */
    public static void signIn(String userId) {
        // Authorization holds the value that TestBackend gives for userId.
        SharedPrefs.putString2("Authorization", TestBackend.get().authorizationFor(userId));
        SharedPrefs.putString2("userId", userId);
        SharedPrefs.putString2("actType", "user");
        // The backend user must have topicIds and tids arrays; if one is missing, this line throws
        // NullPointerException.
        SharedPrefs.putStringSet2("topicIds", new HashSet<>(TestBackend.get().user(userId).getJSONArray("topicIds").toJavaList(String.class)));
        SharedPrefs.putStringSet2("tids", new HashSet<>(TestBackend.get().user(userId).getJSONArray("tids").toJavaList(String.class)));
        SharedPrefs.putString2("levelStatus", "");
        SharedPrefs.putString2("current_time", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Creates the manifest's content providers, as the Android host does when the process starts
     * (Robolectric creates one only when it is first asked for); Firebase starts in its provider.
     */
    public static void startProviders() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                // Asking for a client makes Robolectric create the provider; the client is closed
                // at once, because only the creation is wanted.
                app.getContentResolver().acquireContentProviderClient(p.authority).close();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the screen is showing when
        // it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Launches screen from an intent that names it alone, as a screen without extras is opened. */
    public static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Launches the next screen that from started, which must be of type. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Running the looper first lets a click's posted work start the next screen before next
        // looks for it.
        idle();
        return launch(type, next(from, type));
    }

    /** Runs what is due on the main looper (click debouncing re-enables there too). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper, without moving its clock, until done holds (40 s at most). */
    public static void until(BooleanSupplier done) {
        // Allows 40 s of wall time; the 10 ms sleeps between runs give network threads time to
        // deliver their answers.
        long end = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Checks once more after the loop, so a condition met on the last run still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Runs the main looper, without moving its clock, until every request that the app sent has
     * its answer and the answer's callback has run (40 s at most). Answers come in real time, so
     * a test lets them in before it moves the clock past a delayed task that reads them.
     */
    public static void answered() {
        Dispatcher requests = OkHttpClientHolder.client.dispatcher();
        // Counts both running and queued calls on the shared OkHttp dispatcher. A finished call's
        // callback may still be waiting on the looper, so idle then runs it.
        until(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
        idle();
    }

    /**
     * Clicks the view and runs what the click posted, so that ButterKnife's debouncing listeners
     * take the next click.
     */
    public static void tap(View view) {
        view.performClick();
        // Runs only tasks already due, so anything the click posted with a delay is not run here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, moving its clock 100 ms at a time so that delayed tasks run too, until
     * done holds (40 s of wall time at most).
     */
    public static void until(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 40_000;
        // Unlike until(done), every round moves the clock 100 ms, so postDelayed tasks such as
        // countdowns fire too.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // fail throws AssertionError, which ends the loop.
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps waiting rather than failing.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The intent of the next screen the activity started, of the class screen unless it is null;
     * waits for it as until(what, done) does.
     */
    public static Intent next(Activity from, Class<?> screen) {
        // peekNextStartedActivity leaves the intent in place. getNextStartedActivity then removes
        // it, so the same start is never returned twice.
        until("a screen started", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        // When screen is null, any started class is accepted.
        if (screen != null && !screen.getName().equals(next.getComponent().getClassName())) {
            fail("started " + next.getComponent().getClassName() + ", not " + screen.getName());
        }
        return next;
    }

    /** Whether some visible TextView under root shows exactly text. */
    public static boolean shows(View root, String text) {
        // A view that is not visible hides its whole subtree, so text inside it never matches.
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares the shown CharSequence character by character, so styled text
        // matches when its characters are the same.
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
