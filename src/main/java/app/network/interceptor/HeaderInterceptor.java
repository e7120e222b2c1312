package app.network.interceptor;

import app.util.AppLog;
import app.util.SharedPrefs;

import i.C;
import i.J;
import i.O;

import java.io.IOException;

public class HeaderInterceptor extends BaseInterceptor {
    @Override
    public O intercept(C.a_2 chain) throws IOException {
        final J.a_2 builder = chain.request()
                .c();
        // The Authorization header is added only when a token is stored; otherwise the request
        // goes out unchanged.
        String token = SharedPrefs.getString("Authorization");
        if (token != null){
            builder.c_4.a("Authorization",token);
            AppLog.logTagged("Header", (Object) "请求头");
        }


        return chain.proceed(builder.a());
    }
}
