/*
 * Logs each response body as text after the request completes, without consuming it, so the caller
 * still receives the full body.
 */
package app.network.interceptor;

import app.util.AppLog;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public class LogInterceptor extends BaseInterceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body();
        // contentLength is -1 when the length is unknown; that counts as non-zero below, so such
        // bodies are logged too.
        long contentLength = responseBody.contentLength();
        BufferedSource source = responseBody.source();
        // Buffer the entire body.
        source.request(Long.MAX_VALUE);
        // The whole body is now in the source's buffer. Reading a clone below leaves the original
        // bytes for the next reader.
        Buffer buffer = source.buffer();

        Charset responseCharset = Charset.forName("UTF-8");
        MediaType contentType1 = responseBody.contentType();
        if (contentType1 != null) {
            try {
                responseCharset = contentType1.charset(Charset.forName("UTF-8"));
            } catch (UnsupportedCharsetException e) {
                // If the declared charset is unsupported, the response is returned without
                // logging.
                return  response;
            }
        }

        if (contentLength != 0) {
            AppLog.logTagged("TAG", (Object) (buffer.clone().readString(responseCharset)+"所有响应数据...."));
        }

        return response;
    }
}
