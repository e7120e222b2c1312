/*
 * Debounced click handler that sends each accepted tap to CourseTypeFragment.clickLevel with the
 * tapped view, so a view bound through it gets the same level handling as the level click
 * listener.
 */
package app.ui.learn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.fragment.CourseTypeFragment;
import com.example.ins.ui.fragment.CourseTypeFragment_ViewBinding;

  public class CourseTypeLevelTapClick extends DebouncingOnClickListener {
    public final CourseTypeFragment fragment;

    public CourseTypeLevelTapClick(CourseTypeFragment_ViewBinding paramViewBinding, CourseTypeFragment paramCourseTypeFragment) {
      fragment = paramCourseTypeFragment;
    }

    @Override
    public void doClick(View paramView) {
      fragment.clickLevel(paramView);
    }
  }
