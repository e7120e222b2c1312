package com.example.ins.ui.activity;

import app.util.SharedPrefs;

import backend.BackendServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.TestBackend;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** What the payments tests share: orders started as the app starts them. */
final class PayTests {
    static final BackendServer SERVER = TestBackend.get();

    private PayTests() {
    }

    /** Starts a purchase of sku on channel for the signed-in student; returns the answer's data. */
    static JSONObject startOrder(String channel, JSONObject body) throws Exception {
        Request request = new Request.Builder().url(SERVER.baseUrl() + "api/1/user/purchase/" + channel + "/start")
                .header("Authorization", SharedPrefs.getString("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body.toJSONString())).build();
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string()).getJSONObject("data");
    }
}
