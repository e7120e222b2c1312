/*
 * Stand-in for Baidu Mobile Stat (com.baidu.mobstat; the served SDK does not match this app's
 * calls): a plain analytics stand-in. It sends nothing anywhere; with debug on it logs each event
 * (and a timed event's duration) to logcat.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Event reporting entry points, as this app calls them; no network traffic. */
public final class StatService {
    private static final String TAG = "StatService";
    private static final Map<String, Long> eventStarts = new ConcurrentHashMap<>();
    private static volatile boolean debugOn;

    private StatService() {
    }

    /** Logs the events to logcat when on. */
    public static void setDebugOn(boolean on) {
        debugOn = on;
    }

    /** Whether the app starts the session itself (recorded only). */
    public static void setStartType(boolean appStartsSession) {
        log("setStartType " + appStartsSession);
    }

    /** Automatic page tracing (recorded only). */
    public static void autoTrace(Context context) {
        log("autoTrace key=" + PrefOperate.getAppKey());
    }

    /** One event, counted once, with optional attributes. */
    public static void onEvent(Context context, String eventId, String label, Map<String, String> attributes) {
        onEvent(context, eventId, label, 1, attributes);
    }

    /** One event, counted {@code acc} times, with optional attributes. */
    public static void onEvent(Context context, String eventId, String label, int acc,
                               Map<String, String> attributes) {
        log("onEvent " + eventId + " [" + label + "] x" + acc + (attributes == null ? "" : " " + attributes));
    }

    /** Starts timing an event; onEventEnd with the same id and label ends it. */
    public static void onEventStart(Context context, String eventId, String label) {
        eventStarts.put(eventId + '\u0000' + label, SystemClock.elapsedRealtime());
    }

    /** Ends a timed event started by onEventStart. */
    public static void onEventEnd(Context context, String eventId, String label,
                                  Map<String, String> attributes) {
        Long start = eventStarts.remove(eventId + '\u0000' + label);
        long duration = start == null ? 0 : SystemClock.elapsedRealtime() - start;
        log("onEventEnd " + eventId + " [" + label + "] " + duration + " ms"
                + (attributes == null ? "" : " " + attributes));
    }

    private static void log(String message) {
        if (debugOn) {
            Log.d(TAG, message);
        }
    }
}
