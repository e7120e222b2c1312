package app.util;

import c.p.a.e_2;
import c.p.a.f_2;

/**
 * <h1>日志</h1>
 */
public class AppLog {
    /**
     * At level 1 both checks pass. Above 2 only logError runs, and above 5 nothing is logged.
     */
    public static int logLevel = 1;

    public static void logTagged(String subtag, Object message) {
        if (logLevel <= 2) {
            f_2 log = e_2.a;
            log.a(subtag);
            log.a(message);
        }
    }

    public static void log(Object message) {
        if (logLevel <= 2) {
            e_2.a.a(message);
        }
    }

    public static void logError(String tag, String message) {
        if (logLevel <= 5) {
            f_2 log = e_2.a;
            log.a(tag);
            log.a(6, null, message);
        }
    }
}
