/*
 * Edits one text value: init preloads the "homepage" extra, and save returns the edited text under
 * "socialpage" with RESULT_OK and closes the screen.
 */
package com.example.ins.teacher.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.ins.base.activities.BaseActivity;

public class TeacherHomePageActivity extends BaseActivity {


    public AppCompatEditText mEditHomePage;

    @Override
    public int getLayoutResId() {
        return 2131492980;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mEditHomePage.setText(getIntent().getStringExtra("homepage"));
    }

    public void save() {
        Intent intent = new Intent();
        // The result key differs from the input key, so callers must read "socialpage", not
        // "homepage".
        intent.putExtra("socialpage",mEditHomePage.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

}
