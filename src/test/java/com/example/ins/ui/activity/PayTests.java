package com.example.ins.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.util.SharedPrefs;

import backend.BackendServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.TestBackend;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** What the payments tests share: a signed-in student, orders started as the app starts them, waiting. */
final class PayTests {
    static final BackendServer SERVER = TestBackend.get();

    private PayTests() {
    }

    /** A new student, signed in as the app stores it; returns the userId. */
    static String signIn(String name) {
        String userId = SERVER.addUser(name);
        SharedPrefs.putString2("Authorization", SERVER.authorizationFor(userId));
        return userId;
    }

    /** Starts a purchase of sku on channel for the signed-in student; returns the answer's data. */
    static JSONObject startOrder(String channel, JSONObject body) throws Exception {
        Request request = new Request.Builder().url(SERVER.baseUrl() + "api/1/user/purchase/" + channel + "/start")
                .header("Authorization", SharedPrefs.getString("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body.toJSONString())).build();
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string()).getJSONObject("data");
    }

    /**
     * Clicks the view and runs the main looper: ButterKnife's debounced listeners take clicks again
     * only after a post on it, which a test that ends first leaves undone for the next test.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (where the app's network callbacks arrive) until done holds. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Real waits (the test's clock is Robolectric's): 2000 rounds of 10 ms.
        CountDownLatch never = new CountDownLatch(1);
        boolean reached = done.getAsBoolean();
        for (int i = 0; i < 2000 && !reached; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            never.await(10, TimeUnit.MILLISECONDS);
            reached = done.getAsBoolean();
        }
        assertTrue("timed out", reached);
    }

    /** The next activity that activity starts, waiting for it. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
