// A plain stand-in for the dictionary SDK's usage statistics, which went to the vendor: it sends
// nothing and only logs the event.
package app.dict.util;

import app.request.YouDaoLog;

public class StatsReporter {

    /**
     * Logs one line of the form "event status FROM->TO" with the enum names; query is not logged,
     * and a null language prints as null.
     */
    public static void report(String event, String query, String status, LangCode from, LangCode to) {
        YouDaoLog.logConfig(event + " " + status + " " + from + "->" + to, null);
    }
}
