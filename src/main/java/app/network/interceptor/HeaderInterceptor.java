/*
 * Adds the saved Authorization token to each outgoing request when one is stored, then passes the
 * request down the OkHttp chain.
 */
package app.network.interceptor;

import app.util.AppLog;
import app.util.SharedPrefs;

import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class HeaderInterceptor extends BaseInterceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Requests are immutable, so the header goes on a copy built from the original request.
        final Request.Builder builder = chain.request()
                .newBuilder();
        String token = SharedPrefs.getString("Authorization");
        if (token != null){
            builder.addHeader("Authorization",token);
            AppLog.logTagged("Header", (Object) "请求头");
        }


        return chain.proceed(builder.build());
    }
}
