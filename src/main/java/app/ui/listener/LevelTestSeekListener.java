/*
 * Updates the level-test report as its seek bar moves. Six progress bands, one per level, each set
 * all six level images and show the matching entry of the activity's level descriptions. In each
 * band, the image for that band's level gets a drawable it shows in no other band.
 */
package app.ui.listener;

import android.widget.SeekBar;

import app.util.AppLog;

import com.example.ins.ui.activity.LevelTestReportActivity;

public class LevelTestSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final LevelTestReportActivity activity;

    public LevelTestSeekListener(LevelTestReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Android also calls this when progress is set in code, with fromUser false, and the flag
        // is not checked here, so a value set in code updates the images and text the same way as
        // a drag.
        AppLog.logTagged("TAG", (Object) (progress + "当前进度"));
        // The bands are open ranges: 6-11, 22-26, 39-44, 56-61, 72-77 and 89-94. A progress
        // between bands, such as 15 or 50, leaves the images and text as the last band set them.
        if (progress > 5 && progress < 12) {
            activity.mImageL1.setImageResource(2131558567);
            activity.mImageL2.setImageResource(2131558568);
            activity.mImageL3.setImageResource(2131558570);

            activity.mImageL4.setImageResource(2131558572);

            activity.mImageL5.setImageResource(2131558574);
            activity.mImageL6.setImageResource(2131558576);
            // Across the bands, get(0) through get(5) require the description list to hold six
            // entries by the time the bar reaches the last band; a shorter list throws
            // IndexOutOfBoundsException from this listener.
            activity.mTvTextExplain.setText(LevelTestReportActivity.getLevelInfos(activity).get(0));
        } else if (progress > 21 && progress < 27) {
            activity.mImageL1.setImageResource(2131558566);
            activity.mImageL2.setImageResource(2131558569);
            activity.mImageL3.setImageResource(2131558570);

            activity.mImageL4.setImageResource(2131558572);

            activity.mImageL5.setImageResource(2131558574);
            activity.mImageL6.setImageResource(2131558576);
            activity.mTvTextExplain.setText(LevelTestReportActivity.getLevelInfos(activity).get(1));
        } else if (progress > 38 && progress < 45) {
            // Example: progress 40 falls in 39-44, so image three takes its alternate drawable,
            // the other five take their usual ones, and the explanation shows entry 2.
            activity.mImageL1.setImageResource(2131558566);
            activity.mImageL2.setImageResource(2131558568);
            activity.mImageL3.setImageResource(2131558571);

            activity.mImageL4.setImageResource(2131558572);

            activity.mImageL5.setImageResource(2131558574);
            activity.mImageL6.setImageResource(2131558576);
            activity.mTvTextExplain.setText(LevelTestReportActivity.getLevelInfos(activity).get(2));
        } else if (progress > 55 && progress < 62) {
            activity.mImageL1.setImageResource(2131558566);
            activity.mImageL2.setImageResource(2131558568);
            activity.mImageL3.setImageResource(2131558570);

            activity.mImageL4.setImageResource(2131558573);

            activity.mImageL5.setImageResource(2131558574);
            activity.mImageL6.setImageResource(2131558576);
            activity.mTvTextExplain.setText(LevelTestReportActivity.getLevelInfos(activity).get(3));
        } else if (progress > 71 && progress < 78) {
            activity.mImageL1.setImageResource(2131558566);
            activity.mImageL2.setImageResource(2131558568);
            activity.mImageL3.setImageResource(2131558570);

            activity.mImageL4.setImageResource(2131558572);

            activity.mImageL5.setImageResource(2131558575);
            activity.mImageL6.setImageResource(2131558576);
            activity.mTvTextExplain.setText(LevelTestReportActivity.getLevelInfos(activity).get(4));
        } else if (progress > 88 && progress < 95) {
            activity.mImageL1.setImageResource(2131558566);
            activity.mImageL2.setImageResource(2131558568);
            activity.mImageL3.setImageResource(2131558570);

            activity.mImageL4.setImageResource(2131558572);

            activity.mImageL5.setImageResource(2131558574);
            activity.mImageL6.setImageResource(2131558577);
            activity.mTvTextExplain.setText(LevelTestReportActivity.getLevelInfos(activity).get(5));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
