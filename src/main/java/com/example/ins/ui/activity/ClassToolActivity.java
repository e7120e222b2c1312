/*
 * Lets the user edit five contact handles: Skype, FaceTime, Hangouts, QQ and WeChat. init fills
 * each field from the intent extra with the same key. save() sends all five values back to the
 * caller with RESULT_OK under the same keys and closes the screen.
 */
package com.example.ins.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

public class ClassToolActivity extends BaseActivity {

    public AppCompatEditText mEditSkype;
    public AppCompatEditText mEditFacetime;
    public AppCompatEditText mEditHangouts;
    public AppCompatEditText mEditQQ;
    public AppCompatEditText mEditWechat;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_live_class_tool;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The keyboard stays hidden when the screen opens, and when it does show, the window pans
        // instead of resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // A missing extra gives null, which leaves that field empty.
        mEditSkype.setText(getIntent().getStringExtra("skype"));
        mEditFacetime.setText(getIntent().getStringExtra("facetime"));
        mEditHangouts.setText(getIntent().getStringExtra("hangouts"));
        mEditQQ.setText(getIntent().getStringExtra("qq"));
        mEditWechat.setText(getIntent().getStringExtra("wechat"));
    }

    @Override
    public void initViews() {

    }

    /**
     * Every key is always returned, as an empty string when its field was left blank.
     */
    public void save() {
        Intent intent = new Intent();
        intent.putExtra("skype", mEditSkype.getText().toString());
        intent.putExtra("hangouts", mEditHangouts.getText().toString());
        intent.putExtra("wechat", mEditWechat.getText().toString());
        intent.putExtra("qq", mEditQQ.getText().toString());
        intent.putExtra("facetime", mEditFacetime.getText().toString());
        // The result must be set before finish() so that the caller receives it.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
