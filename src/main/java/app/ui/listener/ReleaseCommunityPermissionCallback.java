/*
 * Handles the runtime permission result for publishing a community post. For request code 200, a
 * grant opens the image picker, the video picker or the audio panel, depending on the activity's
 * current mediaType. A denial shows a long toast. Results for other request codes are ignored.
 */
package app.ui.listener;

import android.view.View;
import android.widget.Toast;


import com.example.ins.R;
import com.example.ins.ui.activity.ReleaseCommunityActivity;

import java.util.List;
import permission.PermissionCallback;

public class ReleaseCommunityPermissionCallback implements PermissionCallback {
    public final ReleaseCommunityActivity activity;

    public ReleaseCommunityPermissionCallback(ReleaseCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(int requestCode, List<String> grantedPermissions) {
        // mediaType must already be set before the permission request; a value other than 1, 2 or
        // 3 makes a grant do nothing.
        if (requestCode == 200 && activity.mediaType == 1) {
            activity.openImagePicker();
        } else if (requestCode == 200 && activity.mediaType == 2) {
            activity.openVideoPicker();
        } else if (requestCode == 200 && activity.mediaType == 3) {
            activity.mLlAudio.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDenied(int requestCode, List<String> deniedPermissions) {
        // The message comes from a string resource and stays for Toast.LENGTH_LONG.
        if (requestCode == 200) {
            Toast.makeText(activity, activity.getResources().getString(R.string.com_text_permission_required),
                    Toast.LENGTH_LONG).show();
        }
    }
}
