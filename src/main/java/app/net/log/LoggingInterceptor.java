/*
 * OkHttp interceptor that merges configured headers into each outgoing request. When it is enabled
 * and the level is not NONE, it also logs the request, times the network call and logs the
 * response. Config holds the shared settings: headers and level are read on every call, while the
 * enabled flag is copied once in the constructor. Text-like bodies, whose subtype contains json,
 * xml, plain or html, go through AppLog's body methods; other bodies use the shorter request and
 * response log calls.
 */
package app.net.log;

import android.text.TextUtils;
import android.util.Log;

import app.util.AppLog;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * An OkHttp interceptor which adds the configured headers and logs request and response information.
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * Read on every intercept call, so changes to its headers or level apply to later requests.
     */
    public Config config;

    /**
     * Snapshot of config.enabled taken at construction; later changes to Config.enabled do not
     * reach this interceptor.
     */
    public boolean enabled;

    /**
     * The context argument is not stored.
     */
    public LoggingInterceptor(Config config, LogContext context) {
        this.config = config;
        enabled = Config.isEnabled(config);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = null;
        Request rqLast = chain.request();
        // 判断是否支持统一添加Header
        if (config.headers.build().size() > 0) {
            // With configured headers present, the builder's headers are first replaced by them,
            // then the original names are added back; with none, the request passes through
            // unchanged.
            builder = rqLast.newBuilder();
            builder.headers(config.headers.build());
            // 保留原请求的Headers
            Iterator<String> iterator = rqLast.headers().names().iterator();
            String key;
            String valuer;
            // names() gives each name once and get returns that name's last value, so each
            // original name contributes one value, appended after any configured value with the
            // same name.
            while (iterator.hasNext()) {
                key = iterator.next();
                valuer = Objects.requireNonNull(rqLast.headers().get(key));
                builder.addHeader(key, valuer);
            }
        }
        Request request = (builder != null) ? builder.build() : rqLast;
        // 判断是否支持记录Debug日志
        if (!enabled || config.level == LogLevel.NONE) {
            // With logging off, the possibly rewritten request is sent with no timing or logging.
            return chain.proceed(request);
        }
        // 打印完整请求体
        RequestBody requestBody = request.body();
        MediaType requestMediaType;
        if (requestBody != null) {
            requestMediaType = requestBody.contentType();
        } else {
            requestMediaType = null;
        }
        // A null body or content type leaves subtype null, which selects the plain logRequest
        // path; for example, application/json; charset=utf-8 has subtype json, so its body is
        // logged.
        String subtype = requestMediaType != null ? requestMediaType.subtype() : null;
        if (subtype != null && (subtype.contains("json") || subtype.contains("xml") || subtype.contains("plain") || subtype.contains("html"))) {
            AppLog.logRequestBody(config, request);
        } else {
            AppLog.logRequest(config, request);
        }
        // 发送请求
        long startNs = System.nanoTime();
        Response response = chain.proceed(request);
        // tookMs is fixed before the response body is read below, so the time spent reading the
        // body is not counted.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        List<String> segmentList = request.url().encodedPathSegments();
        String message = response.headers().toString();
        int code = response.code();
        boolean isSuccessful = response.isSuccessful();
        // 打印完整响应体
        ResponseBody responseBody = response.body();
        MediaType mediaType = responseBody.contentType();
        String st = mediaType != null ? mediaType.subtype() : null;
        // 判断是否是Text类的格式,如果是才可以打印完整内容
        if (st != null && (st.contains("json") || st.contains("xml") || st.contains("plain") || st.contains("html"))) {
            // string() consumes the body stream, so the response must be rebuilt with a new body
            // before returning; otherwise callers would find it already read.
            String body = AppLog.formatBody(responseBody.string());
            AppLog.logResponseBody(config, tookMs, isSuccessful, code, message, body, segmentList);
            // The new body holds the text returned by formatBody, which is what callers then read.
            responseBody = ResponseBody.create(mediaType, body);
            return response.newBuilder().body(responseBody).build();
        } else {
            AppLog.logResponse(config, tookMs, isSuccessful, code, message, segmentList);
            // Non-text responses are returned as they are, with their stream unread.
            return response;
        }
    }


    /**
     * 记录拦截器配置
     */
    public static class Config {
        /**
         * Copied once by the LoggingInterceptor constructor.
         */
        public boolean enabled;
        public int priority = Log.INFO;
        public String requestTag;
        public String responseTag;
        /**
         * Default BASIC; NONE turns off all logging even when enabled is true.
         */
        public LogLevel level = LogLevel.BASIC;
        public LogInitializer initializer;
        /**
         * Headers added to every request; an empty builder means requests are not rewritten.
         */
        public Headers.Builder headers = new Headers.Builder();

        public Config() {
        }

        /**
         * Returns the side-specific tag unless it is null or empty, then falls back to defaultTag;
         * for example, a requestTag of "" gives "LoggingI".
         */
        public String tagFor(boolean request) {
            if (request) {
                return TextUtils.isEmpty(requestTag) ? defaultTag : requestTag;
            } else {
                return TextUtils.isEmpty(responseTag) ? defaultTag : responseTag;
            }
        }

        /**
         * Throws NullPointerException when config is null.
         */
        public static boolean isEnabled(final LoggingInterceptor.Config config) {
            return config.enabled;
        }

        /**
         * Static and mutable, so one assignment changes the fallback tag for every Config.
         */
        public static String defaultTag = "LoggingI";
    }

}
