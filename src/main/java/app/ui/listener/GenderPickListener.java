package app.ui.listener;

import android.view.View;

import c.c.b.c.d_2;

import app.util.AppLog;

import com.example.ins.ui.activity.RegisterInfoActivity;
import com.example.ins.ui.bean.GenderBean;

public class GenderPickListener implements d_2 {
    public final RegisterInfoActivity activity;

    public GenderPickListener(RegisterInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int options1, int options2, int options3, View v) {
        // options1 indexes the genders list. The shown name and the stored flag both come from
        // that entry. Only the first picker column is used.
        String genderStr = ((GenderBean) RegisterInfoActivity.getGenders(activity).get(options1)).getGender();
        RegisterInfoActivity.setGender(activity, ((GenderBean) RegisterInfoActivity.getGenders(activity).get(options1)).getFlag());
        activity.mTvGender.setText(genderStr);
        AppLog.logTagged("TAG", (Object) (RegisterInfoActivity.getGender(activity) + "性别标识"));
    }
}
