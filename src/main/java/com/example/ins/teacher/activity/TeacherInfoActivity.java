/*
 * Shows and edits a teacher's profile. initViews fetches the current data with a GET. click sends
 * each row tap to a picker, a bottom dialog or a child activity, and onActivityResult writes the
 * chosen values back into fields and labels. The avatar path runs camera or gallery, then a crop
 * written into photoFile, then compression, display and upload. save() builds one JSON body from
 * those fields, using the *Default values for birth, country and both languages when the user
 * picked nothing, and POSTs it to the same endpoint; static helpers read or write single fields
 * for objects that hold only the activity.
 */
package com.example.ins.teacher.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import app.net.ApiRequest;
import app.teacher.listeners.CallPermissionListener;
import app.teacher.listeners.DatePickListener;
import app.teacher.listeners.DialogActionListener;
import app.teacher.listeners.DismissDialogListener;
import app.teacher.listeners.GenderPickListener;
import app.teacher.listeners.InfoUpdateCallback;
import app.teacher.listeners.PermissionCallback;
import app.teacher.listeners.TeacherInfoLoadCallback;
import app.teacher.listeners.UploadCallback;
import app.teacher.listeners.UploadErrorCallback;
import app.ui.dialog.LoadingDialog;
import app.util.AppLog;
import app.util.FileUtil;
import app.util.SharedPrefs;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.activity.ClassToolActivity;
import com.example.ins.ui.activity.LanguageActivity;
import com.example.ins.ui.activity.PersonalProfileActivity;
import com.example.ins.ui.activity.SelectCountryActivity;
import com.example.ins.ui.bean.GenderBean;

import common.util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.WeakHashMap;

import permission.PermissionHelper;
import permission.PermissionRequest;

/**
 * 教师个人信息界面
 */

public class TeacherInfoActivity extends BaseActivity {

    /**
     * Runtime permissions requested together by requestPermissions: camera plus external storage
     * read and write.
     */
    public String[] permissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public  CircleImageView mHeaderCircle;
    public  AppCompatEditText mEditName;
    public  AppCompatTextView mTvBirth,mTvGender,mTvCountry,mTvMotherTongue,mTvOtherLanguage,mTvHomePage,mTvPersonal;

    /**
     * One cache file shared by the camera output, the crop output and the compression input; each
     * new capture or crop overwrites it.
     */
    public File photoFile;
    /**
     * URI form of photoFile handed to the camera and crop apps; it is built in init, so init must
     * run before captureImage or cropImage.
     */
    public Uri photoUri;

    /**
     * Glide options shared by the avatar load: cache original and transformed images on disk, crop
     * to fill the circle, no fade animation.
     */
    public static final RequestOptions imageOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();

    /**
     * Values from the loaded profile, set through the static setters; save() sends each one when
     * the matching user choice is still empty.
     */
    public String birthDefault,teachFromDefault,mainLanguageDefault,spokenLanguageDefault;

    /**
     * Set from the country picker result (request 4); while it is empty, save() sends
     * teachFromDefault instead.
     */
    public String regionCode="";
    /**
     * birth starts as "", and save() compares it with "" to decide whether to send birthDefault.
     */
    public String headIcon,birth="",socialHomePage,personalProfile;

    /**
     * Set from the language picker results 5 and 6; empty means no choice was made and save()
     * falls back to the defaults.
     */
    public String mainLanguageCode = "",spokenLanguageCode = "";

    /**
     * Class tool accounts, filled by the static setters or by the ClassToolActivity result
     * (request 7), and sent together as the classTools object.
     */
    public String skype, qq, wechat, facetime, hangouts;


    /**
     * Options for the gender picker, filled in init with codes 1 and 2.
     */
    public ArrayList<GenderBean> mGenders = new ArrayList<>();
    /**
     * Gender code sent by save(); it stays 0 until setGender is called, and 0 matches neither
     * picker option.
     */
    public int gender = 0;

    @Override
    public void init(Bundle savedInstanceState) {

        // Created here so initViews can show it; getLoadingDialog returns this same instance.
        loadingDialog = new LoadingDialog(this, "", R.style.lightLoadingDialog);

        // Fixed file name in the cache directory, so repeated captures reuse one file rather than
        // adding new ones.
        photoFile = new File(FileUtil.getCacheDirPath(this), "user-avatar.jpg");

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            photoUri = Uri.fromFile(photoFile);
        } else {
            photoUri = FileProvider.getUriForFile(AppUtils.getApp(), "com.veltalor.fileprovider", photoFile);
        }

        mGenders.add(new GenderBean(1,"男"));
        mGenders.add(new GenderBean(2,"女"));

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_teacher_info;
    }

    @Override
    public void initViews() {
        // When the network is unavailable, only the no-network toast appears. No request is sent and the
        // loading dialog is not shown.
        if (!AppUtils.isNetworkAvailable(this)) {
            //公共-提示无网络
            Toast.makeText(this, getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            return;
        }
        //API老师-获取信息
        loadingDialog.show();
        // Empty parameter map; the response of this GET is handled by TeacherInfoLoadCallback,
        // which receives this activity.
        WeakHashMap params = new WeakHashMap<>();
        TeacherInfoLoadCallback callback = new TeacherInfoLoadCallback(this);
        // Same path that save() later POSTs the edited profile to.
        new ApiRequest("/api/1/teacher/info", params, null, null, null, callback, null, null, null, null, null)
                .get();
    }

    //动态权限申请
    public final void requestPermissions() {
        // Asks for all three entries of permissions in one request under code 200; the outcome
        // goes to permissionCallback.
        PermissionRequest request = (PermissionRequest) PermissionHelper.with(this);
        request.requestCode = 200;//设置申请权限的requestCode
        request.permissions = permissions;//设置权限(数组类型)
        request.callback = permissionCallback;//设置权限申请回调处理类
        request.request();//开始请求权限
    }

    /**
     * Initialised when the activity is constructed, so it exists before requestPermissions first
     * reads it.
     */
    public permission.PermissionCallback permissionCallback = new PermissionCallback(this);

    //调用系统相册选择图片
    public final void pickImage() {
        // Returns to onActivityResult with request code 2, where the picked image is passed to
        // cropImage.
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK);
        intentFromGallery.setType("image/*"); // 设置文件类型
        startActivityForResult(intentFromGallery, 2);
    }

    public final void captureImage() {
        // The camera writes the full picture to photoUri, that is photoFile, and returns with
        // request code 1, which goes straight to cropImage(photoUri).
        Intent intentCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The read grant lets the camera app open the content URI used on Android N and later.
        intentCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intentCapture.putExtra("orientation", 0);
        //将拍摄的照片保存到指定Uri
        intentCapture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intentCapture, 1);
    }

    /**
     * Called by the binding's listeners. The request codes passed here choose the onActivityResult
     * branch that stores each result: 4 country, 5 native language, 6 other language, 7 class
     * tools, 8 profile, 9 homepage.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_birth:
                //生日日期选择
                DatePickListener listener = new DatePickListener(this);
                PickerOptions timeOptions = new PickerOptions(2);
                timeOptions.context = this;
                timeOptions.timeSelectListener = listener;
                // Only the year, month and day columns show; the time columns are hidden.
                // DatePickListener receives the date, and formatDate turns a Date into yyyy-MM-dd,
                // e.g. 1990-03-07.
                timeOptions.type = new boolean[]{true, true, true, false, false, false};
                new TimePickerView(timeOptions).show();
                break;
            case R.id.tv_gender:
                //性别选择
                GenderPickListener pickListener =new GenderPickListener(this);
                PickerOptions genderOptions = new PickerOptions(1);
                genderOptions.context = this;
                genderOptions.optionsSelectListener = pickListener;
                OptionsPickerView genderPicker = new OptionsPickerView<>(genderOptions);
                // The picker lists mGenders; GenderPickListener receives the selection.
                genderPicker.setPicker(mGenders);
                genderPicker.show();
                break;
            case R.id.tv_country:
                //国家选择
                Intent intent = new Intent(this, SelectCountryActivity.class);
                startActivityForResult(intent,4);
                break;
            case R.id.tv_language_native:
                //原生语言选择
                Intent intentMain = new Intent(this, LanguageActivity.class);
                // Both language rows open the same LanguageActivity; only request code 5 or 6
                // tells onActivityResult which field to fill.
                startActivityForResult(intentMain,5);

                break;
            case R.id.tv_language_other:
                //其他语言选择
                Intent intentSpoken = new Intent(this, LanguageActivity.class);
                startActivityForResult(intentSpoken,6);
                break;

            case R.id.tv_homepage:
                // 社交主页
                Intent HomePageintent = new Intent(this, TeacherHomePageActivity.class);
                // The current homepage is passed in for editing; the request 9 branch reads the
                // result under the key "socialpage", not "homepage".
                HomePageintent.putExtra("homepage",socialHomePage);
                startActivityForResult(HomePageintent,9);
            break;

            case R.id.tv_personal:
                // 个人简介
                Intent personalintent = new Intent(this, PersonalProfileActivity.class);
                // The edited text comes back under the key "profile" in the request 8 branch.
                personalintent.putExtra("personal",personalProfile);
                startActivityForResult(personalintent,8);
            break;

            case R.id.header_circle:
                // Dialog 从底部弹出
                final Dialog dialog = new Dialog(this, R.style.BottomDialog);
                View contentView = View.inflate(this, R.layout.dialog_content_goods, null);

                dialog.setContentView(contentView);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.BottomDialog_Animation);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: a full-width sheet as tall as its
                // content, pinned to the bottom by the gravity above.
                window.setLayout(-1, -2);
                dialog.show();

                // Listeners are attached after show(). Take-photo uses CallPermissionListener and
                // select-photo uses DialogActionListener; each listener also receives the dialog.
                dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new CallPermissionListener(this, dialog));
                dialog.findViewById(R.id.tv_select_photo).setOnClickListener(new DialogActionListener(this, dialog));
                dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissDialogListener(this, dialog));
                break;

            case R.id.tv_class_tool:
                // 课堂工具
                Intent classToolintent = new Intent(this, ClassToolActivity.class);

                // The current values go out, and the request 7 branch replaces all five with what
                // ClassToolActivity returns.
                classToolintent.putExtra("skype",skype);
                classToolintent.putExtra("qq",qq);
                classToolintent.putExtra("wechat",wechat);
                classToolintent.putExtra("facetime",facetime);
                classToolintent.putExtra("hangouts",hangouts);

                startActivityForResult(classToolintent,7);

                break;
        }
    }

    /**
     * Asks an external crop app for a square 1:1 crop of uri, saved as JPEG over photoUri;
     * completion returns as request code 3. For a camera photo, uri is photoUri itself, so the
     * crop reads and overwrites the same file.
     */
    public void cropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //将剪切的图片保存到目标Uri中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Putting the output URI in ClipData lets FLAG_GRANT_WRITE_URI_PERMISSION cover it, so the
        // crop app can write to the content URI.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, photoUri));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 3);
    }

    /**
     * 开始修改信息调用的方法
     */
    public void save() {
        // Nothing is sent without a network.
        if (!AppUtils.isNetworkAvailable(this)) {
            //公共-提示无网络
            Toast.makeText(this, getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            return;
        }

        //API老师-更新信息
        JSONObject json = new JSONObject();
        json.put("actType", "teacher");
        // Invitation code and teacher id come from shared preferences, not from any view on this
        // screen.
        json.put("invCode", SharedPrefs.getString("invCode"));
        json.put("tid", SharedPrefs.getString("teacherId"));
        // 社交主页
        json.put("socialHomePage", socialHomePage);

        json.put("headIcon", headIcon);
        // Example: if the date picker was never used, birth is still "" and the loaded
        // birthDefault is sent unchanged.
        if (birth.equals("")) {
            json.put("birth", birthDefault);
        } else {
            json.put("birth", birth);
        }

        // The name is read straight from the edit text, so clearing the field sends an empty
        // string.
        json.put("userName", mEditName.getText().toString());
        json.put("gender", gender);

        if (regionCode.isEmpty()){
            json.put("teachFrom", teachFromDefault);
        }else {
            json.put("teachFrom", regionCode);
        }

        //原生语言
        if (mainLanguageCode.isEmpty()){
            json.put("mainLanguage", mainLanguageDefault);
        }else {
            json.put("mainLanguage", mainLanguageCode);
        }
        //其他语言
        JSONArray jsonSpoken = new JSONArray();
        if (spokenLanguageCode.isEmpty()){
            jsonSpoken.add(spokenLanguageDefault);
            json.put("spokenLanguage", jsonSpoken);
        }else {
            jsonSpoken.add(spokenLanguageCode);
            json.put("spokenLanguage", jsonSpoken);
        }


        JSONObject jsonTool = new JSONObject();
        jsonTool.put("qq", qq);
        jsonTool.put("skype", skype);
        jsonTool.put("facetime", facetime);
        jsonTool.put("wechat", wechat);
        jsonTool.put("hangouts", hangouts);

        // classTools is a nested object built from the five tool fields.
        json.put("classTools", jsonTool);
        json.put("personalProfile", personalProfile);

        WeakHashMap params = new WeakHashMap<>();

        String s = json.toString();
        MediaType contentType = MediaType.parse("application/json;charset=UTF-8");
        // The body is the JSON text with a UTF-8 JSON content type; InfoUpdateCallback receives
        // the response.
        RequestBody body = RequestBody.create(contentType, s);
        InfoUpdateCallback callback = new InfoUpdateCallback(this);
        new ApiRequest("/api/1/teacher/info", params, null, null, null, callback, null, null, body, null, null).post();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves every field unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 2 && data != null) {
            //调用图库获取图片
            Uri sourceUri;
            // Below Android N the picked URI is turned into a file URI built from its real path;
            // from N on, the returned content URI is cropped directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                sourceUri = Uri.parse("file:///" + FileUtil.getRealPath(this, data.getData()));
            } else {
                sourceUri = data.getData();
            }
            if (sourceUri != null) {
                //裁剪图片
                cropImage(sourceUri);
            } else {
                Toast.makeText(this, "没有得到相册图片", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 1) {
            //调用相机获取图片
            cropImage(photoUri);
        } else if (requestCode == 3) {
            //剪切完成后，展示图片并上传图片
            File cropImgFile = FileUtil.compressImage(this, photoFile.getPath());
            Glide.with(AppUtils.getApp()).load(cropImgFile).apply(imageOptions).into(mHeaderCircle);
            AppLog.logTagged("TAG", (Object) (cropImgFile.getPath() + "头像路径"));

            //API上传-单图片
            WeakHashMap params2 = new WeakHashMap<>();
            UploadCallback callback2 = new UploadCallback(this);
            UploadErrorCallback errorCallback = new UploadErrorCallback(this);
            // The upload result goes to UploadCallback, and failures go to UploadErrorCallback;
            // headIcon is not changed in this method.
            new ApiRequest("/api/1/upload/image/jpg", params2, null, null, null, callback2, null, errorCallback, null, cropImgFile, null).upload();
        } else if (requestCode == 4) {
            // The label shows regionName, while save() sends regionCode.
            regionCode = data.getStringExtra("regionCode");
            String regionName = data.getStringExtra("regionName");
            mTvCountry.setText(regionName);
        } else if (requestCode == 5) {
            mainLanguageCode = data.getStringExtra("langCode");
            String langName = data.getStringExtra("langName");
            mTvMotherTongue.setText(langName);
        } else if (requestCode == 6) {
            // Only one other language is kept; a later pick replaces the earlier code.
            spokenLanguageCode = data.getStringExtra("langCode");
            String langName = data.getStringExtra("langName");
            mTvOtherLanguage.setText(langName);
        } else if (requestCode == 7) {
            // All five tools are replaced, so a tool missing from the returned intent becomes
            // null.
            skype = data.getStringExtra("skype");
            hangouts = data.getStringExtra("hangouts");
            qq = data.getStringExtra("qq");
            wechat = data.getStringExtra("wechat");
            facetime = data.getStringExtra("facetime");

        } else if (requestCode == 8) {
            personalProfile = data.getStringExtra("profile");
            mTvPersonal.setText(personalProfile);
        } else if (requestCode == 9) {
            socialHomePage = data.getStringExtra("socialpage");
            mTvHomePage.setText(socialHomePage);
        }


    }

    public final String formatDate(Date date) {
        // A new formatter is built on each call; the pattern yields e.g. 2001-09-30.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String ret = formatter.format(date);
        return ret;
    }

    /**
     * Static bridges to this activity's state: each setter stores its argument in one field and
     * returns the stored value, and each getter returns one field.
     */
    public static String formatDate(TeacherInfoActivity teacherInfoActivity, Date date) {
        return teacherInfoActivity.formatDate(date);
    }

    public static int setGender(TeacherInfoActivity teacherInfoActivity, int type) {
        teacherInfoActivity.gender = type;
        return teacherInfoActivity.gender;
    }

    public static int getGender(TeacherInfoActivity teacherInfoActivity) {
        return teacherInfoActivity.gender;
    }

    public static ArrayList<GenderBean> getGenders(TeacherInfoActivity teacherInfoActivity) {
        return teacherInfoActivity.mGenders;
    }

    public static String setBirthDefault(TeacherInfoActivity teacherInfoActivity, String str) {
        teacherInfoActivity.birthDefault = str;
        return teacherInfoActivity.birthDefault;
    }

    public static String setTeachFrom(TeacherInfoActivity teacherInfoActivity, String str) {
        teacherInfoActivity.teachFromDefault = str;
        return teacherInfoActivity.teachFromDefault;
    }

    public static String setMainLanguageDefault(TeacherInfoActivity teacherInfoActivity, String str) {
        teacherInfoActivity.mainLanguageDefault = str;
        return teacherInfoActivity.mainLanguageDefault;
    }

    public static String setSpokenLanguageDefault(TeacherInfoActivity teacherInfoActivity, String str) {
        teacherInfoActivity.spokenLanguageDefault = str;
        return teacherInfoActivity.spokenLanguageDefault;
    }

    /**
     * Returns the dialog that initViews shows before the GET request.
     */
    public static LoadingDialog getLoadingDialog(TeacherInfoActivity teacherInfoActivity) {
        return teacherInfoActivity.loadingDialog;
    }

    public static String setBirth(TeacherInfoActivity teacherInfoActivity, String str) {
        teacherInfoActivity.birth = str;
        return teacherInfoActivity.birth;
    }

    public static String getBirth(TeacherInfoActivity teacherInfoActivity) {
        return teacherInfoActivity.birth;
    }

    public static String[] getPermissions(TeacherInfoActivity teacherInfoActivity) {
        return teacherInfoActivity.permissions;
    }

    public static String getBirthDefault(TeacherInfoActivity teacherInfoActivity) {
        return teacherInfoActivity.birthDefault;
    }

    public static String getTeachFromDefault(TeacherInfoActivity teacherInfoActivity) {
        return teacherInfoActivity.teachFromDefault;
    }

    public static String setHeadIcon(TeacherInfoActivity teacherInfoActivity, String str) {
        teacherInfoActivity.headIcon = str;
        return teacherInfoActivity.headIcon;
    }

    public static String setWechat(TeacherInfoActivity teacherInfoActivity, String str) {
        teacherInfoActivity.wechat = str;
        return teacherInfoActivity.wechat;
    }

    public static String setSkype(TeacherInfoActivity teacherInfoActivity, String str) {
        teacherInfoActivity.skype = str;
        return teacherInfoActivity.skype;
    }

    public static String setQq(TeacherInfoActivity teacherInfoActivity, String str) {
        teacherInfoActivity.qq = str;
        return teacherInfoActivity.qq;
    }

    public static String setFacetime(TeacherInfoActivity teacherInfoActivity, String str) {
        teacherInfoActivity.facetime = str;
        return teacherInfoActivity.facetime;
    }

    public static String setHangouts(TeacherInfoActivity teacherInfoActivity, String str) {
        teacherInfoActivity.hangouts = str;
        return teacherInfoActivity.hangouts;
    }

    public static String getHeadIcon(TeacherInfoActivity teacherInfoActivity) {
        return teacherInfoActivity.headIcon;
    }

    /**
     * Static entry points into the gallery, permission and camera flows for objects that hold only
     * the activity.
     */
    public static void pickImageFor(TeacherInfoActivity teacherInfoActivity) {
        teacherInfoActivity.pickImage();
    }

    public static void requestPermissionsFor(TeacherInfoActivity teacherInfoActivity) {
        teacherInfoActivity.requestPermissions();
    }

    public static void captureImageFor(TeacherInfoActivity teacherInfoActivity) {
        teacherInfoActivity.captureImage();
    }

    public static String setHomePage(TeacherInfoActivity teacherInfoActivity, String str) {
        teacherInfoActivity.socialHomePage = str;
        return teacherInfoActivity.socialHomePage;
    }

    public static String getHomePage(TeacherInfoActivity teacherInfoActivity) {
        return teacherInfoActivity.socialHomePage;
    }

    public static String setPersonalProfile(TeacherInfoActivity teacherInfoActivity, String str) {
        teacherInfoActivity.personalProfile = str;
        return teacherInfoActivity.personalProfile;
    }

    public static String getPersonalProfile(TeacherInfoActivity teacherInfoActivity) {
        return teacherInfoActivity.personalProfile;
    }
}
