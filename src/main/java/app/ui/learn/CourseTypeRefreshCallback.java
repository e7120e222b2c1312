/*
 * Handles a refresh response: it dismisses the fragment's dialog and replaces the course list
 * adapter with one built from the parsed records.
 */
package app.ui.learn;

import app.data.model.DataMap;
import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;
import app.ui.adapter.CourseCardAdapter;
import app.course.parse.CourseParser;

import com.example.ins.ui.fragment.CourseTypeFragment;

import java.util.ArrayList;

public class CourseTypeRefreshCallback implements SuccessCallback {
    public final CourseTypeFragment fragment;

    public CourseTypeRefreshCallback(CourseTypeFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onSuccess(String result) {
        CourseTypeFragment.getDialog(this.fragment).dismiss();
        BaseDataSet extractor = new CourseParser();
        extractor.data = result;


        ArrayList<DataMap> openCourse = extractor.getItems();
        // A fresh adapter drops any pages appended earlier, so the list shows only this response's
        // items and the recycler view is pointed at the new adapter.
        CourseTypeFragment.setAdapter(this.fragment,new CourseCardAdapter(openCourse,this.fragment.getActivity()));
        this.fragment.mRvCourse.setAdapter(CourseTypeFragment.getAdapter(this.fragment));
    }
}
