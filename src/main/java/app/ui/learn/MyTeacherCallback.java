package app.ui.learn;

import app.course.parse.TeacherListParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.TeacherAdapter2;

import com.example.ins.ui.fragment.LearnFragment;

import java.util.ArrayList;

/**
 * Replaces mRvMyTeacher's adapter with a TeacherAdapter2 over the parsed teachers on every
 * response.
 */
public class MyTeacherCallback implements SuccessCallback {
    public final LearnFragment fragment;

    public MyTeacherCallback(LearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        try {
            BaseDataSet baseDataSet = new TeacherListParser();
            baseDataSet.data = response;
            ArrayList<DataMap> list = baseDataSet.getItems();
            TeacherAdapter2 teacherAdapter = new TeacherAdapter2(fragment.getActivity(), list);
            fragment.mRvMyTeacher.setAdapter(teacherAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
