/*
 * Sends a comment reply when the action button is tapped, uploading at most one kind of attached
 * media, or submitting directly when nothing is attached.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.R;
import com.example.ins.ui.activity.CommentReplyActivity;

public class CommentReplySubmitClickListener implements View.OnClickListener {

    private final CommentReplyActivity activity;

    public CommentReplySubmitClickListener(CommentReplyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Checks run in the order images, video, audio, so with both images and a recording only
        // the images are uploaded; the three upload calls differ only in media type and file
        // extension.
        if (v.getId() == R.id.action) {
            //判断是否包含图片视频以及音频
            if (CommentReplyActivity.getSelectedImageUris(activity) != null && CommentReplyActivity.getSelectedImageUris(activity).size() != 0) {
                //上传图片
                CommentReplyActivity.uploadFiles(activity,"image","jpg");
            } else if (CommentReplyActivity.getSelectedVideoUris(activity) != null && CommentReplyActivity.getSelectedVideoUris(activity).size() != 0) {
                CommentReplyActivity.uploadFiles(activity,"video","mp4");
            } else if(CommentReplyActivity.getAudioPath(activity) != null && !CommentReplyActivity.getAudioPath(activity).equals("")) {
                CommentReplyActivity.uploadFiles(activity,"audio","mp3");
            }else {
                CommentReplyActivity.submit(activity);
            }
            // The progress dialog is dismissed as soon as the chosen call returns, whichever
            // branch ran.
            CommentReplyActivity.getProgressDialog(activity).dismiss();
        }
    }
}
