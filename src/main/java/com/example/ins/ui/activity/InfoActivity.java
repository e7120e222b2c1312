package com.example.ins.ui.activity;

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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import app.ui.dialog.LoadingDialog;
import app.net.ApiRequest;
import app.ui.listener.BirthdayPickerListener;
import app.ui.listener.DialogDismissClickListener;
import app.ui.listener.GenderPickerListener;
import app.ui.listener.InfoConfirmClickListener;
import app.ui.listener.InfoPermissionClickListener;
import app.ui.listener.InfoPermissionListener;
import app.ui.listener.InfoUploadResponseHandler;
import app.ui.listener.SaveProfileCallback;
import app.ui.listener.UploadErrorCallback;
import app.ui.listener.UserInfoCallback;
import app.util.AppLog;
import app.util.FileUtil;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.GenderBean;

import common.util.AlertUtil;
import common.util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.WeakHashMap;

import permission.PermissionCallback;
import permission.PermissionHelper;
import permission.PermissionRequest;

/**
 * Profile editing screen. Server values arrive through the static setters, the user's edits are
 * kept in fields, and save() posts everything back.
 */
public class InfoActivity extends BaseActivity {

    public CircleImageView mHeaderCircle;
    public AppCompatEditText mEditName;
    public AppCompatTextView mTvBirth;
    public AppCompatTextView mTvGender;
    public AppCompatTextView mTvCountry;
    public AppCompatTextView mTvMotherTongue;
    public AppCompatTextView mTvOtherLanguage;
    public AppCompatTextView mTvPersonal;

    public File avatarFile;
    public Uri avatarUri;
    public String personalProfile;
    /**
     * birthDate, regionCode, langCode and otherLangCode start empty. save() reads empty as "not
     * changed" and sends the loaded originalBirth, country, language or learningLanguage instead.
     */
    public String headIcon, birthDate = "", country, regionCode = "", language, learningLanguage;
    public String langCode = "", otherLangCode = "";
    public String originalBirth, qq, wechat, skype, facetime, hangouts;
    public ArrayList<GenderBean> genderList = new ArrayList<>();
    public static final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    /**
     * Stays 0 until it is set. The picker only offers ids 1 and 2.
     */
    public int gender = 0;

    public String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public PermissionCallback permissionListener = new InfoPermissionListener(this);

    @Override
    public void initViews() {
        // With no network, only a toast is shown and no fields are loaded.
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, R.string.network_not_available_toast_message, this, 1);
            return;
        }
        WeakHashMap<String, Object> map = AlertUtil.createParams(loadingDialog);
        UserInfoCallback userInfoCallback = new UserInfoCallback(this);
        new ApiRequest("/api/1/user/info", map, null, null, null, userInfoCallback,
                null, null, null, null, null).get();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this, "", R.style.loadingDialog);
        // One fixed cache file serves as the camera output, the crop output and the upload source.
        // Each new photo overwrites the last one.
        avatarFile = new File(FileUtil.getCacheDirPath(this), "user-avatar.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0及以上需要通过FileProvider获取Uri
            avatarUri = FileProvider.getUriForFile(AppUtils.getApp(), "com.veltalor.fileprovider", avatarFile);
        } else {
            avatarUri = Uri.fromFile(avatarFile);
        }
        genderList.add(new GenderBean(1, "男"));
        genderList.add(new GenderBean(2, "女"));
    }

    public final void requestPermissions() {
        PermissionRequest build = (PermissionRequest) PermissionHelper.with(this);
        build.requestCode = 200;
        build.permissions = permissions;
        build.callback = permissionListener;
        build.request();

    }

    /**
     * The result is handled under request code 2 in onActivityResult.
     */
    public final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 2);
    }

    /**
     * The camera app writes the full image to avatarUri, and the result arrives under request code
     * 1. The read grant lets it use a content URI.
     */
    public final void openCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("orientation", 0);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, avatarUri);
        startActivityForResult(intent, 1);
    }

    /**
     * Request codes 4 to 8 started here are each matched by one branch in onActivityResult.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.civ_header_circle:
                Dialog dialog = new Dialog(this, 2131820743);
                dialog.setContentView(View.inflate(this, R.layout.dialog_head_bottom_layout, null));
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.dialog_style_bottom);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();
                dialog.findViewById(R.id.tv_photo).setOnClickListener(new InfoPermissionClickListener(this, dialog));
                dialog.findViewById(R.id.tv_album).setOnClickListener(new InfoConfirmClickListener(this, dialog));
                dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissClickListener(this, dialog));
                break;
            case R.id.tv_birth:
                BirthdayPickerListener birthdayListener = new BirthdayPickerListener(this);
                PickerOptions timeOptions = new PickerOptions(2);
                timeOptions.context = this;
                timeOptions.timeSelectListener = birthdayListener;
                // Only year, month and day are picked. The time fields are off.
                timeOptions.type = new boolean[]{true, true, true, false, false, false};
                TimePickerView pvTime = new TimePickerView(timeOptions);
                pvTime.show();
                break;
            case R.id.tv_gender:
                GenderPickerListener genderListener = new GenderPickerListener(this);
                PickerOptions genderOptions = new PickerOptions(1);
                genderOptions.context = this;
                genderOptions.optionsSelectListener = genderListener;
                OptionsPickerView genderPicker = new OptionsPickerView<>(genderOptions);
                genderPicker.setPicker(genderList);
                genderPicker.show();
                break;
            case R.id.tv_country:
                Intent intent = new Intent(this, SelectCountryActivity.class);
                startActivityForResult(intent, 4);
                break;
            case R.id.tv_mother_tongue:
                Intent intent1 = new Intent(this, LanguageActivity.class);
                startActivityForResult(intent1, 5);
                break;
            case R.id.tv_other_language:
                Intent intent2 = new Intent(this, LanguageActivity.class);
                startActivityForResult(intent2, 6);
                break;
            case R.id.tv_class_tool:
                Intent intent3 = new Intent(this, ClassToolActivity.class);
                intent3.putExtra("skype", skype);
                intent3.putExtra("qq", qq);
                intent3.putExtra("wechat", wechat);
                intent3.putExtra("facetime", facetime);
                intent3.putExtra("hangouts", hangouts);
                startActivityForResult(intent3, 7);
                break;
            case R.id.tv_personal:
                Intent intent4 = new Intent(this, PersonalProfileActivity.class);
                intent4.putExtra("personal", personalProfile);
                startActivityForResult(intent4, 8);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing, so earlier values stay in place.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 2 && data != null) {
            Uri uri;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                uri = Uri.parse(AlertUtil.newBuilder("file:///")
                        .append(FileUtil.getRealPath(this, data.getData())).toString());
            } else {
                uri = data.getData();
            }
            if (uri != null) {
                startCrop(uri);
            } else {
                Toast.makeText(this, "没有得到相册图片", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 1) {
            // The camera already wrote to avatarUri and returns no data, so cropping reads from
            // there.
            startCrop(avatarUri);
        } else if (requestCode == 3) {
            // The crop result is in avatarFile. It is compressed, shown locally and then uploaded.
            // headIcon changes only through setHeadIcon, so until then save() sends the previous
            // value.
            File file = FileUtil.compressImage(this, avatarFile.getPath());
            Uri fileUri = Uri.fromFile(file);
            Glide.with(AppUtils.getApp()).load(file).apply(requestOptions).into(mHeaderCircle);
            AppLog.logTagged("TAG", file.getPath() + "头像路径");
            WeakHashMap<String, Object> map = new WeakHashMap<>();
            InfoUploadResponseHandler uploadHandle = new InfoUploadResponseHandler(this);
            UploadErrorCallback errorCallback = new UploadErrorCallback(this);
            new ApiRequest("/api/1/upload/image/jpg", map, null, null, null, uploadHandle,
                    null, errorCallback, null, file, null).upload();
        } else if (requestCode == 4) {
            regionCode = data.getStringExtra("regionCode");
            String regionName = data.getStringExtra("regionName");
            mTvCountry.setText(regionName);
        } else if (requestCode == 5) {
            langCode = data.getStringExtra("langCode");
            String langName = data.getStringExtra("langName");
            mTvMotherTongue.setText(langName);
        } else if (requestCode == 6) {
            otherLangCode = data.getStringExtra("langCode");
            String otherLangName = data.getStringExtra("langName");
            mTvOtherLanguage.setText(otherLangName);
        } else if (requestCode == 7) {
            // All five values are replaced together, including any that come back as null.
            skype = data.getStringExtra("skype");
            hangouts = data.getStringExtra("hangouts");
            qq = data.getStringExtra("qq");
            wechat = data.getStringExtra("wechat");
            facetime = data.getStringExtra("facetime");
        } else if (requestCode == 8) {
            personalProfile = data.getStringExtra("profile");
            mTvPersonal.setText(personalProfile);
        }
    }

    /**
     * Asks for a square 1:1 crop written to avatarFile. The result comes back under request code
     * 3.
     */
    public void startCrop(Uri fileUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(fileUri, "image/*");
        intent.addFlags(1);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, avatarUri);
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, avatarUri));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("outputFormat", "JPEG");
        startActivityForResult(intent, 3);
    }


    /**
     * Posts the whole profile. Each optional field sends the user's new choice if one was made,
     * and otherwise the value loaded from the server.
     */
    public void save() {
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, R.string.network_not_available_toast_message, this, 1);
            return;
        }
        JSONObject json = new JSONObject();
        json.put("headIcon", headIcon);
        if (birthDate.equals("")) {
            json.put("birth", originalBirth);
        } else {
            json.put("birth", birthDate);
        }
        json.put("userName", mEditName.getText().toString());
        json.put("gender", gender);
        // For example, if no country was picked, regionCode is empty and userFrom takes the loaded
        // country. After a pick, it takes regionCode.
        if(regionCode.isEmpty()){
            json.put("userFrom", country);
        } else {
            json.put("userFrom", regionCode);
        }
        if(langCode.isEmpty()){
            json.put("language", language);
        } else {
            json.put("language", langCode);
        }
        if(otherLangCode.isEmpty()){
            json.put("learningLanguage", learningLanguage);
        } else {
            json.put("learningLanguage", otherLangCode);
        }
        // Nested under classTools. With fastjson's default settings, entries whose value is null
        // are left out of toString.
        JSONObject classJson = new JSONObject();
        classJson.put("qq", qq);
        classJson.put("skype", skype);
        classJson.put("facetime", facetime);
        classJson.put("wechat", wechat);
        classJson.put("hangouts", hangouts);
        json.put("classTools", classJson);
        json.put("personalProfile", personalProfile);
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        String jsonStr = json.toString();
        // Sent as a UTF-8 JSON body to the same path that initViews reads from.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
        SaveProfileCallback saveCallback = new SaveProfileCallback(this);
        new ApiRequest("/api/1/user/info", map, null, null, null,
                saveCallback, null, null, body, null, null).post();
    }

    /**
     * Produces a four-digit year, two-digit month and two-digit day joined by hyphens, the form
     * the birthday picker stores. A new formatter is made on each call.
     */
    public final String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Static accessors for listener classes. Each setter returns the value it assigned.
     */
    public static LoadingDialog getDialog(InfoActivity infoActivity) {
        return infoActivity.loadingDialog;
    }

    public static ArrayList getGenderList(InfoActivity infoActivity) {
        return infoActivity.genderList;
    }

    public static int getGender(InfoActivity infoActivity) {
        return infoActivity.gender;
    }

    public static int setGender(InfoActivity infoActivity, int gender) {
        infoActivity.gender = gender;
        return gender;
    }

    public static String getCountry(InfoActivity infoActivity) {
        return infoActivity.country;
    }

    public static String getBirthDate(InfoActivity infoActivity) {
        return infoActivity.birthDate;
    }

    public static String setBirthDate(InfoActivity infoActivity, String birthDate) {
        infoActivity.birthDate = birthDate;
        return birthDate;
    }

    public static String setHeadIcon(InfoActivity infoActivity, String headIcon) {
        infoActivity.headIcon = headIcon;
        return headIcon;
    }

    public static String[] getPermissions(InfoActivity infoActivity) {
        return infoActivity.permissions;
    }

    public static void invokeRequestPermissions(InfoActivity infoActivity) {
        infoActivity.requestPermissions();
    }

    public static void invokeOpenGallery(InfoActivity infoActivity) {
        infoActivity.openGallery();
    }

    public static void invokeOpenCamera(InfoActivity infoActivity) {
        infoActivity.openCamera();
    }

    public static String setCountry(InfoActivity infoActivity, String country) {
        infoActivity.country = country;
        return country;
    }

    public static String setLanguage(InfoActivity infoActivity, String language) {
        infoActivity.language = language;
        return language;
    }

    public static String setLearningLanguage(InfoActivity infoActivity, String learning) {
        infoActivity.learningLanguage = learning;
        return learning;
    }

    public static String setQq(InfoActivity infoActivity, String qq) {
        infoActivity.qq = qq;
        return qq;
    }

    public static String setWechat(InfoActivity infoActivity, String wechat) {
        infoActivity.wechat = wechat;
        return wechat;
    }

    public static String setSkype(InfoActivity infoActivity, String skype) {
        infoActivity.skype = skype;
        return skype;
    }

    public static String setFacetime(InfoActivity infoActivity, String facetime) {
        infoActivity.facetime = facetime;
        return facetime;
    }

    public static String setHangouts(InfoActivity infoActivity, String hangouts) {
        infoActivity.hangouts = hangouts;
        return hangouts;
    }

    public static String getOriginalBirth(InfoActivity infoActivity) {
        return infoActivity.originalBirth;
    }

    public static String setOriginalBirth(InfoActivity infoActivity, String originalBirth) {
        infoActivity.originalBirth = originalBirth;
        return originalBirth;
    }

    public static String formatDate(InfoActivity infoActivity, Date date) {
        return infoActivity.formatDate(date);
    }

    public static String getPersonalProfile(InfoActivity infoActivity) {
        return infoActivity.personalProfile;
    }

    public static String setPersonalProfile(InfoActivity infoActivity, String profile) {
        infoActivity.personalProfile = profile;
        return profile;
    }
}
