/*
 * Drives press-to-record on the share screen by reacting to the touch phases of the record
 * control.
 */
package app.ui.listener;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


import com.example.ins.ui.activity.ShareToCommunityActivity;
import common.util.AlertUtil;

/**
 * Press-and-hold control: ACTION_DOWN calls start() on the uploader and ACTION_UP calls stop(), each also
 * swapping icon and tip text.
 */
public class ShareRecordTouchListener implements View.OnTouchListener {
    public final ShareToCommunityActivity activity;

    public ShareRecordTouchListener(ShareToCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.mImageRecord.setImageResource(2131558518);
                AlertUtil.setTextRes((AppCompatActivity) activity, 2131755601, (TextView) activity.mTvRecordTips);
                activity.uploader.start();
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture is handled like a release, so recording stops even when the
            // system takes the touch away.
            case MotionEvent.ACTION_CANCEL:
                activity.uploader.stop();
                activity.mImageRecord.setImageResource(2131558517);
                AlertUtil.setTextRes((AppCompatActivity) activity, 2131755560, (TextView) activity.mTvRecordTips);
                break;
        }
        // Returning true for every event claims the gesture, which is what lets this view receive
        // the later ACTION_UP.
        return true;
    }
}
