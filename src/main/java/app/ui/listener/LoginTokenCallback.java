/*
 * Receives the Firebase instance-ID task for LoginWayActivity. On success it logs the push token
 * and passes it to LoginWayActivity.initPushUserFor. On failure it only logs the task's exception,
 * with the message built through AlertUtil.newBuilder.
 */
package app.ui.listener;

import app.util.AppLog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import common.util.AlertUtil;

import com.example.ins.ui.activity.LoginWayActivity;

public class LoginTokenCallback implements OnCompleteListener<InstanceIdResult> {
    public final LoginWayActivity activity;
    public LoginTokenCallback(LoginWayActivity loginWayActivity) {
        this.activity = loginWayActivity;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        if (task.isSuccessful()) {
            // getResult() is read only inside the success branch, because a failed Task throws
            // from getResult instead of returning a value.
            String token = task.getResult().getToken();
            AppLog.logError("TAG", "获取推送令牌：" + token);
            LoginWayActivity.initPushUserFor(activity, token);
        } else {
            AppLog.logError("TAG", AlertUtil.newBuilder("获取token失败：").append(task.getException()).toString());
        }
    }
}
