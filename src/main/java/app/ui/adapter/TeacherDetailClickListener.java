/*
 * Opens TeacherDetailActivity for the teacher id captured at bind time, using the user list
 * adapter's context.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.TeacherDetailActivity;

public class TeacherDetailClickListener implements View.OnClickListener {
    public final UserListAdapter adapter;
    public final String teacherId;

    public TeacherDetailClickListener(UserListAdapter userListAdapter, String teacherId) {
        this.adapter = userListAdapter;
        this.teacherId = teacherId;
    }
    @Override
    public void onClick(View v) {

        Intent intent = new Intent(this.adapter.context, TeacherDetailActivity.class);
        // The detail screen receives the id under the key tid.
        intent.putExtra("tid", teacherId);
        this.adapter.context.startActivity(intent);
    }
}
