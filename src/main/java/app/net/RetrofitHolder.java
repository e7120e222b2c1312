package app.net;

import android.os.Handler;
import android.os.Looper;

import common.util.AppUtils;

import app.config.ConfigKey;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * RetrofitHolder.
 */
public final class RetrofitHolder {

    public static final String baseUrl = (String) AppUtils.getConfiguration(ConfigKey.NATIVE_API_HOST);
    
    /**
     * Callbacks run on the main thread, as Retrofit's Android platform delivers them on a device,
     * since they update views.
     */
    public static final Retrofit retrofit = new Retrofit.Builder()
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .baseUrl(baseUrl)
            .client(OkHttpClientHolder.client)
            .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
}
