/*
 * Handles the first page of the teacher course list. On a 200 code it records the total from
 * data.total, parses the same response into items with LiveRecordParser and installs a fresh
 * CourseStatusAdapter with load-more wired to mRvTeacherCourse; otherwise it shows the server's
 * msg text.
 */
package app.teacher.callback;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import teacher.list.adapter.CourseStatusAdapter;
import app.home.parser.LiveRecordParser;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.teacher.fragment.TeacherHomeFragment;

import java.util.ArrayList;

public class TeacherHomeResponseCallback implements SuccessCallback {
    public final TeacherHomeFragment fragment;

    public TeacherHomeResponseCallback(TeacherHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        // Dismissed before parsing so the loading dialog closes on both the success and the error
        // branch.
        TeacherHomeFragment.getLoadingDialog(fragment).dismiss();
        JSONObject jsonObject = JSON.parseObject(data);
        // getInteger returns a boxed value, so a response without code throws here.
        if (jsonObject.getInteger("code")==200){
            JSONObject jo = jsonObject.getJSONObject("data");
            // total arrives as a string; a non-numeric value throws NumberFormatException, which
            // is not caught here.
            TeacherHomeFragment.setTotalPages(fragment, Integer.parseInt(jo.getString("total")));
            final BaseDataSet dataSet = new LiveRecordParser();
            dataSet.setData(data);
            ArrayList<DataMap> dms = dataSet.getItems();
            // Each call replaces the adapter, so previously loaded pages are discarded rather than
            // merged.
            TeacherHomeFragment.setCourseAdapter(fragment, new CourseStatusAdapter(fragment.getActivity(), dms));
            TeacherHomeFragment.getCourseAdapter(fragment).setOnLoadMoreListener(fragment, fragment.mRvTeacherCourse);
            fragment.mRvTeacherCourse.setAdapter(TeacherHomeFragment.getCourseAdapter(fragment));
        }else {
            MessageDialogs.showLong(fragment.getActivity(), jsonObject.getString("msg"));
        }
    }
}
