/*
 * Shows the teacher's avatar, name and invite code read from SharedPrefs, and opens one of three
 * teacher screens when one of the matching buttons is tapped. The displayed values are re-read in
 * onResume rather than in initView, so changes saved by the opened screens appear when the user
 * comes back. The view fields are filled by TeacherProfileFragment_ViewBinding, which also
 * attaches the button listeners that name click as their method.
 */
package com.example.ins.teacher.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.fragment.BaseFragment;
import app.util.SharedPrefs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.ins.R;
import com.example.ins.teacher.activity.MyStudentsActivity;
import com.example.ins.teacher.activity.TeacherInfoActivity;
import com.example.ins.teacher.activity.TeacherSettingActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherProfileFragment extends BaseFragment {

    public CircleImageView mCircleHeader;
    public AppCompatTextView mTvTeacherName;
    public AppCompatTextView mTvCode;

    /**
     * The request options are shared by every instance: the avatar is cached on disk,
     * center-cropped into the circle, and shown without a fade.
     */
    public static final RequestOptions headerOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();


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

    @Override
    public void onResume() {
        super.onResume();
        // These values are read again on each resume, so any values stored since the last resume
        // are shown.
        String teacherName = SharedPrefs.getString("teacherName");
        String headUrl = SharedPrefs.getString("headIcon");
        String invCode = SharedPrefs.getString("invCode");
        // head_icon is shown while the avatar loads.
        Glide.with(getActivity())
                .load(headUrl)
                .placeholder(R.mipmap.head_icon)
                .apply(headerOptions)
                .into(mCircleHeader);
        mTvTeacherName.setText(teacherName);
        // The invite code is appended straight after the prefix string; a null code appears as the
        // text "null".
        mTvCode.setText(getResources().getString(R.string.inv_code_prefix) + invCode);
    }

    public void click(View v) {
        // An id other than these three buttons does nothing.
        switch (v.getId()) {
            case R.id.btn_teacher_info:
                startActivity(new Intent(getActivity(), TeacherInfoActivity.class));
                break;
            case R.id.btn_my_students:
                startActivity(new Intent(getActivity(), MyStudentsActivity.class));
                break;
            case R.id.btn_setting:
                startActivity(new Intent(getActivity(), TeacherSettingActivity.class));
                break;
        }
    }
}
