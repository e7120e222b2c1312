package app.net;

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
    
    public static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClientHolder.client)
            .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
}
