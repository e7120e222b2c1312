/*
 * Builds a new course card adapter from a response parsed by CourseParser and sets it on
 * mRvCourse, replacing any earlier adapter. No response code is checked and no load-more listener
 * is attached, unlike LearnCourseLoadCallback.
 */
package app.ui.learn;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.CourseCardAdapter;
import app.course.parse.CourseParser;

import com.example.ins.ui.fragment.LearnCourseFragment;

import java.util.ArrayList;

public class LearnCourseCallback implements SuccessCallback {

    public final LearnCourseFragment fragment;

    public LearnCourseCallback(LearnCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        BaseDataSet parser = new CourseParser();
        parser.setData(data);
        ArrayList<DataMap> contributors = parser.getItems();
        LearnCourseFragment.setCourseAdapter(fragment, new CourseCardAdapter(contributors, fragment.getActivity()));
        fragment.mRvCourse.setAdapter(LearnCourseFragment.getCourseAdapter(fragment));
    }
}
