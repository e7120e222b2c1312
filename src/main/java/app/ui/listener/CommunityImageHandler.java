/*
 * Delivers a loaded thumbnail to the community detail's video view. A message whose what is 1 must
 * carry a Bitmap in obj, which becomes the thumbnail image; any other message only reaches the
 * default handling.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.example.ins.ui.activity.CommunityDetailActivity;

public class CommunityImageHandler extends Handler {
    public final CommunityDetailActivity activity;

    public CommunityImageHandler(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            Bitmap bitmap=(Bitmap) msg.obj;
            activity.mVideoCommunityRes.thumbImageView.setImageBitmap(bitmap);
        }
        super.handleMessage(msg);
    }
}
