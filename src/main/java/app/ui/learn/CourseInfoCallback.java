/*
 * Fills the learn screen's course header from a course-list response. It takes the first record,
 * stores its id, starts the icon load, and sets the title, unit count and start time text. All
 * steps run in order inside one try, so a failure partway keeps the earlier updates and skips the
 * rest.
 */
package app.ui.learn;

import android.graphics.Bitmap;

import common.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.fragment.LearnFragment;

public class CourseInfoCallback implements SuccessCallback {
    public final LearnFragment fragment;

    public CourseInfoCallback(LearnFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject jsonObject = JSON.parseObject(result);
            // data.records must hold at least one element, since an empty array makes
            // getJSONObject(0) throw into the catch below.
            JSONObject jsonData = jsonObject.getJSONObject("data").getJSONArray("records").getJSONObject(0);
            LearnFragment.setCourseId(this.fragment,jsonData.getString("id"));
            String imageUrl = jsonData.getString("courseIcon");
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this.fragment.getActivity()).asBitmap();
            requestBuilder.load(imageUrl);
            // CourseImageTarget receives this callback so it can reach the fragment once the
            // bitmap arrives.
            requestBuilder.apply(LearnFragment.imageOptions).into(new CourseImageTarget(this,this.fragment.mCourseImage));
            String name = jsonData.getString("name");
            this.fragment.mCourseTitle.setText(name);
            JSONArray units = jsonData.getJSONArray("units");
            // The count is the size of the units array; 12 units puts 12 between the two string
            // resources.
            this.fragment.mTotalCourse.setText(this.fragment.getResources().getString(R.string.ins_text_hint_5) + units.size() + this.fragment.getResources().getString(R.string.week_course));
            long startTime = jsonData.getLong("createTime");
            this.fragment.mStartLearnTime.setText(AppUtils.formatDate(startTime,"yyyy-MM-dd HH:mm:ss") + this.fragment.getResources().getString(R.string.learn_start));
        } catch (Exception e) {
            // Any parse or view error ends here, and fields not yet set keep their previous text.
            e.printStackTrace();
        }

    }
}
