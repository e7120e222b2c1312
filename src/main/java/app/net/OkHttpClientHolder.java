package app.net;

import a.w.M;

import app.config.ConfigKey;

import i.C;
import i.G;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class OkHttpClientHolder {

    public static final G.a_2 clientBuilder = new G.a_2();
    /**
     * Read once at class load; interceptors registered after this point never reach the client.
     */
    public static final ArrayList<C> interceptors = (ArrayList<C>) M.b(ConfigKey.INTERCEPTOR);
    public static final G client;

    static {
        //intercepotrs不为null 则为interfcetprody 设置拦截器
        if (interceptors != null && !interceptors.isEmpty()) {
            for (final C interceptor : interceptors) {
                clientBuilder.a(interceptor);
            }
        }

        clientBuilder.w = false;
        // 60-second duration; checkDuration rejects negative values.
        clientBuilder.x_2 = Util.checkDuration("timeout", 60L, TimeUnit.SECONDS);

        client = clientBuilder.a();
    }
}
