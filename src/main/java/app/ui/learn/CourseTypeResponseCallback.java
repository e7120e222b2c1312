/*
 * Handles the first course-list response. It dismisses the loading dialog, checks the code, stores
 * the total count, and installs a new adapter with load-more wired to the recycler view. A code
 * other than 200 shows the server's msg text instead and leaves the list as it was.
 */
package app.ui.learn;

import app.data.model.DataMap;
import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;
import app.ui.adapter.CourseCardAdapter;
import app.ui.dialog2.MessageDialogs;
import app.course.parse.CourseParser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.fragment.CourseTypeFragment;

import java.util.ArrayList;

public class CourseTypeResponseCallback implements SuccessCallback {
    public final CourseTypeFragment fragment;

    public CourseTypeResponseCallback(CourseTypeFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onSuccess(String result) {
        CourseTypeFragment.getLoadingDialog(this.fragment).dismiss();
        JSONObject jsonObject = JSON.parseObject(result);

        // getInteger returns an Integer that is unboxed for this comparison, so the response must
        // carry a code field.
        if(jsonObject.getInteger("code") == 200) {
            JSONObject data = jsonObject.getJSONObject("data");
            // 获取列表数量
            CourseTypeFragment.setCourseType(this.fragment,Integer.parseInt(data.getString("total")));
            // 为0,显示
            if(CourseTypeFragment.getCourseType(this.fragment) == 0) {
                // After the message, the zero case still falls through and installs an adapter
                // over the empty parsed list.
                MessageDialogs.showLong(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.no_consult_hint));
            }
            // 获取列表数据
            BaseDataSet extractor = new CourseParser();
            extractor.data = result;

            ArrayList<DataMap> openCourse = extractor.getItems();
            CourseTypeFragment.setAdapter(this.fragment,new CourseCardAdapter(openCourse,this.fragment.getActivity()));

            // Load-more is wired before the adapter reaches the view, with the fragment acting as
            // the listener.
            CourseTypeFragment.getAdapter(this.fragment).setOnLoadMoreListener(this.fragment, this.fragment.mRvCourse);
            this.fragment.mRvCourse.setAdapter(CourseTypeFragment.getAdapter(this.fragment));
        } else {
            MessageDialogs.showLong(this.fragment.getActivity(),jsonObject.getString("msg"));
        }

    }
}
