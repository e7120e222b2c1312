/*
 * Turns the course-detail response into the screen state of CourseDetailActivity. It parses the
 * JSON and stores the course and teacher fields back on the activity through its static setters.
 * It then fills the header views and chooses the date text, the price and the buy-bar visibility
 * from the subscribeItem and paidItem flags. That choice also uses the membership status and end
 * time (set by CourseMemberCallback) and the paid-course id that the activity already holds. Last,
 * it loads the optional intro video and builds one DataMap per course unit for a
 * CourseUnitAdapter.
 */
package app.ui.listener;

import android.view.View;

import common.util.AppUtils;

import common.util.AlertUtil;
import com.bumptech.glide.Glide;

import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.DataMapBuilder;
import app.net.callback.SuccessCallback;
import app.ui.adapter.CourseUnitAdapter;
import app.ui.dialog2.MessageDialogs;
import app.util.AppLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.example.ins.ui.activity.CourseDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class CourseDetailCallback implements SuccessCallback {
    /**
     * Activity whose views and static accessors this callback reads and writes on every response.
     */
    public final CourseDetailActivity activity;

    public CourseDetailCallback(CourseDetailActivity courseDetailActivity) {
        this.activity = courseDetailActivity;
    }

    @Override
    public void onSuccess(String data) {
        // The progress dialog is dismissed before any parsing, so it closes whatever the response
        // holds, even when parsing fails.
        CourseDetailActivity.getProgressDialog(activity).dismiss();
        // The whole raw response is logged under tag TAG, followed by a fixed suffix.
        AppLog.logTagged("TAG", (Object) (data + "课程详情"));
        JSONObject dataJsonObject = JSON.parseObject(data);
        // The response must carry a numeric code, because it is unboxed with intValue(). Only 200
        // takes the success path; any other code only shows msg.
        if (dataJsonObject.getInteger("code").intValue() == 200) {
            JSONObject dataJsonObject2 = dataJsonObject.getJSONObject("data");
            // The course id and the teacher's id, icon and name are stored first, because the
            // Glide load, the analytics parameters, the paid-course comparisons and every unit row
            // read them back through the getters.
            CourseDetailActivity.setCourseId(activity, dataJsonObject2.getString("id"));
            JSONObject courseTeacher = dataJsonObject2.getJSONObject("courseTeacher");
            CourseDetailActivity.setTeacherId(activity, courseTeacher.getString("tid"));
            CourseDetailActivity.setTeacherHeadIcon(activity, courseTeacher.getString("headIcon"));
            CourseDetailActivity.setTeacherName(activity, courseTeacher.getString("name"));
            // Glide loads the stored head icon into the circular header with the activity's shared
            // imageOptions.
            Glide.with(activity).load(CourseDetailActivity.getTeacherHeadIcon(activity)).apply(CourseDetailActivity.imageOptions).into(activity.mCircleHeader);


            activity.mTeacherIntroduction.setText(CourseDetailActivity.getTeacherName(activity));
            String courseName = dataJsonObject2.getString("name");
            activity.mCourseTitle.setText(courseName);
            // Analytics parameters are the course id and name, sent once under the courseDetail
            // event id with a count of 1.
            HashMap<String, String> courseDetailConfig = new HashMap<>();
            courseDetailConfig.put("courseId", CourseDetailActivity.getCourseId(activity));
            courseDetailConfig.put("courseName", courseName);
            StatService.onEvent(activity, "courseDetail", "课程详情", 1, courseDetailConfig);
            // userCourse is optional. When it is absent, startTime stays 0 and every date text
            // below formats that 0.
            JSONObject userCourse = dataJsonObject2.getJSONObject("userCourse");
            long startTime = 0;
            if (userCourse != null) {
                startTime = userCourse.getLong("startTime");
            }
            // Both flags must be present in data, because they are unboxed into primitive
            // booleans.
            boolean subscribeItem = dataJsonObject2.getBoolean("subscribeItem");
            boolean paidItem = dataJsonObject2.getBoolean("paidItem");
            String currency = dataJsonObject2.getString("currency");
            // The price is the currency followed by the amount with no separator; for example
            // currency "USD" and amount "10" store "USD10".
            CourseDetailActivity.setPrice(activity, currency + dataJsonObject2.getString("amount"));
            // A subscription course hides the price and the buy bar. An active member gets the
            // plain date text and a member-state refresh; anyone else gets the date text with one
            // more resource string appended.
            if (subscribeItem) {
                activity.mRlBottomButton.setVisibility(View.GONE);
                activity.mTvPrice.setVisibility(View.GONE);
                // memberEndTime is compared in seconds. If currentTimeMillis is 5,500 the bound is
                // 5, so an end time of 6 counts as active and an end time of 5 does not.
                if (CourseDetailActivity.getMemberStatus(activity) > 0 && CourseDetailActivity.getMemberEndTime(activity) > System.currentTimeMillis() / 1000) {
                    AlertUtil.appendAndSetText(activity, 2131755524, new StringBuilder().append(AppUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss")), activity.mTvDate);
                    CourseDetailActivity.refreshMemberState(activity);
                } else {
                    AlertUtil.appendAndSetText(activity, 2131755535, new StringBuilder().append(AppUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss")).append(activity.getResources().getString(2131755524)), activity.mTvDate);
                }
            }
            // For a paid course, if the activity's paid course id differs from this course, the
            // price, the buy bar and the buy-button text are shown. If it matches, price and bar
            // are hidden and the member state is refreshed.
            if (paidItem) {
                // A null paid course id counts as not paid. The null check comes first, so equals
                // is never called on null.
                if (CourseDetailActivity.getPaidCourseId(activity) == null || !CourseDetailActivity.getPaidCourseId(activity).equals(CourseDetailActivity.getCourseId(activity))) {
                    AlertUtil.appendAndSetText(activity, 2131755246, new StringBuilder().append(AppUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss")).append(activity.getResources().getString(2131755524)), activity.mTvDate);
                    activity.mTvPrice.setVisibility(View.VISIBLE);
                    activity.mTvPrice.setText(CourseDetailActivity.getPrice(activity));
                    activity.mRlBottomButton.setVisibility(View.VISIBLE);
                    AlertUtil.appendAndSetText(activity, 2131755563, new StringBuilder().append(CourseDetailActivity.getPrice(activity)), activity.mBuyExclusiveService);
                } else {
                    AlertUtil.appendAndSetText(activity, 2131755524, new StringBuilder().append(AppUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss")), activity.mTvDate);
                    activity.mTvPrice.setVisibility(View.GONE);
                    CourseDetailActivity.refreshMemberState(activity);
                    activity.mRlBottomButton.setVisibility(View.GONE);
                }
            }
            // When both flags are true, this block runs after the two above and overwrites the
            // date, price and bar settings they made. Its closing paid-course check runs last, so
            // that check decides what finally shows.
            if (subscribeItem && paidItem) {
                if (CourseDetailActivity.getMemberStatus(activity) > 0 && CourseDetailActivity.getMemberEndTime(activity) > System.currentTimeMillis() / 1000) {
                    AlertUtil.appendAndSetText(activity, 2131755524, new StringBuilder().append(AppUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss")), activity.mTvDate);
                    activity.mTvPrice.setVisibility(View.VISIBLE);
                    activity.mTvPrice.setText(CourseDetailActivity.getPrice(activity));
                    activity.mRlBottomButton.setVisibility(View.VISIBLE);
                    AlertUtil.appendAndSetText(activity, 2131755563, new StringBuilder().append(CourseDetailActivity.getPrice(activity)), activity.mBuyExclusiveService);
                } else {
                    AlertUtil.appendAndSetText(activity, 2131755535, new StringBuilder().append(AppUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss")).append(activity.getResources().getString(2131755524)), activity.mTvDate);
                    activity.mTvPrice.setVisibility(View.VISIBLE);
                    activity.mTvPrice.setText(CourseDetailActivity.getPrice(activity));
                    activity.mRlBottomButton.setVisibility(View.VISIBLE);
                    AlertUtil.appendAndSetText(activity, 2131755563, new StringBuilder().append(CourseDetailActivity.getPrice(activity)), activity.mBuyExclusiveService);
                }

                if (CourseDetailActivity.getPaidCourseId(activity) == null || !CourseDetailActivity.getPaidCourseId(activity).equals(CourseDetailActivity.getCourseId(activity))) {
                    AlertUtil.appendAndSetText(activity, 2131755535, new StringBuilder().append(AppUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss")).append(activity.getResources().getString(2131755524)), activity.mTvDate);
                    activity.mTvPrice.setVisibility(View.VISIBLE);
                    activity.mTvPrice.setText(CourseDetailActivity.getPrice(activity));
                    activity.mRlBottomButton.setVisibility(View.VISIBLE);
                    AlertUtil.appendAndSetText(activity, 2131755563, new StringBuilder().append(CourseDetailActivity.getPrice(activity)), activity.mBuyExclusiveService);
                } else {
                    AlertUtil.appendAndSetText(activity, 2131755524, new StringBuilder().append(AppUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss")), activity.mTvDate);
                    activity.mTvPrice.setVisibility(View.GONE);
                    activity.mRlBottomButton.setVisibility(View.GONE);
                }
            }
            String content = dataJsonObject2.getString("content");
            activity.mCourseIntroduction.setText(content);
            // The intro video view is made visible only when videoResource exists. Its resValue
            // path goes to the player's setUp and is also stored on the activity.
            JSONObject videoResource = dataJsonObject2.getJSONObject("videoResource");
            if (videoResource != null) {
                activity.mVideoCourseIntroduction.setVisibility(View.VISIBLE);
                String path = videoResource.getString("resValue");
                activity.mVideoCourseIntroduction.setUp(path, 0, "");
                CourseDetailActivity.setVideoResource(activity, path);
            }
            ArrayList<DataMap> unitList = new ArrayList<>();
            // courseUnits must be present, since its size drives both the count label and the
            // loop.
            JSONArray courseUnits = dataJsonObject2.getJSONArray("courseUnits");
            // The count label is a resource string, a space, then the unit count; three units give
            // that string followed by " 3".
            activity.mCourseNum.setText(activity.getResources().getString(2131755065) + " " + courseUnits.size());
            for (int j = 0; j < courseUnits.size(); j++) {
                JSONObject courseUnit = courseUnits.getJSONObject(j);
                String id = courseUnit.getString("id");
                String name = courseUnit.getString("name");
                boolean unlock = courseUnit.getBoolean("unlock");
                JSONArray wareInfoList = courseUnit.getJSONArray("wareInfoList");
                DataMapBuilder builder = new DataMapBuilder();
                // the builder collects its entries in a shared static map
                DataMapBuilder.values.put(DataKey.ITEM_TYPE, 112);
                DataMapBuilder.values.put(DataKey.NAME, name);
                DataMapBuilder.values.put(DataKey.ID, id);
                DataMapBuilder.values.put(DataKey.LIST, wareInfoList);
                DataMapBuilder.values.put(DataKey.BOOL, unlock);
                // Every unit row carries the same teacher head icon that was stored above.
                DataMapBuilder.values.put(DataKey.ICON, CourseDetailActivity.getTeacherHeadIcon(activity));
                // All five entries for this unit are put before build(), so build() sees the
                // current unit's values.
                unitList.add(builder.build());
            }
            // The adapter gets the unit rows, the stored course id and the activity's unlock info.
            // It is stored on the activity, then attached to the unit list from there.
            CourseDetailActivity.setUnitAdapter(activity, new CourseUnitAdapter(activity, unitList, CourseDetailActivity.getCourseId(activity), CourseDetailActivity.getUnlockInfo(activity)));
            activity.mRvUnit.setAdapter(CourseDetailActivity.getUnitAdapter(activity));
        } else {
            // On a failure code only the server's msg is shown in a long message dialog. Apart
            // from the progress dialog already dismissed, no view changes.
            MessageDialogs.showLong(activity, dataJsonObject.getString("msg"));
        }
    }
}
