/*
 * Records a followed teacher after the follow request succeeds. The tid from the launching Intent
 * goes into a new one-element set saved under "tids", and a follow-success message is shown; the
 * response body is not read.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;
import app.ui.dialog2.MessageDialogs;
import app.util.SharedPrefs;

import com.example.ins.R;
import com.example.ins.ui.activity.TeacherDetailActivity;

import java.util.HashSet;
import java.util.Set;

public class TeacherDetailFollowCallback implements SuccessCallback {

    public final TeacherDetailActivity activity;

    public TeacherDetailFollowCallback(TeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        Set<String> tids = new HashSet<>();
        tids.add(activity.getIntent().getStringExtra("tid"));
        SharedPrefs.putStringSet2("tids", tids);
        MessageDialogs.showLong(activity, activity.getResources().getString(R.string.FollowSucces));
    }
}
