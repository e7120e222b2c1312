package app.ui.learn;

import app.data.model.DataMap;
import app.data.model.RecordExtractor;
import app.net.callback.SuccessCallback;
import app.ui.adapter.CourseCardAdapter;
import app.ui.extractor.CourseRecordExtractor;

import com.example.ins.ui.fragment.CourseTypeFragment;

import java.util.ArrayList;

/**
 * Replaces the adapter with a new one built from this response, dropping earlier pages. It checks
 * neither code nor total.
 */
public class CourseTypeRefreshCallback implements SuccessCallback {
    public final CourseTypeFragment fragment;

    public CourseTypeRefreshCallback(CourseTypeFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onSuccess(String result) {
        CourseTypeFragment.getDialog(this.fragment).dismiss();
        RecordExtractor extractor = new CourseRecordExtractor();
        extractor.data = result;


        ArrayList<DataMap> openCourse = extractor.getDataRecordCollection();
        CourseTypeFragment.setAdapter(this.fragment,new CourseCardAdapter(openCourse,this.fragment.f()));
        this.fragment.mRvCourse.setAdapter(CourseTypeFragment.getAdapter(this.fragment));
    }
}
