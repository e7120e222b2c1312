/*
 * Collects profile details for a new account (name, email, birth date, gender, region and avatar)
 * and posts them as a JSON body to the register endpoint. init seeds fields from the launching
 * Intent and prepares a cache file and a Uri that other apps can write the avatar into. Avatar
 * capture is a chain of activity results: the camera (code 1) or the gallery (code 2) feeds the
 * crop screen (code 3), and the cropped avatarFile is then compressed, shown and uploaded. Code 4
 * returns the chosen region. The static accessors at the end expose fields and actions to code
 * outside the class, and nextStep reads birth, gender and userFrom, which keep their defaults
 * until something sets them.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import app.net.ApiRequest;
import app.ui.listener.BirthDatePickListener;
import app.ui.listener.GenderPickListener;
import app.ui.listener.RegisterInfoPermissionCallback;
import app.ui.listener.RegisterInfoDismissClick;
import app.ui.listener.RegisterInfoPermissionClick;
import app.ui.listener.RegisterInfoSettingsClick;
import app.ui.listener.RegisterInfoTextWatcher;
import app.ui.listener.RegisterInfoUploadResponseHandler;
import app.ui.listener.RegisterLoginCallback;
import app.ui.listener.RegisterUploadCallback;
import app.util.FileUtil;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import permission.PermissionCallback;
import permission.PermissionHelper;
import permission.PermissionRequest;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.GenderBean;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.WeakHashMap;

public class RegisterInfoActivity extends BaseActivity {
    /**
     * Shared Glide options: cache originals and transformed images on disk, center-crop to fill
     * the circle, and skip the fade so the new avatar appears at once. Both the Intent-supplied
     * headIcon and the cropped file load with it.
     */
    public static final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    public CircleImageView mCircleImage;
    public AppCompatImageView photo;
    public AppCompatEditText mEditEmail;
    public AppCompatTextView mTvPromptSend;
    public AppCompatEditText mEditName;
    public AppCompatTextView mTvBirth;
    public AppCompatTextView mTvGender;
    public AppCompatTextView mTvCountry;
    /**
     * Requested together under request code 200 through requestPermissions; getPermissions exposes
     * the same array object.
     */
    public String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public PermissionCallback permissionCallback = new RegisterInfoPermissionCallback(this);

    /**
     * The same target is the camera's EXTRA_OUTPUT and the crop output, so cropping overwrites the
     * photo in place and the code 3 branch reads the result from avatarFile.
     */
    public Uri avatarUri;
    public File avatarFile;

    /**
     * Avatar URL sent as-is in the register body; it starts from the Intent and can be replaced
     * through setHeadIcon.
     */
    public String headIcon = "";
    public String birth = "";
    /**
     * Stays null until a region comes back under request code 4.
     */
    public String userFrom;
    public ArrayList<GenderBean> genders = new ArrayList<>();
    /**
     * 0 means nothing has been picked yet; the picker list offers only codes 1 and 2.
     */
    public int gender = 0;

    public String social = "";
    public String token = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getStringExtra returns null for an absent extra, so these fields can lose their ""
        // defaults here.
        headIcon = getIntent().getStringExtra("headIcon");
        social = getIntent().getStringExtra("social");
        token = getIntent().getStringExtra("token");
        mEditName.setText(getIntent().getStringExtra("name"));
        mEditEmail.setText(getIntent().getStringExtra("email"));
        // Only a non-empty URL hides the placeholder and loads the remote avatar; otherwise the
        // placeholder stays visible.
        if (headIcon != null && !headIcon.equals("")) {
            photo.setVisibility(View.GONE);
            Glide.with(AppUtils.getApp())
                    .load(headIcon)
                    .apply(requestOptions)
                    .into(mCircleImage);
        }
        avatarFile = new File(FileUtil.getCacheDirPath(this),
                "user-avatar.jpg");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            avatarUri = Uri.fromFile(avatarFile);
        } else {
            avatarUri = FileProvider.getUriForFile(AppUtils.getApp(), "com.veltalor.fileprovider", avatarFile);
        }
        mEditEmail.addTextChangedListener(new RegisterInfoTextWatcher(this));
        // The picker shows this list in order, so index 0 carries code 1 and index 1 carries code
        // 2.
        genders.add(new GenderBean(1, "男"));
        genders.add(new GenderBean(2, "女"));

    }

    public final void requestPermissions() {
        // The cast expects PermissionHelper.with to return a PermissionRequest; its public fields
        // must be filled before request() runs, and the outcome goes to permissionCallback.
        PermissionRequest request = (PermissionRequest) PermissionHelper.with(this);
        request.requestCode = 200;
        request.permissions = permissions;
        request.callback = permissionCallback;
        request.request();
    }

    public final void pickImage() {
        // The picked image comes back under request code 2 in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 2);
    }

    public final void openCamera() {
        // The result arrives as request code 1, and the photo is read from avatarUri, not from the
        // returned Intent.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cameraIntent.putExtra("orientation", 0);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, avatarUri);
        startActivityForResult(cameraIntent, 1);
    }

    /**
     * One handler serves the four clickable views bound to click; each case opens a dialog, a
     * picker or another screen.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.circle_image:
                // Bottom sheet offering camera, gallery or cancel, laid out full width at content
                // height and anchored to the bottom; each option's listener gets the dialog.
                Dialog avatarDialog = new Dialog(this, R.style.BottomDialog);
                avatarDialog.setContentView(View.inflate(this, R.layout.bottom_dialog_avatar_select, null));
                Window avatarDialogWindow = avatarDialog.getWindow();
                avatarDialogWindow.setGravity(Gravity.BOTTOM);
                avatarDialogWindow.setWindowAnimations(R.style.DialogAnimBottom);
                avatarDialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                avatarDialog.show();
                View openCamera = avatarDialog.findViewById(R.id.open_camera);
                openCamera.setOnClickListener(new RegisterInfoPermissionClick(this, avatarDialog));
                View pickImage = avatarDialog.findViewById(R.id.pick_image);
                pickImage.setOnClickListener(new RegisterInfoSettingsClick(this, avatarDialog));
                View tv_cancel = avatarDialog.findViewById(R.id.cancel);
                tv_cancel.setOnClickListener(new RegisterInfoDismissClick(this, avatarDialog));
                break;
            case R.id.tv_birth:
                //时间选择器
                PickerOptions birthOptions = new PickerOptions(2);
                birthOptions.context = this;
                birthOptions.timeSelectListener = new BirthDatePickListener(this);
                // Only the year, month and day columns are shown; the chosen date goes to
                // BirthDatePickListener.
                birthOptions.type = new boolean[]{true, true, true, false, false, false};
                TimePickerView birth = new TimePickerView(birthOptions);
                birth.show();
                break;
            case R.id.tv_gender:
                PickerOptions genderOptions = new PickerOptions(1);
                genderOptions.context = this;
                genderOptions.optionsSelectListener = new GenderPickListener(this);
                OptionsPickerView<GenderBean> gender = new OptionsPickerView<>(genderOptions);
                // The single column lists the GenderBeans from init; the selection goes to
                // GenderPickListener.
                gender.setPicker(genders);
                gender.show();
                break;
            case R.id.tv_country:
                // The region screen returns regionCode and regionName under request code 4.
                startActivityForResult(new Intent(RegisterInfoActivity.this, SelectCountryActivity.class), 4);
                break;
        }
    }

    /**
     * With no network only a toast is shown and nothing is sent. Otherwise the body carries the
     * current field values, so unset choices go out as their defaults ("" birth, 0 gender), and
     * the params map stays empty because all data travels in the JSON body.
     */
    public void nextStep() {
        if (!AppUtils.isNetworkAvailable(RegisterInfoActivity.this)) {
            //如果没有网络就进行提示
            Toast.makeText(this, getResources().getString(R.string.network_announce), Toast.LENGTH_LONG).show();
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("birth", birth);
            jsonObject.put("email", mEditEmail.getText().toString());
            jsonObject.put("gender", gender);
            jsonObject.put("headIcon", headIcon);
            jsonObject.put("social", social);
            jsonObject.put("token", token);
            jsonObject.put("userName", mEditName.getText().toString());
            jsonObject.put("userFrom", userFrom);
            WeakHashMap<String, Object> params = new WeakHashMap<>();
            String jsonStr = jsonObject.toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
            new ApiRequest("api/1/register", params, null, null, null,
                    new RegisterLoginCallback(RegisterInfoActivity.this), null, null, body, null, null).post();
        }
    }

    /**
     * A fresh SimpleDateFormat per call avoids sharing a formatter that is not thread-safe;
     * yyyy-MM-dd zero-pads, so month 3 and day 5 become "-03-05" after the four-digit year.
     */
    public final String formatDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results for any request code are ignored, which leaves the avatar
        // and region unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 2 && data != null) {
            Uri uri = null;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                uri = Uri
                        .parse("file:///"
                                + FileUtil.getRealPath(this, data.getData()));

            } else {
                uri = data.getData();
            }
            if (uri != null) {
                startCrop(uri);
            } else {
                Toast.makeText(this, "没有得到相册图片", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 1) {
            // The camera photo already sits at avatarUri, so it is cropped in place.
            startCrop(avatarUri);
        } else if (requestCode == 3) {
            // Compress the cropped avatarFile, show it at once, hide the placeholder, then upload
            // the compressed file; RegisterInfoUploadResponseHandler and RegisterUploadCallback
            // receive the outcome.
            File file = FileUtil.compressImage(this, avatarFile.getPath());
            Glide.with(AppUtils.getApp())
                    .load(file)
                    .apply(requestOptions)
                    .into(mCircleImage);
            photo.setVisibility(View.GONE);
            WeakHashMap<String, Object> params = new WeakHashMap<>();
            new ApiRequest("/api/1/upload/image/jpg", params, null, null, null,
                    new RegisterInfoUploadResponseHandler(this), null, new RegisterUploadCallback(this), null, file, null).upload();
        } else if (requestCode == 4) {
            // regionCode becomes userFrom in the register body; regionName is only displayed.
            userFrom = data.getStringExtra("regionCode");
            String regionName = data.getStringExtra("regionName");
            mTvCountry.setText(regionName);
        }
    }

    /**
     * Asks the system crop activity for a 1:1 JPEG written to avatarUri, answered as request code
     * 3. The ClipData copy of the output Uri lets the write-permission grant cover it, because
     * grant flags apply to the Intent's data and ClipData, not to extras.
     */
    public void startCrop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("output", avatarUri);
        intent.setClipData(ClipData.newRawUri("output", avatarUri));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("outputFormat", "JPEG");
        startActivityForResult(intent, 3);
    }

    /**
     * Static bridges: each one forwards to the matching field or method of the given activity.
     * openSettingsFrom starts the gallery pick.
     */
    public static String formatDateFor(RegisterInfoActivity activity, Date date) {
        return activity.formatDate(date);
    }

    public static void setBirth(RegisterInfoActivity activity, String birth) {
        activity.birth = birth;
    }

    public static String getBirth(RegisterInfoActivity activity) {
        return activity.birth;
    }

    public static ArrayList<GenderBean> getGenders(RegisterInfoActivity activity) {
        return activity.genders;
    }

    public static void setGender(RegisterInfoActivity activity, int gender) {
        activity.gender = gender;
    }

    public static int getGender(RegisterInfoActivity activity) {
        return activity.gender;
    }

    public static String[] getPermissions(RegisterInfoActivity activity) {
        return activity.permissions;
    }

    public static void openCameraFrom(RegisterInfoActivity activity) {
        activity.openCamera();
    }

    public static void requestPermissionsFrom(RegisterInfoActivity activity) {
        activity.requestPermissions();
    }

    public static void openSettingsFrom(RegisterInfoActivity activity) {
        activity.pickImage();
    }

    public static void setHeadIcon(RegisterInfoActivity activity, String headIcon) {
        activity.headIcon = headIcon;
    }

    public static String getSocial(RegisterInfoActivity activity) {
        return activity.social;
    }
}
