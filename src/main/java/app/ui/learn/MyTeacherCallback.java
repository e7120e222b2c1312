/*
 * Parses a teacher-list response with TeacherListParser and shows the rows in the learn page's
 * mRvMyTeacher list.
 */
package app.ui.learn;

import app.course.parse.TeacherListParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.MyTeacherAdapter;

import com.example.ins.ui.fragment.LearnFragment;

import java.util.ArrayList;

/**
 * Replaces mRvMyTeacher's adapter with a MyTeacherAdapter over the parsed teachers on every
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
            // The parser gets the raw response through its data field, which is set before
            // getItems returns the rows.
            baseDataSet.data = response;
            ArrayList<DataMap> list = baseDataSet.getItems();
            MyTeacherAdapter teacherAdapter = new MyTeacherAdapter(fragment.getActivity(), list);
            fragment.mRvMyTeacher.setAdapter(teacherAdapter);
        } catch (Exception e) {
            // A parse or adapter failure is only printed, so the list keeps its previous adapter.
            e.printStackTrace();
        }
    }
}
