/*
 * Shows one course's details from the launching intent's extras and requests that course's live
 * pull data. init builds the bracketed title and picks the status text, drawables and button look
 * from classStatus. It then formats startTime, fills in the introduction, and sends a GET whose
 * response goes to TeacherCourseDetailCallback with this activity. click opens the student list,
 * forwarding the same "users" JSON this activity was started with.
 */
package com.example.ins.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;


import app.net.ApiRequest;
import app.teacher.listeners.TeacherCourseDetailCallback;
import app.util.AppLog;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import common.util.AlertUtil;
import common.util.AppUtils;

import java.util.WeakHashMap;

public class TeacherCourseDetailActivity extends BaseActivity {

    public String broadcastId;
    public AppCompatTextView mTvCourseTitle;
    public AppCompatTextView mTvCourseStatus;
    public AppCompatTextView mTvDate;
    public AppCompatTextView mTvCourseIntroduction;
    public AppCompatTextView mBtOperationType;

    @Override
    public int getLayoutResId() {
        return 2131492977;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        mTvCourseTitle.setText(AlertUtil.newBuilder("【")
                .append(getResources().getString(2131755358))
                .append("】")
                .append(bundle.getString("title"))
                .toString());

        AppLog.logTagged("TAG", bundle.getString("classStatus") + "课程状态");

        // classStatus must be present: a missing extra makes getString return null and equals
        // throw. Values other than "0", "1" and "2" leave the status and button views as the
        // layout defines them.
        if (bundle.getString("classStatus").equals("0")) {
            AlertUtil.setTextRes(this, 2131755406, mTvCourseStatus);
            AlertUtil.setDrawableRes(this, 2131230872, mTvCourseStatus);
            AlertUtil.setTextRes(this, 2131755322, mBtOperationType);
            AlertUtil.setDrawableRes(this, 2131230889, mBtOperationType);

        } else if (bundle.getString("classStatus").equals("1")) {
            AlertUtil.setTextRes(this, 2131755413, mTvCourseStatus);
            AlertUtil.setDrawableRes(this, 2131230843, mTvCourseStatus);
            AlertUtil.setTextRes(this, 2131755322, mBtOperationType);
            AlertUtil.setDrawableRes(this, 2131230889, mBtOperationType);

        } else if (bundle.getString("classStatus").equals("2")) {
            // Only status "2" makes the button unclickable and unfocusable; the other branches
            // keep it active.
            mBtOperationType.setFocusableInTouchMode(false);
            mBtOperationType.setClickable(false);
            mBtOperationType.setFocusable(false);
            AlertUtil.setTextRes(this, 2131755234, mTvCourseStatus);
            AlertUtil.setDrawableRes(this, 2131230839, mTvCourseStatus);
            AlertUtil.setTextRes(this, 2131755124, mBtOperationType);
            AlertUtil.setDrawableRes(this, 2131230895, mBtOperationType);

        }
        // startTime is multiplied by 1000 before formatting, so 1500 becomes 1500000. A missing
        // extra reads as 0.
        mTvDate.setText(AppUtils.formatDate(bundle.getLong("startTime") * 1000, "yyyy-MM-dd HH:mm:ss"));
        mTvCourseIntroduction.setText(bundle.getString("content"));

        broadcastId = bundle.getString("broadcastId");
        WeakHashMap formBody = new WeakHashMap<>();

        // broadcastId is appended as is, so a missing extra yields a path ending in "null". The
        // form body sent is empty.
        new ApiRequest(new StringBuilder("/api/1/live/pull/").append(broadcastId).toString(), formBody, null, null, null, new TeacherCourseDetailCallback(this), null, null, null, null, null).get();

    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_user_list:

                break;
            case R.id.tv_share:
                // StudentListActivity parses this "users" extra as a JSON array of student
                // objects.
                Intent intent = new Intent(TeacherCourseDetailActivity.this, StudentListActivity.class);
                intent.putExtra("users", getIntent().getExtras().getString("users"));
                startActivity(intent);
                break;
        }
    }

    public static String passThrough(TeacherCourseDetailActivity activity, String value) {
        return value;
    }
}
