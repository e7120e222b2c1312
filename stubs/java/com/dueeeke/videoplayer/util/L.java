// Stand-in for DKVideoPlayer 3.x (not served by Maven Central): com.dueeeke.videoplayer.util.L, the player's log helper.
package com.dueeeke.videoplayer.util;

import android.util.Log;

/** Logs under the tag "DKPlayer". */
public final class L {
    private static final String TAG = "DKPlayer";

    private L() {
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
