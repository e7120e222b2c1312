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
            case R.id.tv_confirmCommunity:
                //发布动态
                if (ReleaseCommunityActivity.getImageUris(activity) != null
                        && ReleaseCommunityActivity.getImageUris(activity).size() != 0) {
                    ReleaseCommunityActivity.callUploadFiles(activity, "image", "jpg");
                } else if (ReleaseCommunityActivity.getVideoUris(activity) != null
                        && ReleaseCommunityActivity.getVideoUris(activity).size() != 0) {
                    ReleaseCommunityActivity.callUploadFiles(activity, "video", "mp4");
                } else if (ReleaseCommunityActivity.getAudioPath(activity) != null
                        && !ReleaseCommunityActivity.getAudioPath(activity).equals("")) {
                    ReleaseCommunityActivity.callUploadFiles(activity, "audio", "mp3");
                } else {
                    ReleaseCommunityActivity.callSubmitPost(activity);
                }
                ReleaseCommunityActivity.getConfirmDialog(activity).dismiss();
                break;
        }
    }
}
