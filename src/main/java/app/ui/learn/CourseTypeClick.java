/*
 * Debounced click handler that forwards each accepted tap on a bound view to
 * CourseTypeFragment.click, passing the tapped view so the fragment can tell which control fired.
 */
package app.ui.learn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.fragment.CourseTypeFragment;
import com.example.ins.ui.fragment.CourseTypeFragment_ViewBinding;

  public class CourseTypeClick extends DebouncingOnClickListener {
    public final CourseTypeFragment fragment;

    public CourseTypeClick(CourseTypeFragment_ViewBinding paramViewBinding, CourseTypeFragment paramCourseTypeFragment) {
      fragment = paramCourseTypeFragment;
    }

    @Override
    public void doClick(View paramView) {
      fragment.click(paramView);
    }
  }
