/*
 * Routes app logging two ways. Plain debug and error messages go through the Logger library and
 * are filtered by the static logLevel. The HTTP helpers take a LoggingInterceptor config and write
 * straight to android.util.Log with that config's priority and tag, ignoring logLevel. Request
 * lines use tagFor(true) and response lines use tagFor(false).
 */
package app.util;

import android.util.Log;

import app.net.log.LoggingInterceptor;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Request;

/**
 * <h1>日志</h1>
 */
public class AppLog {
    /**
     * Debug output needs logLevel at most 2 and error output needs it at most 5. The default of 1
     * lets both through, and a value of 3 keeps errors only.
     */
    public static int logLevel = 1;

    public static void logTagged(String subtag, Object message) {
        if (logLevel <= 2) {
            Logger.t(subtag).d(message);
        }
    }

    public static void log(Object message) {
        if (logLevel <= 2) {
            Logger.d(message);
        }
    }

    public static void logError(String tag, String message) {
        if (logLevel <= 5) {
            Logger.t(tag).e(message);
        }
    }

    public static void logRequest(LoggingInterceptor.Config config, Request request) {
        Log.println(config.priority, config.tagFor(true), request.method() + " " + request.url()
                + "\n" + request.headers());
    }

    public static void logRequestBody(LoggingInterceptor.Config config, Request request) {
        String body = "";
        // A request with no body, or a body that fails to write, ends in the catch, and the
        // exception text is logged in place of the body.
        try {
            okio.Buffer buffer = new okio.Buffer();
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        } catch (Exception e) {
            body = e.toString();
        }
        Log.println(config.priority, config.tagFor(true), request.method() + " " + request.url()
                + "\n" + request.headers() + "\n" + body);
    }

    public static void logResponse(LoggingInterceptor.Config config, long tookMs, boolean isSuccessful,
                                   int code, String headers, List<String> segments) {
        Log.println(config.priority, config.tagFor(false), segments + " " + code
                + (isSuccessful ? " ok " : " failed ") + tookMs + "ms\n" + headers);
    }

    public static void logResponseBody(LoggingInterceptor.Config config, long tookMs, boolean isSuccessful,
                                       int code, String headers, String body, List<String> segments) {
        // The status summary and the body are logged as two separate entries with the same
        // priority and tag.
        logResponse(config, tookMs, isSuccessful, code, headers, segments);
        Log.println(config.priority, config.tagFor(false), body);
    }

    /**
     * Pretty-prints a JSON body; any other text is returned as it is.
     */
    public static String formatBody(String body) {
        try {
            return JSON.toJSONString(JSON.parse(body), true);
        } catch (RuntimeException e) {
            return body;
        }
    }
}
