/*
 * Compose screen for sharing an item to the community. The shared item's title and content come
 * from the starting intent, and the user writes text and can attach images, one video or a voice
 * recording. Picking media first checks camera and storage permissions. When they are missing,
 * pickMedia records which picker was wanted and ShareToCommunityPermissionListener carries on from
 * there. Picker results arrive in onActivityResult, which locks the other media kinds and fills
 * files for upload and imagePaths for preview. publish posts the text and resourcesJson to the
 * save endpoint. uploadFiles sends every entry of files to an upload endpoint and schedules a
 * refresh five seconds later.
 */
package com.example.ins.ui.activity;


import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.audio.AudioRecorder;
import app.net.ApiRequest;
import app.ui.adapter.ImageGridAdapter;
import app.ui.dialog2.InfoTextDialog;
import app.ui.listener.ShareRecordTouchListener;
import app.ui.listener.ShareSubmitClickListener;
import app.ui.listener.ShareToCommunityFinishCallback;
import app.ui.listener.ShareToCommunityItemClickListener;
import app.ui.listener.ShareToCommunityPermissionListener;
import app.ui.listener.ShareToCommunityRefreshTask;
import app.ui.listener.ShareToCommunitySuccessCallback;
import app.ui.listener.ShareToCommunityUploadListener;
import app.media.filter.ImageCompressConfig;
import app.util.AppLog;
import app.util.FileUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.base.audio.AudioPlayerView;
import com.example.ins.ui.widget.MyGridView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;


import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import common.util.AppUtils;
import permission.PermissionCallback;
import permission.PermissionHelper;
import permission.PermissionRequest;

public class ShareToCommunityActivity extends BaseActivity {

    /**
     * Last dialog shown; in this class only the privacy tap creates one.
     */
    public InfoTextDialog dialog;

    public AppCompatEditText mEditShareToCommunity;
    public AppCompatTextView mTvImageTitle;
    public AppCompatTextView mTvImageContent;
    public MyGridView mGvImageRelease;
    public JCVideoPlayerStandard mVideoRelease;
    public AudioPlayerView mPlayerView;

    public AppCompatTextView mImageNum;
    public AppCompatImageView mImageSelect;
    public AppCompatImageView mVideoSelect;

    /**
     * Files waiting for upload; an image pick replaces the list, while a video pick appends to it.
     */
    public List<File> files = new ArrayList<>();
    /**
     * Sent as the "resources" field by publish; nothing in this class adds to it.
     */
    public JSONArray resourcesJson = new JSONArray();
    public List<String> imagePaths = new ArrayList<>();
    /**
     * Raw picker results, each null until a pick of that kind returns.
     */
    public List<Uri> selectedVideos;
    public List<Uri> selectedImages;

    /**
     * 录音上传
     */
    public AppCompatImageView mImageRecord;
    public AppCompatTextView mTvRecordTips;

    public AudioRecorder uploader;

    /**
     * The same permission set is passed to both PermissionHelper.hasPermissions calls in click and to the request built in
     * pickMedia.
     */
    public String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * Media kind waiting on the permission request: 1 for images, 2 for video, 3 for audio. Kinds
     * 1 and 2 match the picker request codes checked in onActivityResult.
     */
    public int requestCode;

    /**
     * Handed to the audio player on every pause; it stays empty unless something assigns it.
     */
    public String audioPath = "";

    public AppCompatImageView mAudioSelect;
    public LinearLayoutCompat mLlAudio;

    /**
     * Scratch fields reused by the loops below and by uploadFiles; afterwards they hold the last
     * item processed.
     */
    public Uri currentUri;
    public File currentFile;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void init(Bundle savedInstanceState) {

        mEditShareToCommunity.setFocusable(true);
        mEditShareToCommunity.requestFocus();

        mTvImageTitle.setText(getIntent().getStringExtra("title"));
        mTvImageContent.setText(getIntent().getStringExtra("content"));

        // Recording is driven by touches on the record icon through ShareRecordTouchListener, and
        // recorder events go to ShareToCommunityUploadListener.
        uploader = new AudioRecorder();
        uploader.listener = new ShareToCommunityUploadListener(this);

        mImageRecord.setOnTouchListener(new ShareRecordTouchListener(this));
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_audio_select:
                // The audio icon changes even when permission is missing; the recording panel
                // appears only once the permissions are already held.
                mAudioSelect.setImageResource(R.drawable.ic_item_3);
                if (PermissionHelper.hasPermissions(this, permissions)) {
                    mLlAudio.setVisibility(View.VISIBLE);
                } else {
                    pickMedia(3);
                }
                break;

            case R.id.iv_img_select:
                if (PermissionHelper.hasPermissions(this, permissions)) {
                    openImagePicker();
                } else {
                    pickMedia(1);
                }
                break;

            case R.id.iv_video_select:
                if (PermissionHelper.hasPermissions(this, permissions)) {
                    openVideoPicker();
                } else {
                    pickMedia(2);
                }
                break;

            case R.id.tv_privacy:
                // The privacy prompt's confirm action is handled by ShareSubmitClickListener.
                dialog = new InfoTextDialog(this, "", R.style.LoadingDialog, new ShareSubmitClickListener(this),
                        getResources().getString(R.string.tv_dialog_share_to_community_privacy));
                dialog.show();
                break;
        }
    }

    /**
     * The kind is stored before request.request() starts the request, so it is already set for
     * permissionCallback. 200 is the request id.
     */
    public final void pickMedia(int requestCode) {
        this.requestCode = requestCode;
        PermissionRequest request = (PermissionRequest) PermissionHelper.with(this);
        request.requestCode = 200;
        request.permissions = permissions;
        request.callback = permissionCallback;
        request.request();
    }

    public PermissionCallback permissionCallback = new ShareToCommunityPermissionListener(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 comes from openImagePicker's forResult(1), and -1 is Activity.RESULT_OK,
        // so cancelled picks fall through untouched.
        if (requestCode == 1 && resultCode == -1) {
            selectedImages = data.getParcelableArrayListExtra("extra_result_selection");

            // A non-empty image pick disables the video and audio selectors, so one post carries a
            // single media kind; picking 3 images shows "3" in mImageNum.
            if (selectedImages.size() != 0) {
                mImageNum.setText(selectedImages.size() + "");
                mVideoSelect.setImageResource(R.drawable.ic_dynamic_upload_img_bg_d);
                mVideoSelect.setFocusable(false);
                mVideoSelect.setFocusableInTouchMode(false);
                mVideoSelect.setClickable(false);
                mAudioSelect.setImageResource(R.drawable.ic_item_2);
                mAudioSelect.setFocusable(false);
                mAudioSelect.setFocusableInTouchMode(false);
                mAudioSelect.setClickable(false);
                mGvImageRelease.setVisibility(View.VISIBLE);
                // The compressed File goes to files for upload, while the uncompressed path goes
                // to imagePaths for the preview grid. Both lists are refilled from this pick.
                files.clear();
                imagePaths.clear();
                for (int i = 0; i < selectedImages.size(); i++) {
                    currentUri = selectedImages.get(i);
                    // The real path is resolved twice: once for the compressed copy that is
                    // uploaded and once for the original that is previewed.
                    File file = FileUtil.compressImage(ShareToCommunityActivity.this, FileUtil.getRealPath(ShareToCommunityActivity.this, currentUri));
                    files.add(file);
                    imagePaths.add(FileUtil.getRealPath(ShareToCommunityActivity.this, currentUri));
                }
            }

            AppLog.logTagged("Matisse", (Object) ("mSelectedImage: " + selectedImages));
            // The adapter is set even for an empty pick; in that case imagePaths was not cleared,
            // so the grid shows the previous selection.
            ImageGridAdapter imageGridAdapter = new ImageGridAdapter(ShareToCommunityActivity.this, imagePaths);
            mGvImageRelease.setAdapter(imageGridAdapter);
            mGvImageRelease.setOnItemClickListener(new ShareToCommunityItemClickListener(this));
        } else if (requestCode == 2 && resultCode == -1) {
            selectedVideos = data.getParcelableArrayListExtra("extra_result_selection");
            if (selectedVideos.size() != 0) {
                mImageSelect.setImageResource(R.drawable.ic_dynamic_upload_img_bg_d);
                mImageSelect.setFocusable(false);
                mImageSelect.setFocusableInTouchMode(false);
                mImageSelect.setClickable(false);
                mAudioSelect.setImageResource(R.drawable.ic_item_2);
                mAudioSelect.setFocusable(false);
                mAudioSelect.setFocusableInTouchMode(false);
                mAudioSelect.setClickable(false);
                mVideoRelease.setVisibility(View.VISIBLE);
                // openVideoPicker allows only one video, so the loop normally runs once; with
                // more, the player ends up on the last one. Unlike images, the files are appended
                // without clearing.
                for (int i = 0; i < selectedVideos.size(); i++) {
                    currentUri = selectedVideos.get(i);
                    File file = new File(FileUtil.getRealPath(ShareToCommunityActivity.this, currentUri));
                    files.add(file);

                    String path = FileUtil.getRealPath(ShareToCommunityActivity.this, currentUri);
                    mVideoRelease.setUp(path, 0, "");
                }
            }
            AppLog.logTagged("Matisse", (Object) ("mSelectedVideo: " + selectedVideos));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release failures are swallowed so that teardown still completes.
        try {
            JCVideoPlayer.releaseAllVideos();
            AudioPlayerView.release();
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
        // Video playback is stopped on pause, and the audio player is given audioPath again.
        mPlayerView.setSource(audioPath);
    }

    public final void openImagePicker() {
        // Allows up to 9 images with camera capture through the given file provider authority and
        // numbered selection; the result returns under request code 1.
        Matisse.from(this).choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.veltalor.fileprovider"))
                .countable(true)
                .addFilter(new ImageCompressConfig(320, 320, 5 * 1024 * 1024))
                .maxSelectable(9)
                .restrictOrientation(1)
                .thumbnailScale(0.8f)
                // picker theme
                .theme(2131820746)
                .imageEngine(new GlideEngine())
                .forResult(1);
    }

    public final void openVideoPicker() {
        // Allows a single video; the result returns under request code 2.
        Matisse.from(this).choose(MimeType.ofVideo())
                .showSingleMediaType(true)
                .maxSelectable(1)
                .restrictOrientation(1)
                .thumbnailScale(0.8f)
                // picker theme
                .theme(2131820745)
                .imageEngine(new GlideEngine())
                .forResult(2);
    }

    /**
     * The body carries the trimmed text, the intent's id, subjectType and viewType extras, and
     * resourcesJson. It is sent with an empty header map, and ShareToCommunityFinishCallback
     * handles the reply.
     */
    public final void publish() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("content", mEditShareToCommunity.getText().toString().trim());
        jsonObject.put("shareId", getIntent().getStringExtra("id"));
        jsonObject.put("shareType", getIntent().getStringExtra("subjectType"));
        jsonObject.put("resources", resourcesJson);
        jsonObject.put("viewType", getIntent().getStringExtra("viewType"));
        final WeakHashMap headers = new WeakHashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        new ApiRequest("/api/1/communitypost/save", headers, null, null, null,
                new ShareToCommunityFinishCallback(this), null, null, body, null, null).post();
    }

    /**
     * Starts one upload per file inside the loop without waiting between them, all to the same
     * path built from type and id. For example, type "image" and id "42" give
     * /api/1/upload/image/42.
     */
    public static void uploadFiles(ShareToCommunityActivity activity, String type, String id) {
        for (int i = 0; i < activity.files.size(); i++) {
            activity.currentFile = activity.files.get(i);
            final WeakHashMap headers = new WeakHashMap<>();
            new ApiRequest("/api/1/upload/" + type + "/" + id, headers, null, null, null,
                    new ShareToCommunitySuccessCallback(activity), null, null, null, activity.currentFile, null).upload();
        }
        // The refresh is timed at 5 * 1000 = 5000 ms after the uploads start, not tied to their
        // completion.
        AppUtils.getHandler().postDelayed(new ShareToCommunityRefreshTask(activity), 5 * 1000);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_share_community;
    }
}
