/*
 * Parses a paged teacher response with PagedTeacherListParser and installs a new TeacherAdapter on
 * mRvTeacherIndex for each response.
 */
package app.ui.learn;

import app.course.parse.PagedTeacherListParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.TeacherAdapter;

import com.example.ins.ui.fragment.LearnFragment;

import java.util.ArrayList;

public class TeacherIndexCallback implements SuccessCallback {
    public final LearnFragment fragment;

    public TeacherIndexCallback(LearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        try {
            BaseDataSet baseDataSet = new PagedTeacherListParser();
            baseDataSet.data = response;
            ArrayList<DataMap> list = baseDataSet.getItems();
            TeacherAdapter teacherAdapter = new TeacherAdapter(fragment.getActivity(), list);
            fragment.mRvTeacherIndex.setAdapter(teacherAdapter);
        } catch (Exception e) {
            // Failures are only printed, so a bad response leaves the teacher list as it was.
            e.printStackTrace();
        }
    }
}
