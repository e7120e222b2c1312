/*
 * Gives the id of the time zone that the runtime currently uses by default.
 */
package app.dict.util.info;

import java.util.TimeZone;

public class DeviceInfo {

    /** The device's time zone id, e.g. "Asia/Shanghai". */
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
