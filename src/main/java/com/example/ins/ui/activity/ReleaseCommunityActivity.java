/*
 * Builds and submits a community post made of text plus either up to nine images, one video or an
 * audio recording, along with a visibility setting and a topic. click sends each toolbar tap its
 * own way. A media button whose permissions are missing goes through startPicker, which stores the
 * media kind in mediaType and requests them through pickerCallback; otherwise it opens a Matisse
 * picker or shows the audio panel. onActivityResult fills imageFiles from the picker result, locks
 * the other media buttons, and stores the visibility (request 3) and topic (request 4) results.
 * uploadFiles sends each entry of imageFiles to the upload endpoint, and submitPost sends the
 * text, resourceArray, visibility and topicId as one JSON post.
 */
package com.example.ins.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.audio.AudioRecorder;
import app.net.ApiRequest;
import app.ui.adapter.ImageGridAdapter;
import app.ui.dialog2.InfoTextDialog;
import app.media.filter.ImageCompressConfig;
import app.ui.listener.ReleaseCommunityCallback;
import app.ui.listener.ReleaseCommunityPermissionCallback;
import app.ui.listener.ReleaseCommunityRecordTouchListener;
import app.ui.listener.ReleaseCommunityRefreshTask;
import app.ui.listener.ReleaseCommunityResultCallback;
import app.ui.listener.ReleaseCommunitySubmitClickListener;
import app.ui.listener.ReleaseCommunityUploadListener;
import app.ui.listener.ReleaseImageClickListener;
import app.util.AppLog;
import app.util.FileUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.base.audio.AudioPlayerView;
import com.example.ins.ui.widget.MyGridView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import common.util.AppUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;



import okhttp3.MediaType;
import okhttp3.RequestBody;

import permission.PermissionCallback;
import permission.PermissionRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import common.util.AlertUtil;
import permission.PermissionHelper;

public class ReleaseCommunityActivity extends BaseActivity {
    public AppCompatEditText mEditCommentReply;
    public MyGridView mGvImageRelease;
    public JCVideoPlayerStandard mVideoRelease;
    public AudioPlayerView mPlayerView;
    public AppCompatTextView mImageNum;
    /**
     * Files to upload: after an image pick, one compressed file per image in pick order; after a
     * video pick, the video's own file, appended without clearing. uploadFiles walks this list.
     */
    public List<File> imageFiles = new ArrayList<>();
    /**
     * Scratch value overwritten for each picked item, so after a result loop it holds the last URI
     * handled.
     */
    public Uri currentUri;
    /**
     * Set to each file just before its upload request is built, so after uploadFiles returns it
     * holds the last file in imageFiles.
     */
    public File currentFile;
    /**
     * Sent unchanged as "resources" by submitPost; nothing in this class adds to it.
     */
    public JSONArray resourceArray = new JSONArray();
    public List<Uri> selectedImageUris;
    public List<Uri> selectedVideoUris;
    /**
     * Assigned only in startPicker, from that method's argument, so it records which media button
     * started the pending permission request.
     */
    public int mediaType; //1-image 2-video 3-audio
    /**
     * Original, uncompressed paths of the picked images, index-aligned with imageFiles; these, not
     * the compressed files, are what the grid shows.
     */
    public List<String> imagePaths = new ArrayList<>();
    public InfoTextDialog confirmDialog;
    public AppCompatImageView mAudioSelect;
    public AppCompatImageView mImageSelect;
    public AppCompatImageView mVideoSelect;
    public AppCompatTextView mTvAddTopic;
    public AppCompatTextView mTvAddVisible;
    public AppCompatImageView mImageRecord;
    public AppCompatTextView mTvRecordTips;
    public LinearLayoutCompat mLlAudio;
    /**
     * The same array is checked in click and requested in startPicker, so adding a permission here
     * affects both places.
     */
    public String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * 0, 3, 1 or 4 (public, teachers, class, self), as returned by VisiblePermissionActivity. 0 is
     * both the default and the fallback when the result lacks "state".
     */
    public int visibility = 0;
    /**
     * Stays empty until SelectTopicActivity returns; submitPost sends it even when empty.
     */
    public String topicId = "";
    public AudioRecorder audioRecorder;
    /**
     * Nothing in this class changes it from empty; onPause hands it to mPlayerView.
     */
    public String audioPath="";

    @Override
    public int getLayoutResId() {
        return 2131492956;
    }

    /**
     * Focuses the text box, then wires the recorder to its upload listener before the record
     * button's touch listener is installed, so the recorder already exists when the button is
     * first touched.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void init(Bundle savedInstanceState) {
        mEditCommentReply.setFocusable(true);
        mEditCommentReply.requestFocus();
        audioRecorder = new AudioRecorder();
        audioRecorder.listener = new ReleaseCommunityUploadListener(this);
        mImageRecord.setOnTouchListener(new ReleaseCommunityRecordTouchListener(this));

    }

    /**
     * Dispatches by view id. The audio, image and video buttons share one pattern: missing
     * permissions lead to startPicker with media kind 3, 1 or 2; otherwise the panel or picker
     * opens at once.
     */
    public void click(View view) {

        switch (view.getId()) {
            case R.id.img_audio_select:
                // The audio icon changes before the permission check, so it changes even when
                // permissions are missing and only a request goes out.
                mAudioSelect.setImageResource(2131558408);
                if (!PermissionHelper.hasPermissions(this, permissions)) {
                    startPicker(3);
                    break;
                }
                mLlAudio.setVisibility(View.VISIBLE);
                break;
            case R.id.img_image_select:
                if (!PermissionHelper.hasPermissions(this, permissions)) {
                    startPicker(1);
                    break;
                }
                openImagePicker();
                break;
            case R.id.comment_reply_send:
                // Send does not submit directly; it shows a confirmation dialog, and what happens
                // next is left to its ReleaseCommunitySubmitClickListener.
                confirmDialog = new InfoTextDialog(this, "",
                        2131820743, new ReleaseCommunitySubmitClickListener(this), getResources().getString(2131755303));
                confirmDialog.show();
                break;
            case R.id.tv_visible_dialog:
                // Request code 3 is read by the visibility branch of onActivityResult.
                startActivityForResult(new Intent(this, VisiblePermissionActivity.class), 3);
                break;
            case R.id.img_video_select:
                if (!PermissionHelper.hasPermissions(this, permissions)) {
                    startPicker(2);
                    break;
                }
                openVideoPicker();
                break;
            case R.id.img_add_topic_dialog:
                // Request code 4 is handled in onActivityResult, which reads "topicId" and
                // "topicName" from the result.
                Intent intent = new Intent(this, SelectTopicActivity.class);
                intent.putExtra("router", "2");
                startActivityForResult(intent, 4);
                break;
            default:
                break;
        }
    }

    /**
     * The argument is not the Android request code; it becomes mediaType, and the permission
     * request always uses 200. Example: tapping video without permissions sets mediaType to 2 and
     * requests all three permissions under code 200.
     */
    public final void startPicker(int requestCode) {
        mediaType = requestCode;
        PermissionRequest permissionRequest = (PermissionRequest) PermissionHelper.with(this);
        permissionRequest.requestCode = 200;
        permissionRequest.permissions = permissions;
        permissionRequest.callback = pickerCallback;
        permissionRequest.request();
    }

    /**
     * Field initialiser, so the callback exists before any click can reach startPicker.
     */
    public PermissionCallback pickerCallback = new ReleaseCommunityPermissionCallback(this);


    /**
     * Multi-image picker with camera capture and numbered selection, capped at nine items; results
     * come back under request code 0x01. The filter gets 320, 320 and 5 * 1024 * 1024 = 5,242,880.
     */
    public final void openImagePicker() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.veltalor.fileprovider"))
                .countable(true)
                .addFilter(new ImageCompressConfig(320, 320, 5 * 1024 * 1024))
                .maxSelectable(9)
                .restrictOrientation(1)
                .thumbnailScale(0.8f)
                .theme(2131820746)
                .imageEngine(new GlideEngine())
                .forResult(0x01);
    }

    /**
     * Single-video picker without camera capture; its result arrives under request code 0x02.
     */
    public final void openVideoPicker() {
        Matisse.from(this)
                .choose(MimeType.ofVideo())
                .showSingleMediaType(true)
                .maxSelectable(1)
                .restrictOrientation(1)
                .thumbnailScale(0.8f)
                .theme(2131820745)
                .imageEngine(new GlideEngine())
                .forResult(0x02);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x01 && resultCode == RESULT_OK) {
            //访问返回的结果
            selectedImageUris = data.getParcelableArrayListExtra("extra_result_selection");
            File compressImageFile;
            String path;
            // A non-empty image pick greys out and disables the video and audio buttons, so only
            // one media kind can be attached. Both lists are cleared first, so picking again
            // replaces earlier images. Example: picking 3 images sets the counter to "3" and
            // leaves 3 compressed files and 3 paths.
            if (selectedImageUris.size() != 0) {
                mImageNum.setText("" + selectedImageUris.size());
                mVideoSelect.setImageResource(2131558548);
                mVideoSelect.setFocusable(false);
                mVideoSelect.setFocusableInTouchMode(false);
                mVideoSelect.setClickable(false);
                mAudioSelect.setImageResource(2131558409);
                mAudioSelect.setFocusable(false);
                mAudioSelect.setFocusableInTouchMode(false);
                mAudioSelect.setClickable(false);
                mGvImageRelease.setVisibility(View.VISIBLE);
                imageFiles.clear();
                imagePaths.clear();
                for (int i = 0; i < selectedImageUris.size(); i++) {
                    currentUri = selectedImageUris.get(i);
                    path = FileUtil.getRealPath(this, currentUri);
                    // The compressed file goes to imageFiles, and the uncompressed path is
                    // resolved again for imagePaths, so index i of both lists refers to the same
                    // image.
                    compressImageFile = FileUtil.compressImage(this, path);
                    imageFiles.add(compressImageFile);
                    String path2 = FileUtil.getRealPath(this, currentUri);
                    imagePaths.add(path2);

                }
            }
            AppLog.logTagged("Matisse", "mSelectedImage: " + selectedImageUris);
            // This also runs when the selection is empty; imagePaths is then not cleared and keeps
            // its earlier contents.
            ImageGridAdapter imageAdapter = new ImageGridAdapter(this, imagePaths);
            //添加到GridView
            mGvImageRelease.setAdapter(imageAdapter);
            mGvImageRelease.setOnItemClickListener(new ReleaseImageClickListener(this));

        }
        if (requestCode == 0x02 && resultCode == RESULT_OK) {
            //访问返回的结果
            selectedVideoUris = data.getParcelableArrayListExtra("extra_result_selection");
            // The video branch locks the image and audio buttons and does not clear imageFiles.
            // The picker allows one item, so at most one file is appended, and setUp is called per
            // URI, so the player shows the last one.
            if (selectedVideoUris.size() != 0) {
                mImageSelect.setImageResource(2131558548);
                mImageSelect.setFocusable(false);
                mImageSelect.setFocusableInTouchMode(false);
                mImageSelect.setClickable(false);
                mAudioSelect.setImageResource(2131558409);
                mAudioSelect.setFocusable(false);
                mAudioSelect.setFocusableInTouchMode(false);
                mAudioSelect.setClickable(false);
                mVideoRelease.setVisibility(View.VISIBLE);
                for (int i = 0; i < selectedVideoUris.size(); i++) {
                    currentUri = selectedVideoUris.get(i);
                    // The video is uploaded as its original file, with no compression step as
                    // there is for images.
                    File videoFile = new File(FileUtil.getRealPath(this, currentUri));
                    imageFiles.add(videoFile);
                    String path = FileUtil.getRealPath(this, currentUri);
                    mVideoRelease.setUp(path, 0, "");

                }
            }
            AppLog.logTagged("Matisse", "mSelectedVideo: " + selectedVideoUris);
        }
        // Other values than 0, 3, 1 and 4 are stored but leave the label unchanged.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // A result without "state" falls back to 0.
            visibility = data.getIntExtra("state", 0);
            if (visibility == 0) {
                AlertUtil.setTextRes((AppCompatActivity) this, 2131755454, mTvAddVisible);
            } else if (visibility == 3) {
                AlertUtil.setTextRes((AppCompatActivity) this, 2131755556, mTvAddVisible);
            } else if (visibility == 1) {
                AlertUtil.setTextRes((AppCompatActivity) this, 2131755129, mTvAddVisible);
            } else if (visibility == 4) {
                AlertUtil.setTextRes((AppCompatActivity) this, 2131755510, mTvAddVisible);
            }

        }
        if (requestCode == 4 && resultCode == RESULT_OK) {
            // getStringExtra returns null for a missing extra, which then replaces the empty
            // default.
            topicId = data.getStringExtra("topicId");
            String name = data.getStringExtra("topicName");
            mTvAddTopic.setText(name);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            JCVideoPlayer.releaseAllVideos();
            AudioPlayerView.release();
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
        mPlayerView.setSource(audioPath);
    }

    /**
     * Builds one upload request per entry in imageFiles, each with its own
     * ReleaseCommunityCallback, to "/api/1/upload/{lang}/{country}". The refresh task is posted
     * 5000 ms after the loop ends, whatever the callbacks report, and is still posted when
     * imageFiles is empty. Example: three images give three requests, then one refresh five
     * seconds later.
     */
    public static void uploadFiles(ReleaseCommunityActivity activity, String lang, String country) {
        for (int i = 0; i < activity.imageFiles.size(); i++) {
            activity.currentFile = activity.imageFiles.get(i);
            WeakHashMap<String, Object> params = new WeakHashMap<>();
            String url = "/api/1/upload/" + lang + "/" + country;
            new ApiRequest(url, params, null, null, null, new ReleaseCommunityCallback(activity), null, null, null, activity.currentFile, null).upload();

        }
        AppUtils.getHandler().postDelayed(new ReleaseCommunityRefreshTask(activity), 5000);

    }

    /**
     * Sends trimmed text, the current resourceArray, the visibility number and topicId as a UTF-8
     * JSON body with an empty parameter map. The result goes to ReleaseCommunityResultCallback.
     */
    public final void submitPost() {
        JSONObject postInfo = new JSONObject();
        postInfo.put("content", mEditCommentReply.getText().toString().trim());
        postInfo.put("resources", resourceArray);
        postInfo.put("visible", visibility);
        postInfo.put("topicId", topicId);
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        String s = postInfo.toString();
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                s);
        new ApiRequest("/api/1/communitypost/save", params, null,
                null, null,
                new ReleaseCommunityResultCallback(this), null, null, requestBody, null, null).post();
    }
}
