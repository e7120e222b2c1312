package app.network.interceptor;

import app.util.AppLog;

import i.C;
import i.D;
import i.J;
import i.O;
import i.Q;

import j.g_2;
import j.i_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public class LogInterceptor extends BaseInterceptor {
    @Override
    public O intercept(C.a_2 chain) throws IOException {
        J request = chain.request();

        O response = chain.proceed(request);

        Q responseBody = response.g;
        long contentLength = responseBody.contentLength();
        i_2 source = responseBody.source();
        // Buffer the entire body.
        source.c(Long.MAX_VALUE);
        g_2 buffer = source.n();

        Charset responseCharset = Charset.forName("UTF-8");
        D contentType1 = responseBody.contentType();
        if (contentType1 != null) {
            try {
                responseCharset = contentType1.a(Charset.forName("UTF-8"));
            } catch (UnsupportedCharsetException e) {
                // An unsupported charset skips logging but still returns the response.
                return  response;
            }
        }

        // Unknown length is -1, so chunked bodies are still logged; only an explicit zero is
        // skipped.
        if (contentLength != 0) {
            AppLog.logTagged("TAG", (Object) (buffer.clone().a(responseCharset)+"所有响应数据...."));
        }

        return response;
    }
}
