/*
 * Drives press-and-hold voice recording on the publish screen. Pressing switches the record button
 * to its pressed image, changes the tip text and starts the activity's recorder. Releasing or
 * cancelling stops the recorder and restores the image and tip.
 */
package app.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import com.example.ins.R;
import com.example.ins.ui.activity.ReleaseCommunityActivity;

public class ReleaseCommunityRecordTouchListener implements View.OnTouchListener {
    public final ReleaseCommunityActivity activity;

    public ReleaseCommunityRecordTouchListener(ReleaseCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_CANCEL is handled like ACTION_UP, so recording also stops when the system takes
        // the gesture away.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.mImageRecord.setImageResource(R.mipmap.community_record_on_press);
                activity.mTvRecordTips.setText(activity.getResources().getString(R.string.com_text_speak_haf));
                activity.audioRecorder.start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.audioRecorder.stop();
                activity.mImageRecord.setImageResource(R.mipmap.community_record);
                activity.mTvRecordTips.setText(activity.getResources().getString(R.string.com_text_restart));
                break;
            default:
                break;
        }
        // The listener returns true for every event, ACTION_DOWN included. A view only gets the
        // later ACTION_UP or ACTION_CANCEL of a gesture if it consumed the down event.
        return true;
    }
}
