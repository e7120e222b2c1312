/*
 * Builds the request parameter map from the caller's app key and query plus device, orientation,
 * network, telephony and Wi-Fi details read through AppInfo and DeviceInfo. The constructor passes
 * the context to BaseParams, which supplies appKey, query, wifiManager, addParam and the params
 * map that buildParams fills and returns. Several values fall back to an empty string or -1 when a
 * service is absent or a permission is refused, while the wifi entry is added only when connection
 * info is obtained.
 */
package app.request;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.dict.util.info.AppInfo;
import app.dict.util.info.BaseParams;
import app.dict.util.info.DeviceInfo;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Map;

/**
 * @描述: 常用的网络请求 Base
 */
public class RequestParams extends BaseParams {

    public RequestParams(Context context){
        super(context);
    }
	
	/**
	 * Returns the inherited params map that addParam fills, not a copy made here.
	 */
	public Map<String,String> buildParams(){

        // 通用
        addParam("appKey",appKey);
        addParam("q",query);

        // app info
        AppInfo appInfo = AppInfo.getInstance(context);
        addParam("sdkversion",appInfo.sdkVersion);
        addParam("version",appInfo.version);
        // Joins manufacturer, model and product with commas, so A, B and C give "A,B,C".
        String[] deviceInfoStr = {appInfo.deviceManufacturer, appInfo.deviceModel, appInfo.deviceProduct};
        StringBuilder builder = new StringBuilder();
        if (deviceInfoStr.length >= 1) {
            for (int i = 0; i < deviceInfoStr.length - 1; i++) {
                builder.append(deviceInfoStr[i]);
                builder.append(",");
            }
            // The last item is appended after the loop so no trailing comma is left.
            builder.append(deviceInfoStr[deviceInfoStr.length - 1]);
            addParam("dn",builder.toString());
        }
        addParam("udid",appInfo.udid);
        addParam("auid",appInfo.auid);

        // z
        addParam("z",DeviceInfo.getTimeZone());

		// Orientation becomes one letter: landscape l, portrait p, square s, and undefined or any
		// other value u.
		int orientation = appInfo.context.getResources().getConfiguration().orientation;
		String vl = null;
		switch (orientation) {
		case Configuration.ORIENTATION_UNDEFINED:
		default:
			vl = "u";
			break;
		case Configuration.ORIENTATION_LANDSCAPE:
			vl = "l";
			break;
		case Configuration.ORIENTATION_PORTRAIT:
			vl = "p";
			break;
		case Configuration.ORIENTATION_SQUARE:
			vl = "s";
			break;
		}
        addParam("o",vl);
		
		// Density is sent as its float text, so a density of 2 gives "2.0".
		float dense = appInfo.context.getResources().getDisplayMetrics().density;
		String dpi = String.valueOf(dense);
        addParam("sc_a", dpi);
		
		String mcc;
		// mcc takes the operator code's leading characters up to mccLength and mnc takes the rest,
		// so the two join back into the full code; a null operator gives empty strings for both.
		mcc = appInfo.networkOperator == null ? "" : appInfo.networkOperator.substring(0, mccLength(appInfo.networkOperator));
        addParam("mcc",mcc);
		
		String mnc;
		mnc = appInfo.networkOperator == null ? "" : appInfo.networkOperator.substring(mccLength(appInfo.networkOperator));
        addParam("mnc",mnc);
		
        String imei;
        // A missing telephony service or a SecurityException from getDeviceId sends an empty imei
        // instead of failing the whole build.
        try {
            TelephonyManager telManager = (TelephonyManager) appInfo.context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telManager != null) {
                imei = telManager.getDeviceId();
            } else {
                imei = "";
            }
        } catch (SecurityException e) {
            imei = "";
        }
        addParam("imei",imei);
		
		String isoCode = appInfo.isoCountryCode;
        addParam("iso",isoCode);
		
		String cn = appInfo.carrierName;
        addParam("cn",cn);

        int netType;
        int netDetailType;
        // Without ACCESS_NETWORK_STATE or with no active network the raw type is -1, and fromType
        // maps it to the ct code.
        if (appInfo.context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED){
            NetworkInfo networkInfo = appInfo.connectivityManager.getActiveNetworkInfo();
            netType = networkInfo == null ? -1 : networkInfo.getType();
        } else {
            netType = -1;
        }
        addParam("ct",Integer.toString(AppInfo.NetworkType.fromType(netType).code));

        // The active network is read again here; the subtype is sent only when the type maps to
        // MOBILE, otherwise dct is -1.
        if (appInfo.context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED){
            NetworkInfo networkInfo = appInfo.connectivityManager.getActiveNetworkInfo();
            netType = networkInfo == null ? -1 : networkInfo.getType();
            netDetailType = (AppInfo.NetworkType.fromType(netType) == AppInfo.NetworkType.MOBILE ? networkInfo.getSubtype() : -1);
        }else{
            netDetailType = -1;
        }
        addParam("dct",String.valueOf(netDetailType));

        addParam("av",appInfo.appVersion);
        addParam("pkn",appInfo.packageName);
        addParam("osType","Android");
		
		// 请求wifi相关信息
		WifiInfo info = null;
		if(wifiManager != null) {
			// A failure from getConnectionInfo is logged at config level and leaves info null,
			// which skips the wifi entry.
			try {
				info = wifiManager.getConnectionInfo();
			} catch (Exception e) {
				YouDaoLog.logConfig("Unable to fectch connection wifi info", e);
			}
			
			if(info != null) {
				StringBuilder sb = new StringBuilder("");
				String macAddr = info.getMacAddress();
	
				// WifiInfo gave no usable MAC address, read it from the network interface instead
				if(TextUtils.isEmpty(macAddr) || "02:00:00:00:00:00".equals(macAddr)) {
					StringBuffer buf = new StringBuffer();
					
					try {
						// Tries eth1 first, then wlan0; if neither exists or its address is empty,
						// the fixed placeholder address is used.
						NetworkInterface networkInterface = NetworkInterface
								.getByName("eth1");
						if (networkInterface == null) {
							networkInterface = NetworkInterface.getByName("wlan0");
						}
						if (networkInterface == null) {
							macAddr = "02:00:00:00:00:00";
						} else {
							byte[] addr = networkInterface.getHardwareAddress();
							if(addr == null || addr.length == 0){
								macAddr = "02:00:00:00:00:00";
							} else {
								for (byte b : addr) {
									// Each byte becomes two uppercase hex digits and a colon, so
									// bytes 0x0A and 0xFF give "0A:FF:" before the trailing colon
									// is removed.
									buf.append(String.format("%02X:", b));
								}
								if (buf.length() > 0) {
									buf.deleteCharAt(buf.length() - 1);
								}
								macAddr = buf.toString();
							}
						}
					} catch (SocketException e) {
						// A socket error is logged as severe and also falls back to the
						// placeholder address.
						YouDaoLog.logSevere("Exception encounted", e);
						macAddr = "02:00:00:00:00:00";
					}
					
				}
				
				// The entry is "mac,ssid"; a null SSID leaves it ending in a bare comma.
				sb.append(macAddr).append(",");
                String ssid = info.getSSID();
                if (ssid == null){
                    ssid = "";
                }
				sb.append(ssid);
				addParam("wifi",sb.toString());
			}
		}

        addParam("screen",appInfo.screen);

		return params;
	}
	
}
