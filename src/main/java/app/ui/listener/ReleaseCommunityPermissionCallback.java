package app.ui.listener;

import android.view.View;
import android.widget.Toast;

import c.r.a.b_2;

import com.example.ins.R;
import com.example.ins.ui.activity.ReleaseCommunityActivity;

import java.util.List;

public class ReleaseCommunityPermissionCallback implements b_2 {
    public final ReleaseCommunityActivity activity;

    public ReleaseCommunityPermissionCallback(ReleaseCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int requestCode, List<String> grantedPermissions) {
        if (requestCode == 200 && ReleaseCommunityActivity.getMediaType(activity) == 1) {
            ReleaseCommunityActivity.callOpenImagePicker(activity);
        } else if (requestCode == 200 && ReleaseCommunityActivity.getMediaType(activity) == 2) {
            ReleaseCommunityActivity.callOpenVideoPicker(activity);
        } else if (requestCode == 300 && ReleaseCommunityActivity.getMediaType(activity) == 3) {
            activity.mLlAudio.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void b(int requestCode, List<String> deniedPermissions) {
        if (requestCode == 200) {
            Toast.makeText(activity, activity.getResources().getString(R.string.com_text_permission_required),
                    Toast.LENGTH_LONG).show();
        }
    }
}
