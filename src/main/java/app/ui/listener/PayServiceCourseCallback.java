/*
 * Handles the course detail response for the pay service screen. It parses the JSON and, on code
 * 200, fills the teacher avatar and name, course image, title, period count, price, rule text and
 * buy-button text. Title and price are saved on the activity through its static setters and read
 * back through the getters before display. Any other code shows the server's msg in a long dialog.
 */
package app.ui.listener;

import com.bumptech.glide.Glide;

import app.net.callback.SuccessCallback;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.activity.PayServiceActivity;

public class PayServiceCourseCallback implements SuccessCallback {
    public final PayServiceActivity activity;

    public PayServiceCourseCallback(PayServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String dataString) {
        JSONObject jsonObject = JSON.parseObject(dataString);
        // getInteger returns an Integer that is unboxed for this comparison, so the response must
        // contain a code field.
        if (jsonObject.getInteger("code") == 200) {
            JSONObject dataObject = jsonObject.getJSONObject("data");
            String courseId = dataObject.getString("id");
            JSONObject courseTeacher = dataObject.getJSONObject("courseTeacher");
            String teacherId = courseTeacher.getString("tid");
            String headIcon = courseTeacher.getString("headIcon");
            String teacherName = courseTeacher.getString("name");

            String courseIcon = dataObject.getString("courseIcon");
            // The title is stored on the activity first and read back below through getCourseTitle
            // when the title view is filled.
            PayServiceActivity.setCourseTitle(activity, dataObject.getString("name"));
            String level = dataObject.getString("level");
            // Price is currency followed by amount with no separator: "USD" and "9.9" give
            // "USD9.9". It is reused for the price view and the buy button.
            PayServiceActivity.setPrice(activity, dataObject.getString("currency") + dataObject.getString("amount"));

            Glide.with(activity).load(headIcon).apply(PayServiceActivity.imageOptions).into(activity.mTeacherCircleHeader);
            activity.mTeacherIntro.setText(teacherName);

            Glide.with(activity).load(courseIcon).apply(PayServiceActivity.imageOptions).into(activity.mCourseImage);
            activity.mCourseTitle.setText(PayServiceActivity.getCourseTitle(activity));
            // Period text is a resource prefix, then the raw level string, then a resource suffix.
            activity.mTotalCourse.setText(new StringBuilder().append(activity.getResources().getString(R.string.com_text_total_period)).append(level)
                    .append(activity.getResources().getString(R.string.com_text_common_total)).toString());
            activity.mTvPrice.setText(PayServiceActivity.getPrice(activity));
            activity.mCourseRule.setText(activity.getResources().getString(R.string.com_text_course_not_only));
            // Button text is the stored price followed by a resource suffix, so it matches the
            // price shown above.
            activity.mBuyExclusiveService.setText(new StringBuilder().append(PayServiceActivity.getPrice(activity))
                    .append(activity.getResources().getString(R.string.com_text_can_only_be_enjoyed)).toString());
        } else {
            // Any code other than 200 shows the response's msg text in a long message dialog.
            MessageDialogs.showLong(activity,
                    jsonObject.getString("msg"));
        }
    }
}
