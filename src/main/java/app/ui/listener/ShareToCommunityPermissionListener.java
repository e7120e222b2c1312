/*
 * Reacts to permission results for the community share screen. The granted path needs both the
 * result's requestCode and the activity's own requestCode field, set before asking, to match.
 */
package app.ui.listener;

import android.view.View;

import common.util.AlertUtil;

import com.example.ins.ui.activity.ShareToCommunityActivity;

import java.util.List;
import permission.PermissionCallback;

public class ShareToCommunityPermissionListener implements PermissionCallback {
    public final ShareToCommunityActivity activity;

    public ShareToCommunityPermissionListener(ShareToCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(int requestCode, List<String> perms) {
        // 200 with 1 opens the image picker, 200 with 2 opens the video picker, and 300 with 3
        // shows the audio layout; any other pair does nothing.
        if (requestCode == 200 && activity.requestCode == 1) {
            activity.openImagePicker();
        } else if (requestCode == 200 && activity.requestCode == 2){
            activity.openVideoPicker();
        } else if (requestCode ==300 && activity.requestCode == 3) {
            activity.mLlAudio.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDenied(int requestCode, List<String> list) {
        // Only a denial for request 200 gives feedback; a denied request 300 stays silent.
        if (requestCode == 200) {
            AlertUtil.showToast(activity, 2131755300, activity, 1);
        }
    }
}
