/*
 * Appends one more page of parsed courses to the fragment's existing adapter, then tells the
 * adapter that the load-more step has finished.
 */
package app.ui.learn;

import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;
import app.course.parse.CourseParser;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.example.ins.ui.fragment.CourseTypeFragment;

import java.util.Collection;

public class CourseTypeDataCallback implements SuccessCallback {
    public final CourseTypeFragment fragment;

    public CourseTypeDataCallback(CourseTypeFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onSuccess(String result) {
        // The adapter must already exist from an earlier full load; this callback never creates
        // one.
        BaseQuickAdapter adapter = CourseTypeFragment.getAdapter(this.fragment);
        BaseDataSet extractor = new CourseParser();
        extractor.data = result;
        adapter.addData((Collection) extractor.getItems());
        // loadMoreComplete resets the adapter's load-more state, so the next scroll to the end can
        // request another page.
        CourseTypeFragment.getAdapter(this.fragment).loadMoreComplete();
    }
}
