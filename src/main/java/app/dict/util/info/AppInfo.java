/*
 * Gathers the app, device and network facts that SDK requests send: build and OS values, the ids
 * from RequestConstants, the carrier, the package and its version, and the screen size.
 * getInstance builds the object on its first call and returns that same object afterwards. Every
 * value therefore reflects the moment of that first call.
 */
package app.dict.util.info;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import app.request.RequestConstants;

/**
 * What the SDK's requests tell about the app, the device and its network, read once.
 */
public class AppInfo {

    /** The network kinds, each with the code that requests send ("ct"). */
    public enum NetworkType {
        UNKNOWN(0), MOBILE(1), WIFI(2), ETHERNET(3);

        public final int code;

        NetworkType(int code) {
            this.code = code;
        }

        /** From a ConnectivityManager TYPE_ constant; -1 (no network) and others are UNKNOWN. */
        public static NetworkType fromType(int type) {
            switch (type) {
                case ConnectivityManager.TYPE_MOBILE:
                    return MOBILE;
                case ConnectivityManager.TYPE_WIFI:
                    return WIFI;
                case ConnectivityManager.TYPE_ETHERNET:
                    return ETHERNET;
                default:
                    return UNKNOWN;
            }
        }
    }

    private static AppInfo instance;

    public final Context context;
    public final String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
    public final String version = Build.VERSION.RELEASE;
    public final String deviceManufacturer = Build.MANUFACTURER;
    public final String deviceModel = Build.MODEL;
    public final String deviceProduct = Build.PRODUCT;
    /**
     * These take whatever RequestConstants holds when the instance is built; later changes there
     * are not seen here.
     */
    public final String udid = RequestConstants.udid;
    public final String auid = RequestConstants.auid;
    public final String networkOperator;
    public final String isoCountryCode;
    public final String carrierName;
    public final ConnectivityManager connectivityManager;
    public final String packageName;
    public final String appVersion;
    public final String screen;

    private AppInfo(Context context) {
        // Keeping only the application context means the shared instance does not keep the
        // activity passed in alive.
        this.context = context.getApplicationContext();
        TelephonyManager telephony = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        // Devices without telephony give no TelephonyManager, which leaves the three carrier
        // fields null.
        networkOperator = telephony == null ? null : telephony.getNetworkOperator();
        isoCountryCode = telephony == null ? null : telephony.getNetworkCountryIso();
        carrierName = telephony == null ? null : telephony.getNetworkOperatorName();
        connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        packageName = this.context.getPackageName();
        String versionName;
        try {
            versionName = this.context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = null;
        }
        appVersion = versionName;
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        // Pixels in the orientation current at build time, e.g. "1080x2340"; rotating later does
        // not change it.
        screen = metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /**
     * Synchronized so that two threads calling at once cannot build two instances; the context of
     * later calls is ignored.
     */
    public static synchronized AppInfo getInstance(Context context) {
        if (instance == null) {
            instance = new AppInfo(context);
        }
        return instance;
    }
}
