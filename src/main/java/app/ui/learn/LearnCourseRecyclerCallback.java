package app.ui.learn;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.course.parse.CourseParser;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.example.ins.ui.fragment.LearnCourseFragment;

import java.util.ArrayList;

/**
 * Appends a later course page to the existing adapter and then calls loadMoreComplete(). It checks no "code", and
 * the adapter must already be set.
 */
public class LearnCourseRecyclerCallback implements SuccessCallback {

    public final LearnCourseFragment fragment;

    public LearnCourseRecyclerCallback(LearnCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        BaseQuickAdapter adapter = LearnCourseFragment.getCourseAdapter(fragment);
        BaseDataSet parser = new CourseParser();
        parser.setData(data);
        ArrayList<DataMap> products = parser.getItems();
        adapter.addData(products);
        LearnCourseFragment.getCourseAdapter(fragment).loadMoreComplete();
    }
}
