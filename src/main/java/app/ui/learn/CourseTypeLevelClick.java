/*
 * Debounced click handler that routes each accepted tap to CourseTypeFragment.clickLevel with the
 * tapped view; the debouncing base class drops quick repeat taps before doClick runs.
 */
package app.ui.learn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.fragment.CourseTypeFragment;
import com.example.ins.ui.fragment.CourseTypeFragment_ViewBinding;

  public class CourseTypeLevelClick extends DebouncingOnClickListener {
    public final CourseTypeFragment fragment;

    public CourseTypeLevelClick(CourseTypeFragment_ViewBinding paramViewBinding, CourseTypeFragment paramCourseTypeFragment) {
      fragment = paramCourseTypeFragment;
    }

    @Override
    public void doClick(View paramView) {
      fragment.clickLevel(paramView);
    }
  }
