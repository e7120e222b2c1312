/*
 * Applies an option picked in the pickerview options picker. The first-column index picks a
 * GenderBean from the activity's gender list. That bean's flag is stored as the gender, and its
 * label is shown in mTvGender.
 */
package app.ui.listener;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import app.util.AppLog;

import com.example.ins.ui.activity.RegisterInfoActivity;
import com.example.ins.ui.bean.GenderBean;

public class GenderPickListener implements OnOptionsSelectListener {
    public final RegisterInfoActivity activity;

    public GenderPickListener(RegisterInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Only options1 is used, and it must be a valid index into the gender list or get throws.
        String genderStr = ((GenderBean) RegisterInfoActivity.getGenders(activity).get(options1)).getGender();
        RegisterInfoActivity.setGender(activity, ((GenderBean) RegisterInfoActivity.getGenders(activity).get(options1)).getFlag());
        activity.mTvGender.setText(genderStr);
        // The value logged is the flag as read back from the activity after it is set.
        AppLog.logTagged("TAG", (Object) (RegisterInfoActivity.getGender(activity) + "性别标识"));
    }
}
