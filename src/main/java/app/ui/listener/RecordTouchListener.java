/*
 * Drives hold-to-record audio on the comment reply screen: pressing starts the recorder and
 * switches the image and tip, and lifting or a cancelled gesture stops it and restores both.
 */
package app.ui.listener;

import android.view.MotionEvent;
import android.view.View;


import com.example.ins.R;
import com.example.ins.ui.activity.CommentReplyActivity;
import common.util.AlertUtil;

public class RecordTouchListener implements View.OnTouchListener {

    private final CommentReplyActivity activity;

    public RecordTouchListener(CommentReplyActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view , MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.mImageRecord.setImageResource(R.mipmap.img_talk);
                AlertUtil.setTextRes(activity,R.string.string_up_send,activity.mTvRecordTips);
                // Only DOWN, UP and CANCEL are handled, so start and stop run once per gesture;
                // move events fall to default.
                CommentReplyActivity.getAudioRecorder(activity).start();
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL is treated like UP so a gesture taken over by a parent view still stops the
            // recorder.
            case MotionEvent.ACTION_CANCEL:
                CommentReplyActivity.getAudioRecorder(activity).stop();
                activity.mImageRecord.setImageResource(R.mipmap.img_reword);
                AlertUtil.setTextRes(activity,R.string.string_long_press_msg,activity.mTvRecordTips);
                break;
            default:
                break;
        }
        // Returning true consumes the gesture, which keeps UP and CANCEL events arriving after
        // DOWN.
        return true;
    }
}
