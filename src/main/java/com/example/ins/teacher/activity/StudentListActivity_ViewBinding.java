/*
 * Fills StudentListActivity's count text view and recycler view from the inflated layout, and
 * nulls them again on unbind. Both lookups are required, so a layout without either id fails at
 * bind time rather than later.
 */
package com.example.ins.teacher.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

public class StudentListActivity_ViewBinding implements Unbinder {

    public StudentListActivity target;

    public StudentListActivity_ViewBinding(StudentListActivity target, View source) {
        this.target = target;

        target.mTvStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_student_num, "field 'mTvStudentNum'", AppCompatTextView.class);
        target.mRvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'mRvStudent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StudentListActivity target = this.target;
        // unbind may run only once; a second call throws because target has already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvStudentNum = null;
        target.mRvStudent = null;
    }
}
