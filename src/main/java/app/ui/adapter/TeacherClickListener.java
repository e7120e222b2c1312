/*
 * Opens TeacherDetailActivity with the row's id as the tid extra. Before starting it, writes
 * "bind" under teacherFrom through SharedPrefs.putString2.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.util.SharedPrefs;

import com.example.ins.ui.activity.TeacherDetailActivity;

public class TeacherClickListener implements View.OnClickListener {
    public final TeacherAdapter adapter;
    public final String tid;

    public TeacherClickListener(TeacherAdapter teacherAdapter, String id) {
        this.adapter = teacherAdapter;
        this.tid = id;
    }

    @Override
    public void onClick(View view) {
        final Intent intent = new Intent(adapter.context, TeacherDetailActivity.class);
        SharedPrefs.putString2("teacherFrom", "bind");
        intent.putExtra("tid", tid);
        adapter.context.startActivity(intent);
    }
}
