/*
 * Shows a closing screen with no setup, and startNow opens LevelTestActivity.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.example.ins.base.activities.BaseActivity;

public class SurveyQuestionEndActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return 2131492971;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }


    public void startNow() {
        Intent intent = new Intent(SurveyQuestionEndActivity.this, LevelTestActivity.class);
        // Passes on this activity's own "levelId" extra; if that extra is absent, null is passed.
        intent.putExtra("levelId", getIntent().getStringExtra("levelId"));
        startActivity(intent);
    }

}
