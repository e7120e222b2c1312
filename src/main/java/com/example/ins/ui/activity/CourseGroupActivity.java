/*
 * An activity that shows a course package. init sets up the list and, when online, posts one
 * request for the package detail, whose inline callback fills the title, intro text, optional
 * intro video, item list and price. Each package item is turned into a DataMap through
 * DataMapBuilder's static field map and shown by SubjectAdapter. The response also sets sku, price
 * and tid, which buy() later passes to SelectPayChannelActivity.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.DataMapBuilder;
import app.data.model.DataSourceHolder;
import app.net.ApiRequest;
import app.ui.adapter.SubjectAdapter;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog2.MessageDialogs;
import app.ui.listener.CourseGroupFrameExtractTask;
import app.ui.listener.CourseGroupHandler;

import common.util.AlertUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class CourseGroupActivity extends BaseActivity {
    public AppCompatTextView mTvCourseTitle;
    public AppCompatTextView mCourseIntroduction;
    public JCVideoPlayerStandard mVideoCourse;
    public RecyclerView mRvCourseGroup;
    public AppCompatTextView mTvLessonPrice;
    /**
     * These three fields are set only by a successful detail response, so they are null until it
     * arrives.
     */
    public String price;
    public String sku;
    public String tid;
    /**
     * A handler built around this activity, handed out through static getHandler.
     */
    public Handler handler = new CourseGroupHandler(this);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_course_group;
    }

    /**
     * If tapped before the response has arrived, price, sku and tid are sent as null extras. The
     * router "course_package" and type 1 are fixed.
     */
    public void buy() {
        Intent intent = new Intent(this, SelectPayChannelActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("router", "course_package");
        intent.putExtra("sku", sku);
        intent.putExtra("tid", tid);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this, "", R.style.progressDialog);
        LinearLayoutManager manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        mRvCourseGroup.setLayoutManager(manager);
        // The divider decoration receives a colour resolved from a raw resource id, together with
        // the value 40.
        mRvCourseGroup.addItemDecoration(new DataSourceHolder(ContextCompat.getColor(this, 2131099787), 40));
        // With no network, only the toast is shown and the page stays empty; nothing retries here.
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, R.string.no_internet, this, 1);
        } else {
            // The parameters are created from loadingDialog, which is why it is assigned at the
            // top of init.
            WeakHashMap<String, String> params = AlertUtil.createParams(loadingDialog);
            String url = AlertUtil.appendExtra(this, "id", AlertUtil.newBuilder("/api/1/course/package/detail/"));
            ApiRequest request = new ApiRequest(url, params, null, null, null, s -> {
                // The dialog is dismissed first, so it closes whatever the response holds,
                // including on a parse failure.
                loadingDialog.dismiss();
                try {
                    JSONObject object = JSON.parseObject(s);
                    // If "code" is missing, unboxing the null throws. The catch below absorbs
                    // that, and nothing is displayed.
                    int code = object.getInteger("code");
                    if (code == 200) {
                        JSONObject object1 = object.getJSONObject("data");
                        // The package's own id becomes sku, which is the value buy() sends.
                        sku = object1.getString("id");
                        String name = object1.getString("name");
                        mTvCourseTitle.setText(name);
                        String content = object1.getString("content");
                        mCourseIntroduction.setText(content);
                        JSONObject object2 = object1.getJSONObject("videoResource");
                        // The video player is shown only when a videoResource object is present;
                        // otherwise it is hidden.
                        if (object2 != null) {
                            mVideoCourse.setVisibility(View.VISIBLE);
                            String videoUrl = object2.getString("resValue");
                            mVideoCourse.setUp(videoUrl, 0, "");
                            // The frame for the video is taken on a new background thread, given
                            // this activity and the URL.
                            new Thread(new CourseGroupFrameExtractTask(this, videoUrl)).start();
                        } else {
                            mVideoCourse.setVisibility(View.GONE);
                        }

                        List<DataMap> mapList = new ArrayList<>();
                        JSONArray array = object1.getJSONArray("packageList");
                        for (int i = 0; i < array.size(); i++) {
                            // Every switch branch assigns all nine variables, so each one is
                            // definitely set before the builder reads it.
                            String courseIcon, name2, lessonNum, headIcon, teacherName, courseType, freeUnits;
                            boolean subscribeItem, paidItem;
                            JSONObject object3 = array.getJSONObject(i);
                            courseType = object3.getString("courseType");
                            // A missing courseType makes this switch on a null string throw. The
                            // whole callback then stops in the catch below, and no list is shown.
                            switch (courseType) {
                                // SELF items carry their fields at top level. Their teacher comes
                                // from courseTeacher, with blanks when that object is absent.
                                case "SELF":
                                    subscribeItem = object3.getBoolean("subscribeItem");
                                    paidItem = object3.getBoolean("paidItem");
                                    courseIcon = object3.getString("courseIcon");
                                    name2 = object3.getString("name");
                                    lessonNum = object3.getString("lessonNum");
                                    freeUnits = object3.getString("freeUnits");
                                    JSONObject object4 = object3.getJSONObject("courseTeacher");
                                    if (object4 != null) {
                                        teacherName = object4.getString("name");
                                        headIcon = object4.getString("headIcon");
                                    } else {
                                        teacherName = "";
                                        headIcon = "";
                                    }
                                    break;
                                // LIVE items read icon, name and lesson count from a nested
                                // courseStatus object, and the teacher's name from publisherName.
                                // Subscribe and paid are always false, and free units are blank.
                                case "LIVE":
                                    subscribeItem = false;
                                    paidItem = false;
                                    freeUnits = "";
                                    JSONObject object5 = object3.getJSONObject("courseStatus");
                                    courseIcon = object5.getString("courseIcon");
                                    name2 = object5.getString("name");
                                    lessonNum = object5.getString("lessonNum");
                                    JSONObject object6 = object3.getJSONObject("teacher");
                                    if (object6 != null) {
                                        teacherName = object6.getString("publisherName");
                                        headIcon = object6.getString("headIcon");
                                    } else {
                                        teacherName = "";
                                        headIcon = "";
                                    }
                                    break;
                                // Any other type yields an item whose text fields are all empty
                                // strings and whose flags are false.
                                default:
                                    headIcon = "";
                                    freeUnits = "";
                                    teacherName = "";
                                    subscribeItem = false;
                                    paidItem = false;
                                    courseIcon = "";
                                    name2 = "";
                                    lessonNum = "";
                                    break;
                            }
                            // Amount and currency are read from the item itself for every course
                            // type, including unknown ones.
                            String amount = object3.getString("amount");
                            String currency = object3.getString("currency");
                            // entries are collected in the builder's shared field map
                            DataMapBuilder builder = new DataMapBuilder();
                            // All twelve keys are written on every iteration, so each item's entry
                            // overwrites the previous item's values in the shared map before build
                            // runs.
                            DataMapBuilder.fields.put(DataKey.ITEM_TYPE, 136);
                            DataMapBuilder.fields.put(DataKey.SUBJECTTYPE, courseType);
                            DataMapBuilder.fields.put(DataKey.IMAGE_URL, courseIcon);
                            DataMapBuilder.fields.put(DataKey.BOOL, subscribeItem);
                            DataMapBuilder.fields.put(DataKey.BOOLPAID, paidItem);
                            DataMapBuilder.fields.put(DataKey.TITLE, name2);
                            DataMapBuilder.fields.put(DataKey.NUM, lessonNum);
                            DataMapBuilder.fields.put(DataKey.AMOUNT, amount);
                            DataMapBuilder.fields.put(DataKey.TAG, currency);
                            DataMapBuilder.fields.put(DataKey.STATUS, freeUnits);
                            DataMapBuilder.fields.put(DataKey.NAME, teacherName);
                            DataMapBuilder.fields.put(DataKey.ICON, headIcon);
                            mapList.add(builder.build());
                        }
                        SubjectAdapter adapter = new SubjectAdapter(mapList, this);
                        mRvCourseGroup.setAdapter(adapter);

                        String price = object1.getString("amount");
                        String unit = object1.getString("currency");
                        // Currency comes before amount with nothing between them. For example,
                        // currency "USD" and amount "99" give "USD99".
                        mTvLessonPrice.setText(unit + "" + price);
                        // The same joined string becomes the price that buy() passes on. The local
                        // variable price shadows the field, so the field is set through the class
                        // name.
                        CourseGroupActivity.this.price = unit + "" + price;
                        JSONObject object7 = object1.getJSONObject("teacher");
                        // A missing teacher object throws here, after the list and price are
                        // already shown. tid then stays null.
                        tid = object7.getString("id");
                    } else {
                        String msg = object.getString("msg");
                        // A non-200 code shows the server's msg as a long message, and nothing
                        // else on the page changes.
                        MessageDialogs.showLong(this, msg);
                    }
                } catch (Exception e) {
                    // Any exception is only printed; no error is shown to the user.
                    e.printStackTrace();
                }
            }, null, null, null, null, null);
            // The detail request is sent as a POST without a body.
            request.post();
        }
    }

    public static Handler getHandler(CourseGroupActivity activity) {
        return activity.handler;
    }
}
