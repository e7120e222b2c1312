/*
 * Lets the user write a question, attach up to nine images and post it to the course or album
 * named by the ids in the launching intent. The confirm click first fetches the user's membership
 * end time. Members with images go through uploadImages, whose callbacks collect image URLs and
 * call submitQuestion once each file has one; members without images go straight to
 * submitQuestion; others are sent to SubscribeActivity. submitQuestion posts the text, URLs and
 * ids, then ends the screen with RESULT_OK. The image picker's result fills imageFiles and
 * imagePaths in onActivityResult.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiRequest;
import app.net.HttpMethod;
import app.net.callback.SuccessCallback;
import app.ui.adapter.ImagePreviewAdapter;
import app.ui.listener.QuestionTextWatcher;
import app.ui.dialog2.MessageDialogs;
import app.media.filter.ImageCompressConfig;
import app.util.FileUtil;
import app.ui.dialog.LoadingDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class QuestionMsgBoardCreateActivity extends BaseActivity {
    private static final String TAG = QuestionMsgBoardCreateActivity.class.getSimpleName();

    public EditText editQuestionEnter;

    public TextView textAskQuestionsEnterTip;

    public ImageView btnCheckPictures;

    public RecyclerView recyclerView;

    public TextView btnAskQuestionConfirm;

    /**
     * Shows imagePaths. It is given that list instance, so it reflects changes after
     * notifyDataSetChanged.
     */
    public ImagePreviewAdapter imagePathAdapter;
    /**
     * Compressed copies of the picked images, in the same order as imagePaths. These are the files
     * uploadImages sends.
     */
    public List<File> imageFiles = new ArrayList<>();
    /**
     * Real file paths of the picked images, used for the preview.
     */
    public List<String> imagePaths = new ArrayList<>();
    /**
     * URLs returned by the upload endpoint, stored in the order the responses arrive and posted as
     * imgUrls.
     */
    public JSONArray uploadedImageUrls = new JSONArray();

    /**
     * Set to this in init and used as the Context for dialogs, toasts and the preview adapter.
     */
    public BaseActivity activityContext;

    public static BaseActivity getActivityContext(QuestionMsgBoardCreateActivity activity) {
        return activity.activityContext;
    }

    public static void startForResult(BaseActivity context, long courseId, long unitId, String subjectType) {
        Intent intent = new Intent(context, QuestionMsgBoardCreateActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("unitId", unitId);
        intent.putExtra("subjectType", subjectType);
        // The list screen reloads on RESULT_OK without checking this request code.
        context.startActivityForResult(intent, 111);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_question_msg_board_create;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        this.activityContext = this;

        textAskQuestionsEnterTip.setText(getResources().getString(R.string.ask_questions_enter_tip, 0));

        editQuestionEnter.addTextChangedListener(new QuestionTextWatcher(this));

        btnCheckPictures.setVisibility(View.VISIBLE);

        // The button starts disabled, and no code in this class enables it again.
        btnAskQuestionConfirm.setEnabled(false);

        imagePathAdapter = new ImagePreviewAdapter(this.activityContext, imagePaths);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        recyclerView.setAdapter(imagePathAdapter);
    }


    public final void submitQuestion() {
        // Ids and subject are read from the intent on each call, and missing ids default to 0.
        long courseId = getIntent().getLongExtra("courseId", 0L);
        long unitId = getIntent().getLongExtra("unitId", 0L);
        String subject = getIntent().getStringExtra("subjectType");
        Editable editable = editQuestionEnter.getText();
        if (editable == null) return;

        String questionContent = editable.toString().trim();
        // Whitespace-only input trims to empty and is refused with a message before any request is
        // made.
        if (TextUtils.isEmpty(questionContent)) {

            MessageDialogs.showLong(this.activityContext, getResources().getString(R.string.question_content_can_not_be_empty));
            return;
        }
        // 请求参数
        JSONObject jsonObject = new JSONObject();
        // For example, two uploaded images give {imgUrls:[url1,url2], text, subjectId:courseId,
        // subjectItemId:unitId, subjectType}. With no images, imgUrls is an empty array.
        jsonObject.put("imgUrls", uploadedImageUrls);
        jsonObject.put("text", questionContent);
        jsonObject.put("subjectId", courseId);
        jsonObject.put("subjectItemId", unitId);
        jsonObject.put("subjectType", subject);
        // queryParams
        WeakHashMap queryParams = new WeakHashMap<>();
        String stringJson = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), stringJson);
        // Dismisses the dialog created by the confirm click and returns RESULT_OK, which makes the
        // list screen reload.
        SuccessCallback callback = response -> {
            loadingDialog.dismiss();
            setResult(Activity.RESULT_OK);
            finish();
        };
        new ApiRequest("/api/1/question/add", queryParams, null, null, null, callback, null, null, requestBody, null, null).post();
    }

    /**
     * Starts one upload per file without waiting for any of them. submitQuestion runs once a URL
     * has arrived for every file.
     */
    public final void uploadImages() {
        // Cleared first so that URLs from an earlier attempt are not counted toward this one.
        uploadedImageUrls.clear();
        for (int index = 0; index < imageFiles.size(); index++) {
            final File file = imageFiles.get(index);
            // Params
            WeakHashMap params = new WeakHashMap<>();
            // Every file goes to the same endpoint, passed to ApiRequest and sent with upload().
            final String uploadURL = "/api/1/upload/" + "image" + "/" + "jpg";
            SuccessCallback callback = response -> {
                JSONObject jsonObjectResponse = JSON.parseObject(response);
                JSONObject jsonObjectData = jsonObjectResponse.getJSONObject("data");
                // 获取上传之后的Url地址
                String uploadedUrl = jsonObjectData.getString("resValue");
                uploadedImageUrls.add(uploadedUrl);

                Toast.makeText(this.activityContext, getResources().getString(R.string.image_upload_success), Toast.LENGTH_LONG).show();
                // For example, with three files the first two callbacks only add their URLs, and
                // the third brings the count to 3 and submits.
                if (uploadedImageUrls.size() == imageFiles.size()) {
                    submitQuestion();
                }
            };
            new ApiRequest(uploadURL, params, null, null, null, callback, null, null, null, file, null).upload();
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_ask_question_confirm:
                // A new dialog is made on each press, and submitQuestion's callback dismisses this
                // one.
                this.loadingDialog = new LoadingDialog(this, "", R.style.LoadingDialog);
                if (!AppUtils.isNetworkAvailable(this)) {
                    Toast.makeText(QuestionMsgBoardCreateActivity.this, getResources().getString(R.string.request_fail), Toast.LENGTH_LONG).show();
                    return;
                }

                SuccessCallback callback = response -> {
                    // Any exception while parsing is caught and printed, and nothing is posted; a
                    // response without a data object is one such case.
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                        // memberEndTime is compared with the current time in seconds. A missing or
                        // blank value leaves endTimeInt at 0, so the user does not count as a
                        // member.
                        String endTime = jsonObjectData.getString("memberEndTime");
                        long endTimeInt = 0;
                        if (endTime != null) {
                            if (!TextUtils.isEmpty(endTime.trim())) {
                                endTimeInt = Long.parseLong(endTime);
                            }
                        }
                        // For example, an end time 100 seconds after now makes isVip true, and one
                        // already passed makes it false.
                        boolean isVip = (System.currentTimeMillis() / 1000 < endTimeInt);
                        if (isVip) {
                            if (this.imageFiles != null && this.imageFiles.size() > 0) {
                                uploadImages();
                            } else {
                                submitQuestion();
                            }
                        } else {
                            SubscribeActivity.start((Activity) this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                };

                WeakHashMap quoteParams = new WeakHashMap<>();
                new ApiRequest("/api/1/user/usercharge", quoteParams, null, null, null, callback, null, null, null, null, null)
                        .get();
                break;
            case R.id.btn_check_pictures:
                // A new pick replaces the old one because all three lists are emptied first. The
                // preview refreshes in onActivityResult, even if the pick is cancelled.
                imageFiles.clear();
                imagePaths.clear();
                uploadedImageUrls.clear();

                SelectionCreator selectionCreator = Matisse.from(this).choose(MimeType.ofImage());
                selectionCreator.showSingleMediaType(true);
                selectionCreator.capture(true);
                // Camera captures are shared through the FileProvider with this authority.
                CaptureStrategy captureStrategy = new CaptureStrategy(true, "com.veltalor.fileprovider");
                selectionCreator.captureStrategy(captureStrategy);
                selectionCreator.countable(true);
                // 5 * 1024 * 1024 is 5,242,880 bytes.
                selectionCreator.addFilter(new ImageCompressConfig(65, 65, 5 * 1024 * 1024));
                // At most nine images per question.
                selectionCreator.maxSelectable(9);
                selectionCreator.restrictOrientation(1);
                selectionCreator.thumbnailScale(0.8f);
                selectionCreator.theme(R.style.WHITE);
                selectionCreator.imageEngine(new GlideEngine());
                // onActivityResult matches request code 1.
                selectionCreator.forResult(1);
                break;
            case R.id.hide_keyboard:
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard opened for the question field.
                manager.hideSoftInputFromWindow(editQuestionEnter.getApplicationWindowToken(), 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The picker's selected Uris are stored under this key.
            List<Uri> picsSelected = data.getParcelableArrayListExtra("extra_result_selection");
            if (picsSelected.size() != 0) {
                for (int i = 0; i < picsSelected.size(); i++) {
                    Uri tempUri = picsSelected.get(i);
                    // Each Uri is resolved to a real path. The compressed file goes to imageFiles
                    // and the path goes to imagePaths, so index i refers to one image in both
                    // lists.
                    File file = FileUtil.compressImage(QuestionMsgBoardCreateActivity.this, FileUtil.getRealPath(QuestionMsgBoardCreateActivity.this, tempUri));
                    imageFiles.add(file);
                    imagePaths.add(FileUtil.getRealPath(QuestionMsgBoardCreateActivity.this, tempUri));

                }
            }
        }
        // Runs for every result, so a cancelled pick shows the now-empty preview.
        imagePathAdapter.notifyDataSetChanged();
    }

}
