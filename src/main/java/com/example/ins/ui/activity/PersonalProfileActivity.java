/*
 * Edits a personal profile text. init fills the editor from the "personal" extra, and save returns
 * the edited text to the caller as the "profile" extra with RESULT_OK, then finishes the activity.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

public class PersonalProfileActivity extends BaseActivity {

    public AppCompatEditText mEditPersonalProfile;

    /**
     * The caller receives the text in onActivityResult only if it started this activity for a
     * result.
     */
    public void save() {
        Intent intent = new Intent();
        intent.putExtra("profile", mEditPersonalProfile.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_personal_profile;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A missing "personal" extra passes null to setText, which leaves the editor empty.
        mEditPersonalProfile.setText(getIntent().getStringExtra("personal"));
    }
}
