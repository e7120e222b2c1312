package app.ui.learn;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.fragment.CourseTypeFragment;
import com.example.ins.ui.fragment.CourseTypeFragment_ViewBinding;

  /**
   * Same action as CourseTypeLevelClick: passes the tapped view to clickLevel. The binding
   * argument is ignored.
   */
  public class CourseTypeLevelTapClick extends b_2 {
    public final CourseTypeFragment fragment;

    public CourseTypeLevelTapClick(CourseTypeFragment_ViewBinding paramViewBinding, CourseTypeFragment paramCourseTypeFragment) {
      fragment = paramCourseTypeFragment;
    }

    @Override
    public void a(View paramView) {
      fragment.clickLevel(paramView);
    }
  }
