/*
 * Shows the question list for one course or reading album, with its cover image, name and question
 * count, and opens the screen for asking a new question. initViews calls loadQuestions, which
 * reads the ids from the launching intent and requests the list. Its callback fills the header and
 * refills questionList, the same list object that the adapter built in init displays. courseId,
 * unitId and subjectType are shared between the loader and click, which passes them to
 * QuestionMsgBoardCreateActivity. When that screen returns RESULT_OK, onActivityResult loads the
 * list again.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.adapter.QuestionAnswerAdapter;
import app.ui.listener.QuestionMsgBoardAvatarTarget;
import app.ui.listener.QuestionMsgBoardImageTarget;
import app.ui.dialog2.MessageDialogs;
import app.ui.dialog.LoadingDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.QuestionAnswerBean;
import com.example.ins.ui.bean.QuestionMsgBoardDetailBean;
import com.example.ins.ui.bean.QuestionMsgBoardDetailDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class QuestionMsgBoardActivity extends BaseActivity {
    private static final String TAG = QuestionMsgBoardActivity.class.getSimpleName();

    public ImageView mImageCourseIcon;

    public TextView mTextCourseName;

    public TextView mTextMyQuestionsCount;

    public RecyclerView mRecyclerView;

    public TextView btnAskQuestion;

    public QuestionAnswerAdapter adapter;
    /**
     * Shared by both cover loads. Glide caches all data on disk, crops the image to fill the view
     * and skips transition animations.
     */
    public final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    public List<QuestionAnswerBean> questionList = new ArrayList<>();
    /**
     * These are read again from the intent on each load, and the callback may then replace unitId
     * with an id from the server response.
     */
    public long courseId = 0L;
    public long unitId = 0L;
    public String subjectType;

    /**
     * The extra keys here must match the ones loadQuestions reads: courseId, unitId and
     * subjectType.
     */
    public static void startWithWare(BaseActivity context, long courseId, long wareUnitId, long wareId,String subject) {
        Intent intent = new Intent(context, QuestionMsgBoardActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("unitId", wareUnitId);
        intent.putExtra("wareId", wareId);
        intent.putExtra("subjectType", subject);
        context.startActivity(intent);
    }

    public static void startWithSubject(Activity context, long courseId, String subjectType, long wareUnitId) {
        Intent intent = new Intent(context, QuestionMsgBoardActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("subjectType", subjectType);
        intent.putExtra("unitId", wareUnitId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_question_msg_board;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A fresh list is created before the adapter, so the adapter and the loader share this one
        // instance. The callback clears and refills it in place rather than reassigning it.
        questionList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new QuestionAnswerAdapter(this, questionList);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        // Runs the first load. The callback uses adapter, so init must have run first.
        loadQuestions();
    }

    public final void loadQuestions() {
        // Without a network connection a toast is shown and nothing is requested, so the list
        // keeps its last contents.
        if (!AppUtils.isNetworkAvailable(this)) {
            Toast.makeText(QuestionMsgBoardActivity.this, getResources().getString(R.string.request_fail), Toast.LENGTH_LONG).show();
            return;
        }

        courseId = getIntent().getLongExtra("courseId", 0L);
        unitId = getIntent().getLongExtra("unitId", 0L);
        long wareId = getIntent().getLongExtra("wareId", 0L);
        subjectType = getIntent().getStringExtra("subjectType");

        // Any id below 1 stops the load with a message, including the default 0 for a missing
        // extra.
        if (1L > courseId) {
            MessageDialogs.showLong(this, "The id is Zero, please check it !");
            return;
        }

        // The first load constructs the dialog here. Later loads reuse it and call show again, and
        // the callback dismisses it at the end.
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(this, "", R.style.LoadingDialog);
        } else {
            this.loadingDialog.show();
        }
        // URL
        StringBuilder requestURL = new StringBuilder("/api/1/question/list/");
        // For example, subjectType "course" and courseId 42 give "/api/1/question/list/course/42".
        requestURL.append(subjectType).append("/").append(courseId);
        // queryParams
        WeakHashMap queryParams = new WeakHashMap<>();

        SuccessCallback callback = response -> {
            JSONObject jsonObjectResponse = JSON.parseObject(response);
            String status_code = jsonObjectResponse.getString("code");

            // The code field is compared as a string. Any other value takes the failure branch,
            // which shows the server's msg.
            if (status_code.equals("200")) {
                QuestionMsgBoardDetailBean responseResult = AppUtils.fromJson(response, QuestionMsgBoardDetailBean.class);
                if (responseResult != null) {
                    QuestionMsgBoardDetailDataBean questionMsgBoardDetailDataBean = responseResult.getData();
                    if (questionMsgBoardDetailDataBean != null) {
                        if (questionMsgBoardDetailDataBean.getSubjectType().equals("course")) {
                            // When the intent gave no usable unitId, the first id from the
                            // response is used. For example, unitId 0 and courseIds ["17", "18"]
                            // make unitId 17, which click later passes to the create screen.
                            if (1L > unitId) {
                                List<String> idList = questionMsgBoardDetailDataBean.getSubjectEntity().getCourseIds();
                                if (idList != null && idList.size() > 0) {
                                    String longId = idList.get(0);
                                    if (longId != null) {
                                        unitId = Long.parseLong(longId);
                                    }
                                }
                            }
                            // Course covers load as bitmaps into a QuestionMsgBoardImageTarget.
                            // The album branch below uses a QuestionMsgBoardAvatarTarget with the
                            // same options.
                            RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
                            builder.load(questionMsgBoardDetailDataBean.getSubjectEntity().getCourseImage());
                            builder.apply(requestOptions).into(new QuestionMsgBoardImageTarget(this, mImageCourseIcon));
                            if (!TextUtils.isEmpty(questionMsgBoardDetailDataBean.getSubjectEntity().getCourseName())) {
                                mTextCourseName.setText(questionMsgBoardDetailDataBean.getSubjectEntity().getCourseName());
                            }
                        } else if (questionMsgBoardDetailDataBean.getSubjectType().equals("read_album")) {
                            if (1L > unitId) {
                                List<String> idList = questionMsgBoardDetailDataBean.getSubjectEntity().getAlbumIds();
                                if (idList != null && idList.size() > 0) {
                                    String longId = idList.get(0);
                                    if (longId != null) {
                                        unitId = Long.parseLong(longId);
                                    }
                                }
                            }
                            RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
                            builder.load(questionMsgBoardDetailDataBean.getSubjectEntity().getAlbumImage());
                            builder.apply(requestOptions).into(new QuestionMsgBoardAvatarTarget(this, mImageCourseIcon));
                            if (!TextUtils.isEmpty(questionMsgBoardDetailDataBean.getSubjectEntity().getAlbumName())) {
                                mTextCourseName.setText(questionMsgBoardDetailDataBean.getSubjectEntity().getAlbumName());
                            }
                        }
                        // The list is cleared before adding, so a reload replaces entries rather
                        // than appending. An empty or missing list from the server leaves it
                        // empty.
                        questionList.clear();
                        List<QuestionAnswerBean> tempTList = questionMsgBoardDetailDataBean.getQuestionList();
                        if (tempTList != null && tempTList.size() > 0) {
                            questionList.addAll(tempTList);
                        }

                        // The count shown is the number of questions just received; for example, 5
                        // entries format R.string.current_question_nums with 5.
                        mTextMyQuestionsCount.setText(getResources().getString(R.string.current_question_nums, questionList.size()));
                    }
                    // This runs whenever the response parsed into a bean, even if its data was
                    // null.
                    adapter.notifyDataSetChanged();
                }
                // Called for each 200 response. loadMoreFail is the counterpart for any other
                // code.
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreFail();
                String statusMsg = jsonObjectResponse.getString("msg");
                MessageDialogs.showLong(this, statusMsg);
            }
            // The ask button is enabled when courseId is at least 1 and disabled otherwise.
            if (1L > courseId) {
                btnAskQuestion.setEnabled(false);
            } else {
                btnAskQuestion.setEnabled(true);
            }
            this.loadingDialog.dismiss();
        };

        // Sends the request with GET, and callback above handles the response.
        new ApiRequest(requestURL.toString(), queryParams, null, null, null, callback, null, null, null, null, null).get();
    }

    /**
     * 点击事件处理
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_ask_question:
                // Passes the current ids to the create screen, which is started for a result. The
                // unitId may be one taken from the last response.
                QuestionMsgBoardCreateActivity.startForResult(this, courseId, unitId, subjectType);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Any child result of RESULT_OK reloads the list, such as
        // QuestionMsgBoardCreateActivity returning after a successful post.
        if (resultCode == Activity.RESULT_OK) {
            loadQuestions();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
