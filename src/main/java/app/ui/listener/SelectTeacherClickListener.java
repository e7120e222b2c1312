package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.TeacherDetailActivity;
import com.example.ins.ui.activity.TeacherDetailActivity_ViewBinding;

/**
 * Routes a debounced click to the teacher-detail screen's selectTeacher action; only the activity
 * is kept, not the view binding.
 */
public class SelectTeacherClickListener extends DebouncingOnClickListener {

	public final TeacherDetailActivity activity;

	public SelectTeacherClickListener(TeacherDetailActivity_ViewBinding binding, TeacherDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		this.activity.selectTeacher();
	}
}
