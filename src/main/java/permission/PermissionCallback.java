/*
 * Receives the outcome of a PermissionRequest, tagged with the code the request was started with.
 */
package permission;

import java.util.List;

/**
 * The answer to a runtime-permission request.
 */
public interface PermissionCallback {
    void onGranted(int requestCode, List<String> grantPermissions);

    void onDenied(int requestCode, List<String> deniedPermissions);
}
