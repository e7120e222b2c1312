/*
 * Options-picker callback that uses the first wheel's index to take a gender entry from the
 * activity's list. It stores the entry's flag, shows its text and logs the stored flag.
 */
package app.teacher.listeners;

import android.view.View;

import com.example.ins.teacher.activity.TeacherInfoActivity;
import app.util.AppLog;

@SuppressWarnings("ALL")
public class GenderPickListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {

    public final TeacherInfoActivity activity;

    public GenderPickListener(TeacherInfoActivity activity) {this.activity = activity;}


    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // options1 indexes getGenders; option2 and options3 are ignored, and an index outside the
        // list makes get throw.
        String gender = TeacherInfoActivity.getGenders(activity).get(options1).getGender();
        TeacherInfoActivity.setGender(activity, TeacherInfoActivity.getGenders(activity).get(options1).getFlag());
        activity.mTvGender.setText(gender);
        AppLog.logTagged("TAG", (Object) (TeacherInfoActivity.getGender(activity) + "性别标识"));
    }
}
