/*
 * Routes permission results for the comment reply screen, choosing the next step from the request
 * code together with the request type the activity stored before asking.
 */
package app.ui.listener;

import android.view.View;


import com.example.ins.R;
import com.example.ins.ui.activity.CommentReplyActivity;

import java.util.List;
import common.util.AlertUtil;
import permission.PermissionCallback;

public class CommentReplyPermissionCallback implements PermissionCallback {
    private final CommentReplyActivity activity;

    public CommentReplyPermissionCallback(CommentReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(int requestCode, List<String> grantedPermissions) {
        // Code 200 covers media picking, split by type: 1 opens the image picker and 2 the video
        // picker; code 300 with type 3 shows the audio panel. Other pairs do nothing.
        if (requestCode == 200 && CommentReplyActivity.getRequestType(activity) == 1) {
            CommentReplyActivity.showImagePicker(activity);
        } else if (requestCode == 200 && CommentReplyActivity.getRequestType(activity) == 2) {
            //跳转视频
            CommentReplyActivity.showVideoPicker(activity);
        } else if (requestCode == 300 && CommentReplyActivity.getRequestType(activity) == 3) {
            activity.mLlAudio.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDenied(int requestCode, List<String> deniedPermissions) {
       // Only a denial for code 200 shows a toast; a denied 300 request passes silently.
       if (requestCode==200){
           AlertUtil.showToast(activity,R.string.permission_reject,activity,1);
       }
    }
}
