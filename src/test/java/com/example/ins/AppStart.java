/*
 * Drives the whole app in Robolectric and prints what it reaches rather than asserting. It
 * registers a user with the local backend and starts the content providers; launchTheApp then
 * opens the launcher activity, runs its countdown and follows the screen it starts. Next the
 * sign-in path is walked by view id names, and the sign-in activity's result is fed back. Once
 * that screen finishes, the app is launched again and the resulting screen is drawn to a PNG. The
 * helpers move the main looper's clock with idleFor, because the screens wait on delayed tasks.
 */
package com.example.ins;

import static backend.BackendServer.obj;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config.Config;
import app.config.ConfigKey;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: runs the app in Robolectric as the host does, against the backend
 * stand-in. MyApp is created and the manifest's providers started; the launcher activity is
 * launched, the splash countdown is let run, and the screen reached is printed (signed out: the
 * landing screen). Then a student signs in there through the Google sign-in stand-in, the app is
 * launched again, and the screen reached (Home) is printed and saved as target/screen.png.
 * Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Registers the user under the same token that signInAs is given below.
        TestBackend.get().addUser("google", "start-run-token", obj("userName", "Start Run Student"));
        Application app = RuntimeEnvironment.getApplication();
        // Providers are started before any activity, as the process creates them first on a
        // device.
        Screens.startProviders();
        System.out.println("Application: " + app.getClass().getName() + ", API host "
                + Config.getInstance().getValues().get(ConfigKey.NATIVE_API_HOST));
        Activity landing = launchTheApp(app);

        // Sign in as the student: log in, "I am a student", Google (the stand-in's account).
        GoogleSignIn.signInAs("start-run", "start-run-token", "student@example.org", "Start Run Student", "");
        Activity role = click(landing, "btn_login");
        Activity way = click(role, "tv_login_user");
        // Clicked directly rather than through click, because this option starts an activity for a
        // result, read next with getNextStartedActivityForResult.
        way.findViewById(id(way, "cl_google")).performClick();
        idle(1);
        Intent signIn = shadowOf(way).getNextStartedActivityForResult().intent;
        // Returns RESULT_OK with an empty Intent to the waiting activity, so the sign-in continues
        // from there.
        shadowOf(way).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        // Waits up to 50 rounds, about 5 s of real sleep, for the sign-in screen to finish. The
        // real sleeps let network answers arrive between runs of the looper.
        for (int i = 0; i < 50 && !way.isFinishing(); i++) {
            idle(0);
            Thread.sleep(100);
        }
        // A fresh launch, now with the stored sign-in, is the screen that gets printed and saved.
        save(launchTheApp(app));
    }

    /** Launches the launcher activity, lets its splash count down, and follows where it goes. */
    private static Activity launchTheApp(Application app) throws Exception {
        // The launch intent names the launcher activity, and its class is loaded by name, so no
        // screen class is written into the run.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The splash counts down in one-second ticks; give it time, then follow where it went.
        for (int i = 0; i < 8; i++) {
            idle(1);
        }
        activity = follow(activity);
        System.out.println("Screen reached: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        return activity;
    }

    private static Activity click(Activity activity, String idName) throws Exception {
        activity.findViewById(id(activity, idName)).performClick();
        idle(1);
        return follow(activity);
    }

    private static Activity follow(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // followed only once. When nothing was started, the current activity is returned
        // unchanged.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return from;
        }
        // Only the first started activity is followed; further starts made by the new screen are
        // not traced here.
        Activity activity = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle(2);
        return activity;
    }

    private static int id(Activity activity, String name) {
        // Resolves an id by its resource name at run time. An unknown name gives 0, and
        // findViewById then returns null.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measured and laid out at exactly 1080 by 1920, so the picture has that size whatever
        // size the window was given.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the run.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless and ignores the quality argument; compress still requires one.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
