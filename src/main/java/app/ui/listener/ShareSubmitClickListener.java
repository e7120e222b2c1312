/*
 * Confirms a share from the activity's dialog: it uploads the first kind of attached media it
 * finds, or publishes directly when nothing is attached, then closes the dialog.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.R;
import com.example.ins.ui.activity.ShareToCommunityActivity;

public class ShareSubmitClickListener implements View.OnClickListener {
    public final ShareToCommunityActivity activity;

    public ShareSubmitClickListener(ShareToCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action) {
            // 上传文件逻辑
            if (activity.selectedImages != null && activity.selectedImages.size() != 0) {
                ShareToCommunityActivity.uploadFiles(activity, "image", "jpg");
            } else if (activity.selectedVideos != null && activity.selectedVideos.size() != 0) {
                ShareToCommunityActivity.uploadFiles(activity, "video", "mp4");
            } else if (activity.audioPath != null && !activity.audioPath.equals("")) {
                ShareToCommunityActivity.uploadFiles(activity, "audio", "mp3");
            } else {
                activity.publish();
            }

            // The dialog closes after whichever of the four branches ran.
            activity.dialog.dismiss();
        }
    }
}
