package app.net;

import a.w.M;

import app.config.ConfigKey;

import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * RetrofitHolder.
 */
public final class RetrofitHolder {

    public static final String baseUrl = (String) M.b(ConfigKey.NATIVE_API_HOST);
    
    public static final Retrofit retrofit = new Retrofit.Builder(Platform.PLATFORM)
            .baseUrl(baseUrl)
            .client(OkHttpClientHolder.client)
            .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
}
