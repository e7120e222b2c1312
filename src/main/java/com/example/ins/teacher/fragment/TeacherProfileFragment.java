package com.example.ins.teacher.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.fragment.BaseFragment;
import app.util.SharedPrefs;

import c.d.a.c.b.r;
import c.d.a.c_2;
import c.d.a.g.f_2;
import c.d.a.k_2;

import com.example.ins.R;
import com.example.ins.teacher.activity.MyStudentsActivity;
import com.example.ins.teacher.activity.TeacherInfoActivity;
import com.example.ins.teacher.activity.TeacherSettingActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Profile tab that shows name, avatar and invitation code from SharedPrefs. Its three buttons open
 * the teacher activities.
 */
public class TeacherProfileFragment extends BaseFragment {

    public CircleImageView mCircleHeader;
    public AppCompatTextView mTvTeacherName;
    public AppCompatTextView mTvCode;

    public static final f_2 headerOptions = new f_2()
            .a(r.a)
            .a()
            .c();


    @Override
    public Object getLayout() {
        return R.layout.fragment_teacher_profile;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {

    }

    /**
     * Views are filled here from SharedPrefs, not in initView, which leaves them untouched.
     */
    @Override
    public void da() {
        F = true;
        String teacherName = SharedPrefs.getString("teacherName");
        String headUrl = SharedPrefs.getString("headIcon");
        String invCode = SharedPrefs.getString("invCode");
        ((k_2) c_2.a(f())
                .a(headUrl)
                .a(R.mipmap.head_icon))
                .a(headerOptions)
                .a(mCircleHeader);
        mTvTeacherName.setText(teacherName);
        // The code follows a string-resource prefix, so the text reads as that prefix and then
        // invCode.
        mTvCode.setText(E().getString(R.string.inv_code_prefix) + invCode);
    }

    /**
     * Ids not listed here fall through and do nothing.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_teacher_info:
                a(new Intent(f(), TeacherInfoActivity.class));
                break;
            case R.id.btn_my_students:
                a(new Intent(f(), MyStudentsActivity.class));
                break;
            case R.id.btn_setting:
                a(new Intent(f(), TeacherSettingActivity.class));
                break;
        }
    }
}
