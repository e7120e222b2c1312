/*
 * Offers two ways forward from the invitation code screen; submit chooses between them by the id
 * of the clicked view. The submit button opens CodeTeacherActivity with the typed text as the
 * "code" extra. The submit1 button stores tidSet under "tids" and opens UserSurveyActivity. Both
 * branches finish this activity, so back does not return to it.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.SharedPrefs;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import java.util.HashSet;
import java.util.Set;

public class TeacherInvitationCodeActivity extends BaseActivity {

    public AppCompatEditText mEditInvitationCode;
    public Set<String> tidSet = new HashSet<>();

    /**
     * Views with any other id fall through the switch, and nothing happens.
     */
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.submit:
                    Intent intent = new Intent(TeacherInvitationCodeActivity.this, CodeTeacherActivity.class);
                    // The text is read at click time, so an empty field sends "" as the code.
                    intent.putExtra("code", mEditInvitationCode.getText().toString());
                    startActivity(intent);
                    finish();
                break;
            case R.id.submit1:
                Intent intent1 = new Intent(TeacherInvitationCodeActivity.this, UserSurveyActivity.class);
                SharedPrefs.putStringSet2("tids", tidSet);
                startActivity(intent1);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return 2131492982;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }
}
