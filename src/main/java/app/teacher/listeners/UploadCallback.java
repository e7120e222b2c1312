/*
 * Upload success callback that logs the response and stores data.resValue as the activity's head
 * icon.
 */
package app.teacher.listeners;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.teacher.activity.TeacherInfoActivity;
import app.net.callback.SuccessCallback;
import app.util.AppLog;

@SuppressWarnings("ALL")
public class UploadCallback implements SuccessCallback {

    public final TeacherInfoActivity activity;

    public UploadCallback(TeacherInfoActivity activity) {this.activity = activity;}

    @Override
    public void onSuccess(String result) {
        AppLog.logTagged("TAG", (Object) (result + "上传文件数据"));
        // There is no code check or try block: malformed JSON or a missing data object throws to
        // the caller.
        JSONObject jsonObject = JSON.parseObject(result);
        JSONObject dataObject = jsonObject.getJSONObject("data");
        TeacherInfoActivity.setHeadIcon(activity, dataObject.getString("resValue"));
    }
}
