/*
 * Screen for writing a comment that can carry up to nine images, one video or an audio recording.
 * The media buttons go through click, which opens a picker directly when all four permissions are
 * already granted; otherwise it records a request type and asks for them. Picker results arrive in
 * onActivityResult, which fills imageFiles (for upload) and imagePaths (for the grid) and disables
 * the other media buttons. submitComment posts the comment as JSON, and uploadFiles sends every
 * collected file to an upload endpoint and then schedules a refresh. Static accessors expose
 * fields and actions to code outside the class.
 */
package com.example.ins.ui.activity;


import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.audio.AudioRecorder;
import app.net.ApiRequest;
import app.ui.listener.CommentAddCallback;
import app.ui.listener.CommentRecordListener;
import app.ui.listener.CommentReplyFinishCallback;
import app.ui.listener.CommentReplyImageClickListener;
import app.ui.listener.CommentReplyPermissionCallback;
import app.ui.listener.CommentReplyRefreshTask;
import app.ui.listener.CommentReplySubmitClickListener;
import app.ui.listener.RecordTouchListener;
import app.ui.adapter.ImageGridAdapter;
import app.ui.dialog2.InfoTextDialog;
import app.media.filter.ImageCompressConfig;
import app.util.AppLog;
import app.util.FileUtil;
import app.ui.lifecycle.LifecycleListener;
import app.ui.lifecycle.LifecycleMonitor;
import app.ui.lifecycle.WeakActivityHolder;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import core.media.picker.internal.entity.PickerOptions;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.base.audio.AudioPlayerView;
import com.example.ins.ui.widget.MyGridView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import common.util.AlertUtil;
import common.util.AppUtils;
import permission.PermissionCallback;
import permission.PermissionRequest;
import permission.PermissionHelper;

/**
 * 评论回复页面
 *
 */
public class CommentReplyActivity extends BaseActivity {
    /**
     * 请求类型
     */
    public int requestType;

    /**
     * 当前处理的URI
     */
    public Uri currentUri;

    /**
     * 选择的图像
     */
    public List<Uri> selectedImageUris;

    /**
     * 选择的video
     */
    public List<Uri> selectedVideoUris;

    /**
     * 当前要上传的文件
     */
    public File currentFile;

    /**
     * 录音工具类的实例
     */
    public AudioRecorder audioRecorder;

    /**
     * 是否转发
     */
    public AppCompatCheckBox mCheckboxForward;

    /**
     * 评论回复标题
     */
    public AppCompatTextView mCommentReplyTitle;

    /**
     * 评论回复内容框
     */
    public AppCompatEditText mEditCommentReply;

    /**
     * 选择的图片总数
     */
    public AppCompatTextView mImageNum;


    /**
     * 已选图片列表
     */
    public MyGridView mGvImageRelease;

    /**
     * 图像选择
     */
    public AppCompatImageView mImageSelect;

    /**
     * 录音按钮
     */
    public AppCompatImageView mImageRecord;

    /**
     * 视频选择
     */
    public AppCompatImageView mVideoSelect;

    /**
     * 录音选择
     */
    public AppCompatImageView mAudioSelect;

    /**
     * 播放录音
     */
    public AudioPlayerView mPlayerView;

    /**
     * 发布视频
     */
    public JCVideoPlayerStandard mVideoRelease;

    /**
     * 音频布局
     */
    public LinearLayoutCompat mLlAudio;

    /**
     * 录音提示文本
     */
    public AppCompatTextView mTvRecordTips;

    /**
     * 需要上传的文件集
     */
    public List<File> imageFiles = new ArrayList<>();

    /**
     * 提交的资源数组
     */
    public JSONArray resources = new JSONArray();

    /**
     * 用于展示的图片路径
     */
    public List<String> imagePaths = new ArrayList<>();

    /**
     * 所有要申请的权限
     */
    public String[] requiredPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };
    // 语音路径
    public String audioPath = "";
    /**
     * Created together with the activity, so the same callback instance serves every permission
     * request made through checkPermissionAndRun.
     */
    public PermissionCallback permissionCallback = new CommentReplyPermissionCallback(this);
    /**
     * Assigned only when the submit button is clicked, so getProgressDialog returns null before
     * the first submit click.
     */
    public InfoTextDialog progressDialog;

    /**
     * These static accessors take the activity as an explicit argument and let outside code read
     * or update its state and open its pickers.
     */
    public static AudioRecorder getAudioRecorder(CommentReplyActivity activity) {
        return activity.audioRecorder;
    }

    public static String getAudioPath(CommentReplyActivity activity) {
        return activity.audioPath;
    }

    public static void showVideoPicker(CommentReplyActivity activity) {
        activity.openVideoPicker();
    }

    public static List<String> getImagePaths(CommentReplyActivity activity) {
        return activity.imagePaths;
    }

    public static JSONArray getResourceArray(CommentReplyActivity activity) {
        return activity.resources;
    }

    public static List<File> getImageFiles(CommentReplyActivity activity) {
        return activity.imageFiles;
    }

    public static List<Uri> getSelectedImageUris(CommentReplyActivity activity) {
        return activity.selectedImageUris;
    }

    public static List<Uri> getSelectedVideoUris(CommentReplyActivity activity) {
        return activity.selectedVideoUris;
    }

    public static void submit(CommentReplyActivity activity) {
        activity.submitComment();
    }

    public static InfoTextDialog getProgressDialog(CommentReplyActivity activity) {
        return activity.progressDialog;
    }

    public static int getRequestType(CommentReplyActivity activity) {
        return activity.requestType;
    }

    public static void showImagePicker(CommentReplyActivity activity) {
        activity.openImagePicker();
    }

    public static String setAudioPath(CommentReplyActivity activity, String audioPath) {
        activity.audioPath = audioPath;
        return audioPath;
    }

    /**
     * type records which action asked for permissions: 1 for the image button, 2 for video, 3 for
     * audio. It is stored in requestType before the request goes out, and getRequestType reads it
     * back.
     */
    public final void checkPermissionAndRun(int type) {
        requestType = type;
        // Every request asks for the full requiredPermissions array under request code 200,
        // whichever action triggered it.
        PermissionRequest request = (PermissionRequest) PermissionHelper.with(this);
        // 请求码
        request.requestCode = 200;
        // 需要申请的权限
        request.permissions = requiredPermissions;
        // 申请操作的回调
        request.callback = permissionCallback;
        // 执行请求操作
        request.request();
    }

    @Override
    public int getLayoutResId() {
        return 2131492895;
    }

    /**
     * The title is the string resource followed by the publisherName extra, and focus moves to the
     * reply box. The recorder is created and given its listener here, before the record button
     * receives its touch listener.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void init(Bundle savedInstanceState) {
        //设置评论标题
        mCommentReplyTitle.setText(getResources().getString(2131755477)+
                getIntent().getStringExtra("publisherName"));
        //弹出键盘
        mEditCommentReply.setFocusable(true);
        mEditCommentReply.requestFocus();
        audioRecorder = new AudioRecorder();
        audioRecorder.listener = new CommentRecordListener(this);
        //录音按钮
        mImageRecord.setOnTouchListener(new RecordTouchListener(this));
    }

    /**
     * Handles the four bound click targets by view id. Each media case proceeds directly only when
     * all four permissions are granted. Otherwise it calls checkPermissionAndRun with 1, 2 or 3,
     * so a missing microphone permission also sends the image button through the permission
     * request.
     */
    public void click(View view) {
        switch (view.getId()) {
            case 2131296659:
                if (PermissionHelper.hasPermissions(this, requiredPermissions)) {
                    openImagePicker();
                } else {
                    checkPermissionAndRun(1);
                }
                break;
            case 2131297532:
                if (PermissionHelper.hasPermissions(this, requiredPermissions)) {
                    openVideoPicker();
                } else {
                    checkPermissionAndRun(2);
                }
                break;
            case 2131296369:
                // The audio icon changes before the permission check, so it changes even when the
                // audio panel is not shown yet.
                mAudioSelect.setImageResource(2131558408);
                if (PermissionHelper.hasPermissions(this, requiredPermissions)) {
                    mLlAudio.setVisibility(View.VISIBLE);
                } else {
                    checkPermissionAndRun(3);
                }
                break;
            // The submit button posts nothing itself. It shows a dialog whose action is a
            // CommentReplySubmitClickListener, and keeps that dialog in progressDialog.
            case 2131296483:
                //弹出提示信息框
                progressDialog = new InfoTextDialog(this, "",2131820743,new CommentReplySubmitClickListener(this),getResources().getString(2131755302));
                progressDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 打开视频选择器
     */
    public final void openVideoPicker() {
        LifecycleMonitor lifecycleMonitor = new WeakActivityHolder(this)
                .createMonitor(LifecycleListener.getVideoTypes());

        PickerOptions options = lifecycleMonitor.options;

        options.showCamera = true;

        //设置最大选择数
        lifecycleMonitor.setMaxCount(1);
        // 设置选择的模式
        options.selectionMode = 1;

        lifecycleMonitor.setScale(0.8f);

        options.emptyMessageRes = 2131820745;

        options.imageLoader = new GlideEngine();

        // Request code 2 is the value onActivityResult checks for the video result; the picker
        // allows a single item.
        lifecycleMonitor.start(2);
    }

    /**
     * 打开图像选择器
     */
    public final void openImagePicker() {
        LifecycleMonitor lifecycleMonitor = new WeakActivityHolder(this)
                .createMonitor(LifecycleListener.getImageTypes());

        // 获取属性配置
        PickerOptions options = lifecycleMonitor.options;

        options.showCamera = true;

        // 设置是否预览
        options.enablePreview = true;

        // 设置图片提供者, authority 要和 manifest 里面设置的保持一致
        options.fileProviderConfig =
                new CaptureStrategy(true, "com.veltalor.fileprovider");

        options.enableCompress = true;

        // The compress config receives 320, 320 and 1024 * 5 * 1024, which evaluates to 5,242,880.
        lifecycleMonitor.setCompressConfig(new ImageCompressConfig(320, 320, 1024 * 5 * 1024));

        // 设置最大选择数
        lifecycleMonitor.setMaxCount(9);


        //设置选择的模式
        options.selectionMode = 1;

        // Both pickers use the same 0.8 scale, selection mode 1 and Glide loader. Only the media
        // types, the limits and the request code differ.
        lifecycleMonitor.setScale(0.8f);

        options.emptyMessageRes = 2131820746;

        options.imageLoader = new GlideEngine();
        // Request code 1 pairs with the image branch of onActivityResult; up to nine images can
        // come back.
        lifecycleMonitor.start(1);
    }

    /**
     * Only successful results with request code 1 (images) or 2 (video) are handled; a cancelled
     * picker leaves the selections and buttons as they were. Picking one media type disables the
     * other media buttons, so a comment carries one kind of media.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //更改按钮状态后获取所有选择的uri
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // This replaces the URI list; imageFiles and imagePaths are rebuilt from it below.
            selectedImageUris = data.getParcelableArrayListExtra("extra_result_selection");
            //设置图片数
            if (selectedImageUris.size() != 0) {
                // Example: picking three images shows "3" here and yields three compressed files
                // and three display paths.
                mImageNum.setText(selectedImageUris.size() + "");
                //改变图标,视频按钮不可用
                mVideoSelect.setImageResource(2131558548);
                mVideoSelect.setFocusable(false);
                mVideoSelect.setFocusableInTouchMode(false);
                mVideoSelect.setClickable(false);

                mAudioSelect.setImageResource(2131558409);
                mAudioSelect.setFocusable(false);
                mAudioSelect.setFocusableInTouchMode(false);
                mAudioSelect.setClickable(false);

                //显示图片列表
                mGvImageRelease.setVisibility(View.VISIBLE);
                // Clearing first means a second image pick replaces the earlier files and paths
                // instead of adding to them.
                imageFiles.clear();
                imagePaths.clear();
                //循环遍历selectedImageUris
                for (int i = 0; i < selectedImageUris.size(); i++) {
                    //获取uri
                    currentUri = selectedImageUris.get(i);
                    //压缩图片到本地
                    File file = FileUtil.compressImage(this,
                            FileUtil.getRealPath(this, currentUri));
                    //增加需要上传图片文件list
                    imageFiles.add(file);
                    //增加图片显示集
                    imagePaths.add(FileUtil.getRealPath(this, currentUri));
                }
            }
            //打印选择的图片
            AppLog.logTagged("Matisse", (Object) ("mSelectedImage: " + selectedImageUris));
            // The adapter and item listener are set even when the selection came back empty; the
            // grid then uses whatever imagePaths already held.
            ImageGridAdapter imageGridAdapter = new ImageGridAdapter(CommentReplyActivity.this,
                    imagePaths);
            mGvImageRelease.setAdapter(imageGridAdapter);
            mGvImageRelease.setOnItemClickListener(new CommentReplyImageClickListener(this));
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            selectedVideoUris = data.getParcelableArrayListExtra("extra_result_selection");
            if (selectedVideoUris.size() != 0) {
                //改变图标,图片按钮不可用
                mImageSelect.setImageResource(2131558466);
                mImageSelect.setFocusable(false);
                mImageSelect.setFocusableInTouchMode(false);
                mImageSelect.setClickable(false);

                mAudioSelect.setImageResource(2131558409);
                mAudioSelect.setFocusable(false);
                mAudioSelect.setFocusableInTouchMode(false);
                mAudioSelect.setClickable(false);

                //显示视频播放器
                mVideoRelease.setVisibility(View.VISIBLE);
                // The picker caps video selection at one, so this loop runs once per pick. If it
                // ran more often, the player would end up set to the last path.
                for (int i = 0; i < selectedVideoUris.size(); i++) {
                    currentUri = selectedVideoUris.get(i);
                    //获得视频地址
                    File file = new File(FileUtil.getRealPath(this, currentUri));
                    // The video goes into the same imageFiles list as images, uncompressed and
                    // appended without clearing, so uploadFiles sends it too.
                    imageFiles.add(file);
                    //展示视频信息
                    String videoPath = FileUtil.getRealPath(this, currentUri);
                    mVideoRelease.setUp(videoPath, 0, "");
                }
            }
            AppLog.logTagged("Matisse", (Object) ("mSelectedVideo: " + selectedVideoUris));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Exceptions are swallowed so none escapes onDestroy. If the video release throws,
        // AudioPlayerView.release is skipped.
        try {
            JCVideoPlayer.releaseAllVideos();
            AudioPlayerView.release();
        } catch (Exception ignore){

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops any playing video, and the audio player is pointed at the
        // current audioPath, which setAudioPath updates.
        JCVideoPlayer.releaseAllVideos();
        mPlayerView.setSource(audioPath);
    }
    /**
     * 上传回复
     */
    public final void submitComment() {
        // content is the trimmed reply text, so leading and trailing spaces and line breaks are
        // dropped before sending.
        JSONObject requestJsonObj = new JSONObject();
        requestJsonObj.put("content", mEditCommentReply.getText().toString().trim());
        //如果是回复
        if (getIntent().getStringExtra("parentCommentId").equals("0")) {
        } else {
            // The intent must carry parentCommentId. When it equals "0" the key is left out of the
            // request; otherwise its value is copied.
            requestJsonObj.put("parentCommentId",
                    getIntent().getStringExtra("parentCommentId"));
        }
        // The replyCommentId extra is tested with AlertUtil.isExtraEqual against "0" and is copied
        // only when that test is false.
        if (AlertUtil.isExtraEqual(this,"replyCommentId","0")) {
        } else {
            requestJsonObj.put("replyCommentId",
                    getIntent().getStringExtra("replyCommentId"));
        }
        // putAndGetExtra is nested: the inner call gets the resources key and the subjectId extra
        // name, and the outer call gets subjectId and subjectType. The string the outer call
        // returns is written under subjectType.
        String typeT = AlertUtil.putAndGetExtra(requestJsonObj,"subjectId",
                AlertUtil.putAndGetExtra(requestJsonObj,"resources",resources,this,"subjectId"),this,"subjectType");
        requestJsonObj.put("subjectType", typeT);
        // shareToCommunity is always written, true or false, following the forward checkbox.
        if (mCheckboxForward.isChecked()) {
            requestJsonObj.put("shareToCommunity",true);
        } else {
            requestJsonObj.put("shareToCommunity",false);
        }

        final WeakHashMap<String, Object> params = new WeakHashMap<>();
        String jsonString = requestJsonObj.toString();
        RequestBody requestBody =RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),jsonString);
        // CommentReplyFinishCallback handles the reply. The params map stays empty because
        // everything is in the JSON body.
        new ApiRequest("/api/1/comment/save", params, null, null, null,
                new CommentReplyFinishCallback(this), null, null, requestBody, null, null)
                .post();
    }

    /**
     * 文件上传
     * @param activity 评论回复Activity
     * @param type 提交类型
     * @param id 资源ID
     */
    public static void uploadFiles(CommentReplyActivity activity, String type, final String id) {
        // Every file in imageFiles, whether an image or a video, gets its own upload request to
        // the path joined from "/api/1/upload/", type, "/" and id. The requests start one after
        // another without waiting for earlier ones.
        for (int i = 0; i < activity.imageFiles.size(); i++) {
            // currentFile is overwritten on every pass and ends up holding the last file.
            activity.currentFile = activity.imageFiles.get(i);
            final WeakHashMap<String, Object> paramsT = new WeakHashMap<>();
            String url = AlertUtil.joinPath("/api/1/upload/", type, "/", id);
            File file = activity.currentFile;
            new ApiRequest(url, paramsT, null, null, null,
                    new CommentAddCallback(activity), null, null, null, file, null)
                    .upload();
        }
        // The refresh runs 5000 ms after the uploads start, whether or not they have finished. It
        // is posted even when imageFiles is empty.
        AppUtils.getHandler().postDelayed(new CommentReplyRefreshTask(activity), 5000L);
    }
}
