/*
 * Publishes the post when the confirm dialog's action button is clicked. It uploads at most one
 * kind of media, chosen by priority, and then closes the dialog.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.R;
import com.example.ins.ui.activity.ReleaseCommunityActivity;

public class ReleaseCommunitySubmitClickListener implements View.OnClickListener {
    public final ReleaseCommunityActivity activity;

    public ReleaseCommunitySubmitClickListener(ReleaseCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Priority is images, then video, then audio; a post with none of these is submitted
            // straight away. A null or empty list, and a null or empty audio path, count as
            // absent.
            case R.id.action:
                //发布动态
                if (activity.selectedImageUris != null
                        && activity.selectedImageUris.size() != 0) {
                    ReleaseCommunityActivity.uploadFiles(activity, "image", "jpg");
                } else if (activity.selectedVideoUris != null
                        && activity.selectedVideoUris.size() != 0) {
                    ReleaseCommunityActivity.uploadFiles(activity, "video", "mp4");
                } else if (activity.audioPath != null
                        && !activity.audioPath.equals("")) {
                    ReleaseCommunityActivity.uploadFiles(activity, "audio", "mp3");
                } else {
                    activity.submitPost();
                }
                // The dialog is dismissed on every branch, whether or not an upload has started.
                activity.confirmDialog.dismiss();
                break;
        }
    }
}
