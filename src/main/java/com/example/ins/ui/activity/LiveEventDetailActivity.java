/*
 * Shows one live course: its title, start time, intro, optional video, a teacher card and a
 * booking button. The data comes either from intent extras or from a server fetch. initViews picks
 * the source from the "router" extra. "activityList" reads every value from the extras at once.
 * "coursewareDialog" requests /api/1/live/broadcast/ plus the "id" extra and fills the same views
 * in the success callback. Both paths store broadcastId, teacherId and enabled, which click reads
 * later. Any other router value leaves the views unfilled.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import common.util.AlertUtil;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.dialog2.MessageDialogs;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import common.util.AppUtils;

import java.util.WeakHashMap;

/**
 * 公开课详情
 */
public class LiveEventDetailActivity extends BaseActivity {

  @BindView(R.id.tv_course_title)
  public AppCompatTextView mTvCourseTitle;
  @BindView(R.id.tv_course_time)
  public AppCompatTextView mTvCourseTime;
  @BindView(R.id.tv_course_intro)
  public AppCompatTextView mTvCourseIntro;
  @BindView(R.id.video_course)
  public JCVideoPlayerStandard mVideoCourse;

  @BindView(R.id.circle_image_teacher)
  public CircleImageView mCircleImageTeacher;
  @BindView(R.id.tv_teacher_name)
  public AppCompatTextView mTvTeacherName;
  @BindView(R.id.tv_teacher_lang)
  public AppCompatTextView mTvTeacherLang;
  @BindView(R.id.tv_teacher_other_lang)
  public AppCompatTextView mTvTeacherOtherLang;
  @BindView(R.id.tv_appoint)
  public AppCompatTextView mTvAppoint;

  /**
   * Set by either fill path in initViews; click appends it to the booking URL.
   */
  public String broadcastId;
  /**
   * Starts empty and is overwritten by initViews; click passes it to the teacher screen as the
   * "tid" extra.
   */
  public String teacherId = "";
  /**
   * Whether the user already holds a booking, as given by the extras or the server; false by
   * default, and set to true after a successful booking post.
   */
  public boolean enabled;

  @Override public int getLayoutResId() {
    return R.layout.live_event_detail;
  }

  @Override public void init(Bundle instance) {
  }

  @Override public void initViews() {
    // The "activityList" route needs no network, because every shown value arrives in the extras.
    if (AlertUtil.isExtraEqual(this, "router", "activityList")) {
      Bundle bundle = getIntent().getExtras();
      broadcastId = bundle.getString("broadcastId");
      String title = bundle.getString("title");
      mTvCourseTitle.setText(title);
      // A missing "time" extra falls back to 0 before formatting.
      long time = bundle.getLong("time", 0L);
      String dateTime = AppUtils.formatDate(time, "yyyy-MM-dd HH:mm:ss");
      mTvCourseTime.setText(dateTime);
      String content = bundle.getString("content");
      mTvCourseIntro.setText(content);
      String videoPath = bundle.getString("videoUrl");
      // An empty video URL hides the player; otherwise the player gets the same URL with an empty
      // title.
      if (videoPath.isEmpty()) {
        mVideoCourse.setVisibility(View.GONE);
      } else {
        mVideoCourse.setVisibility(View.VISIBLE);
        mVideoCourse.setUp(bundle.getString("videoUrl"), 0,"");
      }

      teacherId = bundle.getString("teacherId");
      Glide.with(this).load(bundle.getString("teacherIcon")).into(mCircleImageTeacher);
      mTvTeacherName.setText(bundle.getString("teacherName"));
      // Gender "1" puts the male icon right of the name and "2" the female icon; any other value
      // adds no icon. setBounds is required because setCompoundDrawables draws a drawable only
      // within the bounds already set on it.
      if (bundle.getString("gender").equals("1")) {//男
        Drawable right = this.getResources().getDrawable(R.mipmap.male);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        mTvTeacherName.setCompoundDrawables(null, null, right, null);
      } else if (bundle.getString("gender").equals("2")) {//女
        Drawable right = this.getResources().getDrawable(R.mipmap.female);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        mTvTeacherName.setCompoundDrawables(null, null, right, null);
      }
      // Each label is the string resource followed directly by the value, with no separator added
      // here.
      mTvTeacherLang.setText(this.getResources().getString(R.string.teacher_lang) + bundle.getString("language"));
      mTvTeacherOtherLang.setText(this.getResources().getString(R.string.teacher_other_lang) + bundle
          .getString("otherLang"));

      enabled = bundle.getBoolean("enable", false);//预约
      int bookingNumber = bundle.getInt("bookingNums", 0);//可预约人数
      int userNumber = bundle.getInt("subnum", 0);//已预约人数
      // Button states: not booked gives green with course_appointment; booked with userNumber >=
      // bookingNumber gives gray with course_appoint; booked with places left gives gray with
      // course_cancel. For example enable=true, bookingNums=10, subnum=10 gives course_appoint,
      // while subnum=7 gives course_cancel.
      if (!enabled) {
        AlertUtil.setDrawableRes(this,R.drawable.shape_btn_green,mTvAppoint);
        AlertUtil.setTextRes(this,R.string.course_appointment, mTvAppoint);
      } else if (enabled) {
        if (userNumber >= bookingNumber) {
          AlertUtil.setDrawableRes(this,R.drawable.shape_btn_gray,mTvAppoint);
          AlertUtil.setTextRes(this,R.string.course_appoint, mTvAppoint);
        } else {
          AlertUtil.setDrawableRes(this,R.drawable.shape_btn_gray,mTvAppoint);
          AlertUtil.setTextRes(this,R.string.course_cancel, mTvAppoint);
        }
      }
    } else if (AlertUtil.isExtraEqual(this, "router", "coursewareDialog")) {
      // Without a network the "coursewareDialog" route shows a toast and sends no request, so the
      // views stay empty.
      if (!AppUtils.isNetworkAvailable(this)) {
        AlertUtil.showToast(this, R.string.unnetwork, this, 1);
        return;
      }
      // The GET sends no query parameters; the broadcast id travels in the path.
      WeakHashMap<String, String> params = new WeakHashMap<>();
      String url = AlertUtil.appendExtra(this, "id", AlertUtil.newBuilder("/api/1/live/broadcast/"));
      SuccessCallback callback = (s) -> {
        try {
          JSONObject json = JSON.parseObject(s);
          // Only code 200 fills the views; any other code shows the server's "msg" in a dialog.
          if (json.getInteger("code") == 200) {
            JSONObject object = json.getJSONObject("data");
            broadcastId = object.getString("id");
            // Title, intro and video come from the nested courseStatus object. Start time,
            // teacher, booking state and counts are read from data itself.
            JSONObject data = object.getJSONObject("courseStatus");
            //标题
            mTvCourseTitle.setText(data.getString("name"));
            //开课时间
            String dateTime = AppUtils.formatDate(object.getLong("startTime"), "yyyy-MM-dd HH:mm:ss");
            mTvCourseTime.setText(dateTime);
            //简介
            mTvCourseIntro.setText(data.getString("content"));

            // An empty videoResource object hides the player; otherwise its resValue is the video
            // URL.
            boolean isNull = data.getJSONObject("videoResource").isEmpty();
            if (isNull) {
              mVideoCourse.setVisibility(View.GONE);
            } else {
              mVideoCourse.setVisibility(View.VISIBLE);
              mVideoCourse.setUp(
                      data.getJSONObject("videoResource").getString("resValue"), 0, "");
            }
            //老师
            JSONObject teacher = object.getJSONObject("teacher");
            teacherId = teacher.getString("id");
            Glide.with(this).load(teacher.getString("headIcon"))
                    .into(mCircleImageTeacher);
            mTvTeacherName.setText(teacher.getString("publisherName"));
            if (teacher.getString("gender").equals("1")) {//男
              Drawable right = this.getResources().getDrawable(R.mipmap.male);
              right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
              mTvTeacherName.setCompoundDrawables(null, null, right, null);
            } else if (teacher.getString("gender").equals("2")) {//女
              Drawable right = this.getResources().getDrawable(R.mipmap.female);
              right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
              mTvTeacherName.setCompoundDrawables(null, null, right, null);
            }
            mTvTeacherLang.setText(this.getResources().getString(R.string.teacher_lang)
                    + teacher.getString("language"));
            mTvTeacherOtherLang.setText(this.getResources().getString(R.string.teacher_other_lang)
                    + teacher.getString("otherLanguage"));

            enabled = object.getJSONObject("userBroadcast").getBoolean("enabled");//预约
            // The booked count here is the size of the users array, or 0 when the array is absent.
            // The extras route reads a ready count instead.
            JSONArray array = object.getJSONArray("users");
            int userNumber = 0;//已预约人数
            if (array != null) {
              userNumber = array.size();
            }
            int bookingNumber = object.getInteger("bookingNumbers");//可预约人数
            // Same three button states as the extras route, set with direct resource calls.
            if (!enabled) {
              mTvAppoint.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.shape_btn_green));
              mTvAppoint.setText(this.getResources().getString(R.string.course_appointment));
            } else if (enabled) {
              if (userNumber >= bookingNumber) {
                mTvAppoint.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.shape_btn_gray));
                mTvAppoint.setText(this.getResources().getString(R.string.course_appoint));
              } else {
                mTvAppoint.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.shape_btn_gray));
                mTvAppoint.setText(this.getResources().getString(R.string.course_cancel));
              }
            }
          } else {
            MessageDialogs.showLong(this, json.getString("msg"));
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      };
      new ApiRequest(url, params, null, null, null, callback, null, null, null, null, null).get();
    }
  }

  /**
   * Handles taps on the teacher area and on the booking button.
   */
  @OnClick({R.id.review, R.id.tv_appoint})
  public void click(View view) {
    switch (view.getId()) {
      // teacherId is still empty here if neither fill path has run.
      case R.id.review://老师详情
        startActivity(new Intent(this, MyTeacherDetailActivity.class)
            .putExtra("tid", teacherId));
        break;
      case R.id.tv_appoint://预约
        // A booking is posted only while enabled is false; a tap when already booked does nothing
        // in this method.
        if (!enabled) {
          // The JSON body {"value": true} is sent as application/json to the booking URL for this
          // broadcast.
          JSONObject params = new JSONObject();
          params.put("value", true);
          WeakHashMap<String, String> param = new WeakHashMap<>();
          String url = AlertUtil.newBuilder("/api/1/live/booking/")
              .append(broadcastId)
              .toString();
          RequestBody requestBody = RequestBody
              .create(MediaType.parse("application/json;charset=UTF-8"), params.toString());
          SuccessCallback callback = (s) -> {
            JSONObject json = JSON.parseObject(s);
            // On code 200 a dialog shows the course_cancel text, enabled flips to true, and the
            // button switches to the gray booked state without reloading.
            if (json.getInteger("code") == 200) {
              MessageDialogs.showLong(this, this.getResources().getString(R.string.course_cancel));
              enabled = true;
              AlertUtil.setDrawableRes(this,R.drawable.shape_btn_gray,mTvAppoint);
              AlertUtil.setTextRes(this,R.string.course_cancel, mTvAppoint);
            } else {
              MessageDialogs.showLong(this, json.getString("msg"));
            }
          };
          new ApiRequest(url, param, null, null, null, callback, null, null, requestBody, null, null).post();
        }
        break;
    }
  }
}
