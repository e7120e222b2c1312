/*
 * Static entry points for runtime permissions: with creates a PermissionRequest, and
 * hasPermissions checks a whole set at once.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Starts runtime-permission requests and checks granted permissions.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /**
     * A new request for the activity; the caller sets its code, permissions and callback.
     */
    public static Object with(Activity activity) {
        // The result is typed Object, so a caller casts it to PermissionRequest to set its fields
        // and call request.
        return new PermissionRequest(activity);
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // Stops at the first permission not granted. An empty array counts as all granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
