/*
 * Screen that binds the signed-in user to a teacher identified by a code passed in the launch
 * intent. initViews sends the bind request as soon as the views are ready, and
 * CodeTeacherBindCallback handles the reply. confirmCode then saves the teacherIds set to shared
 * preferences and moves on to LabelActivity. The static getters and setters give outside code
 * access to the teacher code, key and ID set. teacherIds starts empty, and nothing in this class
 * adds to it.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import common.util.AlertUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.net.ApiRequest;
import app.ui.listener.CodeTeacherBindCallback;
import app.util.SharedPrefs;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.base.activities.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 添加老师绑定页面
 */
public class CodeTeacherActivity extends BaseActivity {
    /**
     * One shared, immutable Glide option set. lock() makes any later attempt to modify it throw,
     * so a caller must clone it before changing it.
     */
    public static final RequestOptions imageOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .lock();
    public CircleImageView mCircleImageTeacher;
    public AppCompatImageView mImageGenderMan;
    public AppCompatImageView mImageGenderWoman;
    public AppCompatTextView mTvDegree;
    public AppCompatTextView mTvFrom;
    public AppCompatTextView mTvGraduateSchool;
    public AppCompatTextView mTvMotherTongue;
    public AppCompatTextView mTvName;
    public AppCompatTextView mTvOtherLanguage;
    public AppCompatTextView mTvSelfIntroduction;
    public AppCompatTextView mWebHomePage;
    public String teacherCode;
    public String teacherKey;
    public Set<String> teacherIds = new HashSet<>();

    public static Set<String> getTeacherIds(CodeTeacherActivity activity) {
        return activity.teacherIds;
    }

    public static String getTeacherCode(CodeTeacherActivity activity) {
        return activity.teacherCode;
    }

    public static String getTeacherKey(CodeTeacherActivity activity) {
        return activity.teacherKey;
    }

    public static String setTeacherCode(CodeTeacherActivity activity, String teacherCode) {
        activity.teacherCode = teacherCode;
        return teacherCode;
    }

    public static String setTeacherKey(CodeTeacherActivity activity, String teacherKey) {
        activity.teacherKey = teacherKey;
        return teacherKey;
    }

    @Override
    public int getLayoutResId() {
        return 2131492894;
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public void initViews() {
        // A logged-out user gets only the toast; no bind request is sent.
        if (!AppUtils.isLoggedIn(this)) {
            AlertUtil.showToast(this, 2131755397, this, 1);
            return;
        }
        // 通过code绑定老师
        String value = getIntent().getStringExtra("code");
        // The body is a JSON object whose single key "value" holds the code; for example, code
        // ABC123 gives {"value":"ABC123"}.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("value", value);
        // The parameter map stays empty because all request data travels in the JSON body.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        String jsonString = jsonObject.toString();
        RequestBody requestBody =RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),jsonString);
        new ApiRequest("api/1/user/teacher/bind", params, null, null, null,
                new CodeTeacherBindCallback(this), null, null, requestBody, null, null)
                .post();
    }

    public void confirmCode() {
        Intent intent = new Intent(this, LabelActivity.class);
        // The ID set is saved under the key "tids" before LabelActivity starts, so it is already
        // stored when that screen opens. finish then removes this screen from the back stack.
        SharedPrefs.putStringSet("tids",teacherIds);
        startActivity(intent);
        finish();
    }
}
