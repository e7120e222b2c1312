package app.ui.listener;

import app.net.callback.SuccessCallback;
import app.util.AppLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.InfoActivity;

/**
 * Stores data.resValue from the upload response as the head icon, whatever the response code is, when a data object is present.
 */
public class InfoUploadResponseHandler implements SuccessCallback {
    private final InfoActivity activity;

    public InfoUploadResponseHandler(InfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(String string) {
        AppLog.logTagged("TAG",(Object) (string+"上传文件数据"));
        JSONObject dataBody = JSON.parseObject(string);
        JSONObject data = dataBody.getJSONObject("data");
        if (data == null) {
            return;
        }
        InfoActivity.setHeadIcon(activity, data.getString("resValue"));
    }
}
