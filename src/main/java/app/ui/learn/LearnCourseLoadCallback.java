/*
 * Handles the first course page. On code 200 it saves the total count, warns when it is zero,
 * builds a new course card adapter, registers the fragment as its load-more listener and sets it
 * on mRvCourse. Any other code shows the server's "msg" in a dialog.
 */
package app.ui.learn;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.CourseCardAdapter;
import app.ui.dialog2.MessageDialogs;
import app.course.parse.CourseParser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.fragment.LearnCourseFragment;

import java.util.ArrayList;

public class LearnCourseLoadCallback implements SuccessCallback {

    public final LearnCourseFragment fragment;

    public LearnCourseLoadCallback(LearnCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        JSONObject object = JSON.parseObject(data);
        int status = object.getInteger("code");
        if (status == 200) {
            JSONObject object2 = object.getJSONObject("data");
            // The stored total sets the page bounds in LearnCoursePagingTask. A "total" that is
            // not numeric makes parseInt throw.
            LearnCourseFragment.setTotalCount(fragment, Integer.parseInt(object2.getString("total")));
            // A zero total still falls through, so an empty adapter is installed after the no-data
            // message is shown.
            if (LearnCourseFragment.getTotalCount(fragment) == 0) {
                MessageDialogs.show(fragment.getActivity(), fragment.getResources().getString(R.string.contribution_no_data));
            }
            BaseDataSet parser = new CourseParser();
            parser.setData(data);
            ArrayList<DataMap> contributors = parser.getItems();
            LearnCourseFragment.setCourseAdapter(fragment, new CourseCardAdapter(contributors, fragment.getActivity()));
            LearnCourseFragment.getCourseAdapter(fragment).setOnLoadMoreListener(fragment, fragment.mRvCourse);
            fragment.mRvCourse.setAdapter(LearnCourseFragment.getCourseAdapter(fragment));
        } else {
            MessageDialogs.show(fragment.getActivity(), object.getString("msg"));
        }
    }
}
