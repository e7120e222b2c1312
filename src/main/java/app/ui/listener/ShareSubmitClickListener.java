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
        // Only the submit button acts; clicks on any other view are ignored.
        if (view.getId() == R.id.share_to_community_submit) {
            // 上传文件逻辑
            if (ShareToCommunityActivity.getSelectedImages(activity) != null && ShareToCommunityActivity.getSelectedImages(activity).size() != 0) {
                ShareToCommunityActivity.uploadFiles(activity, "image", "jpg");
            } else if (ShareToCommunityActivity.getSelectedVideos(activity) != null && ShareToCommunityActivity.getSelectedVideos(activity).size() != 0) {
                ShareToCommunityActivity.uploadFiles(activity, "video", "mp4");
            } else if (ShareToCommunityActivity.getAudioPath(activity) != null && !ShareToCommunityActivity.getAudioPath(activity).equals("")) {
                ShareToCommunityActivity.uploadFiles(activity, "audio", "mp3");
            } else {
                ShareToCommunityActivity.publishFrom(activity);
            }

            // The dialog is dismissed on every submit path, right after the upload or publish
            // call.
            ShareToCommunityActivity.getDialog(activity).dismiss();
        }
    }
}
