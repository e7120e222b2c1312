package app.ui.listener;

import android.view.View;

import c.r.a.b_2;
import common.util.AlertUtil;

import com.example.ins.ui.activity.ShareToCommunityActivity;

import java.util.List;

public class ShareToCommunityPermissionListener implements b_2 {
    public final ShareToCommunityActivity activity;

    public ShareToCommunityPermissionListener(ShareToCommunityActivity activity) {
        this.activity = activity;
    }

    /**
     * Request 200 with pending type 1 opens the image picker, and with type 2 the video picker.
     * Request 300 with type 3 shows the audio layout. Any other pairing does nothing.
     */
    @Override
    public void a(int requestCode, List<String> perms) {
        if (requestCode == 200 && ShareToCommunityActivity.getRequestCode(activity) == 1) {
            ShareToCommunityActivity.openImagePickerFrom(activity);
        } else if (requestCode == 200 && ShareToCommunityActivity.getRequestCode(activity) == 2){
            ShareToCommunityActivity.openVideoPickerFrom(activity);
        } else if (requestCode ==300 && ShareToCommunityActivity.getRequestCode(activity) == 3) {
            activity.mLlAudio.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void b(int requestCode, List<String> list) {
        // Only a denied request 200 shows the denial prompt; a denied 300 request is ignored.
        if (requestCode == 200) {
            AlertUtil.showPermissionDeniedPrompt(activity, 2131755300, activity, 1);
        }
    }
}
