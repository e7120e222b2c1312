/*
 * Builds the one OkHttpClient that RetrofitHolder gives to Retrofit. It adds each interceptor
 * stored under ConfigKey.INTERCEPTOR and fixes the retry and timeout rules.
 */
package app.net;

import common.util.AppUtils;

import app.config.ConfigKey;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;


public final class OkHttpClientHolder {

    public static final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    public static final ArrayList<Interceptor> interceptors = (ArrayList<Interceptor>) AppUtils.getConfiguration(ConfigKey.INTERCEPTOR);
    public static final OkHttpClient client;

    static {
        //intercepotrs不为null 则为interfcetprody 设置拦截器
        if (interceptors != null && !interceptors.isEmpty()) {
            // Runs once, during class initialization, so interceptors added to Config after that
            // never reach the client.
            for (final Interceptor interceptor : interceptors) {
                clientBuilder.addInterceptor(interceptor);
            }
        }

        clientBuilder.retryOnConnectionFailure(false);
        // The 60-second limit covers the whole call, from connecting to reading the body.
        clientBuilder.callTimeout(60L, TimeUnit.SECONDS);

        client = clientBuilder.build();
    }
}
