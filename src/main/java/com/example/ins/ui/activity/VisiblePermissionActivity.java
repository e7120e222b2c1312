/*
 * Lets the user pick who can see something and returns that choice to the caller. clickVisible is
 * reached from the click listeners installed by the view binding. It checks only the tapped box
 * through selectOption, converts the button to a numeric state code, returns that code as the
 * "state" extra with RESULT_OK, and finishes.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

public class VisiblePermissionActivity extends BaseActivity {

    /**
     * The result code last chosen: 0 public, 3 teacher, 1 class, 4 self; it starts at 0.
     */
    public int state = 0;
    public AppCompatCheckBox mCheckboxPublic;
    public AppCompatCheckBox mCheckboxTeacher;
    public AppCompatCheckBox mCheckboxClassmate;
    public AppCompatCheckBox mCheckboxSelf;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_visible_permission;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    public void clickVisible(View v) {
        Intent intent;
        // Each case sets the result before finish so the caller receives it; an unknown id does
        // nothing and leaves the screen open.
        switch (v.getId()) {
            case R.id.rb_public_btn:
                // The selectOption index follows screen order and differs from the result code;
                // for example, the teacher button checks box 1 but returns state 3.
                selectOption(0);
                state = 0;
                intent = new Intent();
                intent.putExtra("state", state);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.rb_teacher_btn:
                selectOption(1);
                state = 3;
                intent = new Intent();
                intent.putExtra("state", state);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.rb_class_btn:
                selectOption(2);
                state = 1;
                intent = new Intent();
                intent.putExtra("state", state);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.rb_self_btn:
                selectOption(3);
                state = 4;
                intent = new Intent();
                intent.putExtra("state", state);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 根据选择项更新各复选框的勾选状态.
     */
    public void selectOption(int op) {

        // Values 0 to 3 leave exactly one box checked; any other value changes nothing.
        switch (op) {

            case 0:

                mCheckboxPublic.setChecked(true);
                mCheckboxTeacher.setChecked(false);
                mCheckboxClassmate.setChecked(false);
                mCheckboxSelf.setChecked(false);

                break;
            case 1:
                mCheckboxPublic.setChecked(false);
                mCheckboxTeacher.setChecked(true);
                mCheckboxClassmate.setChecked(false);
                mCheckboxSelf.setChecked(false);
                break;

            case 2:

                mCheckboxPublic.setChecked(false);
                mCheckboxTeacher.setChecked(false);
                mCheckboxClassmate.setChecked(true);
                mCheckboxSelf.setChecked(false);

                break;
            case 3:

                mCheckboxPublic.setChecked(false);
                mCheckboxTeacher.setChecked(false);
                mCheckboxClassmate.setChecked(false);
                mCheckboxSelf.setChecked(true);


                break;

        }
    }



}
