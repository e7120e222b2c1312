/*
 * Shows one live course: title, intro, an optional video, the teacher's avatar and languages, and
 * two prices, the whole course or a single unit. The data comes from the intent extras when the
 * "router" extra matches "list", or from a GET to the course endpoint when it matches
 * "coursewareDialog". Both branches fill the same view fields, which
 * LiveCourseDetailActivity_ViewBinding assigns, and they also store courseId, teacherId,
 * priceTotal and priceUnit. click() reads those fields later. The two checkboxes set priceType,
 * and the pay view sends the chosen price to SelectPayChannelActivity. All video players are
 * released on pause and on destroy.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.dialog2.MessageDialogs;
import app.ui.listener.LiveCourseCoverHandler;
import app.ui.listener.VideoFrameLoader;
import common.util.AlertUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.WeakHashMap;

public class LiveCourseDetailActivity extends BaseActivity {
    /**
     * Each activity instance builds its own handler around itself; VideoFrameLoader threads reach
     * it through getHandler below.
     */
    public Handler handler = new LiveCourseCoverHandler(this);
    public AppCompatTextView mTvCourseTitle;
    public AppCompatTextView mTvCourseIntro;
    public JCVideoPlayerStandard mVideoCourse;
    public CircleImageView mCircleImageTeacher;
    /**
     * Shared by every instance: the teacher avatar is disk-cached in all forms, center-cropped and
     * shown without the fade-in, in both data branches.
     */
    public static final RequestOptions imageOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
            .dontAnimate();
    public AppCompatTextView mTvTeacherName;
    public AppCompatTextView mTvTeacherLang;
    public AppCompatTextView mTvTeacherOtherLang;
    public AppCompatTextView mTvCoursePrice;
    public AppCompatTextView mTvUnitPrice;
    public AppCompatTextView mTvUnitState;
    public AppCompatTextView mTvTeachIntro;
    public AppCompatTextView mTvLessonName;
    public AppCompatTextView mTvLessonPrice;
    public AppCompatCheckBox mCheckboxPrice;
    public AppCompatTextView mTvLessonUnitName;
    public AppCompatTextView mTvLessonUnitPrice;
    public AppCompatCheckBox mCheckboxPriceUnit;

    /**
     * Selects the price sent on payment: 0 sends priceTotal and 1 sends priceUnit. It starts at 0,
     * so paying without tapping either checkbox sends the whole-course price.
     */
    public int priceType = 0;
    /**
     * courseId and teacherId are set by whichever branch runs. They stay null if neither runs or
     * the request fails, and click() sends them as they are.
     */
    public String courseId;
    public String teacherId;
    /**
     * Currency joined to the total with no space, e.g. "USD" and "300" give "USD300"; it is sent
     * as the "price" extra.
     */
    public String priceTotal;

    // Lets the video frame loader post its result back to this screen.
    public static Handler getHandler(LiveCourseDetailActivity liveCourseDetailActivity) {
        return liveCourseDetailActivity.handler;
    }

    /**
     * Currency plus unit amount. The list branch builds it with AlertUtil.concat and the network
     * branch joins the strings directly.
     */
    public String priceUnit;

    @Override
    public int getLayoutResId() {
        return 2131492915;
    }

    /**
     * Left empty; all setup happens in initViews, once the bound views exist.
     */
    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {
        // Only the network branch uses this, and it sends the map empty.
        WeakHashMap<String, String> params;
        // The list branch takes every value from the extras and makes no network call.
        if (AlertUtil.isExtraEqual(this,"router","list")) {
            Bundle bundle = getIntent().getExtras();
            courseId = bundle.getString("courseId");
            teacherId = bundle.getString("tid");
            String lessonName = bundle.getString("title");
            String courseIntro = bundle.getString("content");
            String videoCourseUrl = bundle.getString("videoUrl");
            String imgUrl = bundle.getString("headIcon");
            String teacherName = bundle.getString("teacherName");
            String lang = bundle.getString("language");
            String otherLang = bundle.getString("otherlanguage");
            String currency = bundle.getString("currency");
            String lessonPrice = bundle.getString("totalAmount");
            String unitPrice = bundle.getString("amount");
            String lessonNumUnit = bundle.getString("lessonNum");
            String unitState = bundle.getString("unitMinutes");
            String teacherIntro = bundle.getString("remark");
            mTvCourseTitle.setText(lessonName);
            mTvCourseIntro.setText(courseIntro);
            // An empty URL hides the player. Otherwise the player is set up and a frame is fetched
            // off the main thread.
            if (videoCourseUrl.isEmpty()) {
                mVideoCourse.setVisibility(View.GONE);
            } else {
                mVideoCourse.setVisibility(View.VISIBLE);
                mVideoCourse.setUp(videoCourseUrl, 0, "");
                prefetchVideo(videoCourseUrl);
            }
            Glide.with(this).load(imgUrl).apply(imageOptions).into(mCircleImageTeacher);
            mTvTeacherName.setText(teacherName);
            // Each language line is a resource label, a space, then the value.
            mTvTeacherLang.setText(getResources().getString(2131755377)+" "+lang);
            mTvTeacherOtherLang.setText(getResources().getString(2131755416)+" "+otherLang);
            // The header price has a space after the currency ("USD 300"), while mTvLessonPrice
            // and priceTotal do not ("USD300").
            mTvCoursePrice.setText(currency+" "+lessonPrice);
            // Builds "currency amount/", e.g. "USD 10/", and hands it with R.string.lesson to
            // AlertUtil. The network branch instead appends the lesson text after the slash
            // itself.
            AlertUtil.appendAndSetText(this,R.string.lesson,new StringBuilder().append(currency).append(" ").append(unitPrice).append("/"),mTvUnitPrice);
            // Four resource strings frame the lesson count and the unit minutes, e.g. lessonNum
            // "10" and unitMinutes "45" are inserted between them.
            mTvUnitState.setText(getResources().getString(2131755643)+lessonNumUnit+getResources().getString(2131755355)+" "
                    +getResources().getString(2131755200)+unitState+getResources().getString(2131755371));
            mTvTeachIntro.setText(teacherIntro);
            // Reads as a label followed by "(" + lesson count + count label + ")".
            mTvLessonName.setText(getResources().getString(2131755065)+"("+lessonNumUnit+getResources().getString(2131755355)+")");
            mTvLessonPrice.setText(currency+lessonPrice);
            AlertUtil.setTextRes(this,2131755412,mTvLessonUnitName);
            mTvLessonUnitPrice.setText(currency+" "+unitPrice);
            priceTotal = currency+lessonPrice;
            priceUnit = AlertUtil.concat(currency,unitPrice);
        }else if (AlertUtil.isExtraEqual(this,"router","coursewareDialog")){
            // When offline it only shows a toast. The views stay empty, and the ids and prices
            // stay null.
            if (!AppUtils.isNetworkAvailable(this)) {
                AlertUtil.showToast(this,2131755397,this,1);
            }else{
                params = new WeakHashMap<>();
                // The request path is "/api/1/live/teach/course/" with the "id" extra added by
                // AlertUtil.appendExtra.
                String url = AlertUtil.appendExtra(this,"id",AlertUtil.newBuilder("/api/1/live/teach/course/"));
                // The callback updates the same views as the list branch, but from the "data",
                // "courseStatus" and "teacher" objects of the response.
                new ApiRequest(url, params, null, null, null, new SuccessCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            // If "code" is missing, unboxing the null Integer throws, and the
                            // catch below absorbs it.
                            int code = jsonObject.getInteger("code");
                            if(code == 200) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                JSONObject courseStatus = data.getJSONObject("courseStatus");
                                JSONObject teacher = data.getJSONObject("teacher");
                                courseId = courseStatus.getString("id");
                                teacherId = teacher.getString("id");
                                String lessonName = courseStatus.getString("name");
                                String courseIntro = courseStatus.getString("content");
                                JSONObject videoResourceJsonObject = courseStatus.getJSONObject("videoResource");
                                // Starts empty, so a course without a videoResource hides the
                                // player instead of failing.
                                String videoCourseUrl = "";
                                if(videoResourceJsonObject!=null)
                                    videoCourseUrl=videoResourceJsonObject.getString("resValue");
                                String imgUrl = teacher.getString("headIcon");
                                String teacherName = teacher.getString("publisherName");
                                String lang = teacher.getString("language");
                                String otherLang = teacher.getString("otherLanguage");
                                String currency = data.getString("currency");
                                String lessonPrice = data.getString("totalAmount");
                                String unitPrice = data.getString("amount");
                                String lessonNumUnit = courseStatus.getString("lessonNum");
                                String unitState = data.getString("unitMinutes");
                                String teacherIntro = data.getString("remark");
                                mTvCourseTitle.setText(lessonName);
                                mTvCourseIntro.setText(courseIntro);
                                if (videoCourseUrl.isEmpty()) {
                                    mVideoCourse.setVisibility(View.GONE);
                                } else {
                                    mVideoCourse.setVisibility(View.VISIBLE);
                                    mVideoCourse.setUp(videoCourseUrl, 0, "");
                                    String finalVideoCourseUrl = videoCourseUrl;
                                    // This does the same as prefetchVideo(), written inline for
                                    // the callback.
                                    new Thread(new VideoFrameLoader(LiveCourseDetailActivity.this,finalVideoCourseUrl)).start();
                                }
                                Glide.with(LiveCourseDetailActivity.this).load(imgUrl).apply(imageOptions).into(mCircleImageTeacher);
                                mTvTeacherName.setText(teacherName);
                                mTvTeacherLang.setText(getResources().getString(2131755377)+" "+lang);
                                mTvTeacherOtherLang.setText(getResources().getString(2131755416)+" "+otherLang);
                                mTvCoursePrice.setText(currency+" "+lessonPrice);
                                // Here the lesson text is appended directly after the slash, e.g.
                                // "USD 10/" followed by the R.string.lesson text.
                                mTvUnitPrice.setText(currency+" "+unitPrice+"/"+getResources().getString(R.string.lesson));
                                mTvUnitState.setText(getResources().getString(2131755643)+lessonNumUnit+getResources().getString(2131755355)+" "
                                        +getResources().getString(2131755200)+unitState+getResources().getString(2131755371));
                                mTvTeachIntro.setText(teacherIntro);
                                mTvLessonName.setText(getResources().getString(2131755065)+"("+lessonNumUnit+getResources().getString(2131755355)+")");
                                mTvLessonPrice.setText(currency+lessonPrice);
                                mTvLessonUnitName.setText(getResources().getString(2131755412));
                                mTvLessonUnitPrice.setText(currency+" "+unitPrice);
                                priceTotal = currency+lessonPrice;
                                priceUnit = currency+unitPrice;
                            }else{
                                // Any code other than 200 shows the server's "msg" text and
                                // changes no fields.
                                MessageDialogs.showLong(LiveCourseDetailActivity.this,jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, null, null, null, null, null).get();
            }
        }

    }



    /**
     * The four IDs are the views LiveCourseDetailActivity_ViewBinding registers click listeners
     * on; any other view falls to default and is ignored.
     */
    public void click(View view) {
        switch (view.getId()) {
            case 2131296443:
                // The two checkboxes act as a radio pair: each tap checks one, unchecks the other
                // and records the choice in priceType.
                mCheckboxPrice.setChecked(true);
                mCheckboxPriceUnit.setChecked(false);
                priceType = 0;
                break;
            case 2131296444:
                mCheckboxPrice.setChecked(false);
                mCheckboxPriceUnit.setChecked(true);
                priceType = 1;
                break;
            case 2131296967:
                // Opens the teacher's detail screen with the stored teacherId as "tid".
                Intent intentDetail = new Intent(LiveCourseDetailActivity.this,MyTeacherDetailActivity.class);
                intentDetail.putExtra("tid",teacherId);
                startActivity(intentDetail);
                break;
            case 2131297251:
                Intent intent = new Intent(this, SelectPayChannelActivity.class);
                // Only 0 and 1 are ever assigned, so one of these branches always adds a price.
                if (priceType == 0){
                    intent.putExtra("price",priceTotal);
                }else if (priceType == 1){
                    intent.putExtra("price",priceUnit);
                }
                // The "router" value "live_course" and "sku" = courseId identify the purchase for
                // the payment screen, and "type" repeats priceType as an int.
                intent.putExtra("router","live_course");
                intent.putExtra("sku",courseId);
                intent.putExtra("tid",teacherId);
                intent.putExtra("type",priceType);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Starts a new thread for each call; the loader gets this activity and can reply through
     * getHandler.
     */
    public final void prefetchVideo(String url) {
        new Thread(new VideoFrameLoader(this, url)).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every JCVideoPlayer, not only this screen's, so no playback outlives the
        // activity.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here too stops playback whenever the screen leaves the foreground, not only
        // when it is destroyed.
        JCVideoPlayer.releaseAllVideos();
    }
}
