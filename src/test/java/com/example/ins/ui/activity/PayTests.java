/*
 * Holds helpers for the payment tests. startOrder calls the backend's purchase-start route
 * directly, as the app would. orderPage walks the channel screen to PayWebActivity and fetches the
 * page it loads.
 */
package com.example.ins.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.util.SharedPrefs;

import backend.BackendServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.Screens;
import com.example.ins.TestBackend;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** What the payments tests share: orders started as the app starts them. */
public final class PayTests {
    static final BackendServer SERVER = TestBackend.get();

    private PayTests() {
    }

    /** Starts a purchase of sku on channel for the signed-in student; returns the answer's data. */
    static JSONObject startOrder(String channel, JSONObject body) throws Exception {
        // The route is purchase/<channel>/start; the request carries the JSON body and the
        // Authorization value kept in SharedPrefs, so the order belongs to the signed-in user.
        Request request = new Request.Builder().url(SERVER.baseUrl() + "api/1/user/purchase/" + channel + "/start")
                .header("Authorization", SharedPrefs.getString("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body.toJSONString())).build();
        // The call runs synchronously, and only the response's "data" object is returned.
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string()).getJSONObject("data");
    }

    /**
     * Pays through Stripe on the channel screen that pay opens; returns the order page that
     * PayWebActivity then loads (Robolectric's WebView loads nothing, so it is fetched here).
     */
    public static String orderPage(Intent pay) throws Exception {
        SelectPayChannelActivity channels = Screens.launch(SelectPayChannelActivity.class, pay);
        Screens.tap(channels.findViewById(R.id.Stripe));
        // Choosing the Stripe channel and tapping pay leads to PayWebActivity.
        Screens.tap(channels.findViewById(R.id.pay));
        PayWebActivity web = Screens.follow(channels, PayWebActivity.class);
        // The shadow records the last URL the WebView was asked to load, which is the order page.
        String url = shadowOf(web.webAgent.getWebCreator().getWebView()).getLastLoadedUrl();
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }
}
