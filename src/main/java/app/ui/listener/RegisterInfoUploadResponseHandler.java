/*
 * Handles the avatar upload response on the registration info screen: logs the raw body, then
 * stores data.resValue as the head icon.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;
import app.util.AppLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.RegisterInfoActivity;

public class RegisterInfoUploadResponseHandler implements SuccessCallback {
    private final RegisterInfoActivity activity;

    public RegisterInfoUploadResponseHandler(RegisterInfoActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess(String string) {
        AppLog.logTagged("TAG",(Object) (string+"上传文件数据"));
        JSONObject dataBody = JSON.parseObject(string);
        JSONObject data = dataBody.getJSONObject("data");
        // The response code is not checked; any body with a data object sets the icon, and one
        // without data changes nothing.
        if (data != null) {
            RegisterInfoActivity.setHeadIcon(activity, data.getString("resValue"));
        }
    }
}
