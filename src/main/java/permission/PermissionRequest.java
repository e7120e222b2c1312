/*
 * Runs one runtime-permission request. If every listed permission is already granted, the
 * callback's onGranted receives them at once. Otherwise a headless ResultFragment is attached
 * synchronously and asks for them all, and its result is split into granted and denied lists for
 * the callback. requestCode, permissions and callback must be set before request().
 */
package permission;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One runtime-permission request: what is granted already is answered at once; the rest is asked
 * through a headless fragment, whose result goes to the callback.
 */
public class PermissionRequest {
    public final FragmentActivity activity;
    public int requestCode;
    /**
     * Empty by default, and hasPermissions returns true for an empty array, so request() with
     * nothing set goes straight to onGranted with an empty list.
     */
    public String[] permissions = new String[0];
    public PermissionCallback callback;

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public void request() {
        if (PermissionHelper.hasPermissions(activity, permissions)) {
            callback.onGranted(requestCode, Arrays.asList(permissions));
        } else {
            ResultFragment fragment = new ResultFragment();
            fragment.request = this;
            // commitNow attaches the fragment before requestPermissions is called on it in the
            // next step. The tag carries the request code, so pending requests with different
            // codes get different tags.
            activity.getSupportFragmentManager().beginTransaction()
                    .add(fragment, "permission" + requestCode).commitNow();
            fragment.requestPermissions(permissions, requestCode);
        }
    }

    /** Receives the system's answer and hands it to the request's callback. */
    public static class ResultFragment extends Fragment {
        public PermissionRequest request;

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
            }
            // The fragment removes itself before the callback runs. commitAllowingStateLoss lets
            // the removal go through even after the activity's state has been saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null) {
                // A single denial sends only the denied list to onDenied. An interrupted request
                // arrives with empty arrays, leaves denied empty and so reaches onGranted with an
                // empty list.
                if (denied.isEmpty()) {
                    request.callback.onGranted(requestCode, granted);
                } else {
                    request.callback.onDenied(requestCode, denied);
                }
            }
        }
    }
}
