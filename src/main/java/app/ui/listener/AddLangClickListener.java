/*
 * Routes a debounced click to the enrollment-language screen's addLang action. Only the activity
 * is kept; the view binding passed to the constructor is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SelectEnrollmentLangActivity;
import com.example.ins.ui.activity.SelectEnrollmentLangActivity_ViewBinding;

public class AddLangClickListener extends DebouncingOnClickListener {

	public final SelectEnrollmentLangActivity activity;

	public AddLangClickListener(SelectEnrollmentLangActivity_ViewBinding binding, SelectEnrollmentLangActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		this.activity.addLang();
	}
}
