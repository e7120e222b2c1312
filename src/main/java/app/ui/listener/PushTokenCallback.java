/*
 * Receives the result of a Firebase instance-ID token request. On success it logs the token and
 * hands it to the registration-way activity's registerPush.
 */
package app.ui.listener;

import app.util.AppLog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import com.example.ins.ui.activity.RegisterWayActivity;

public class PushTokenCallback implements OnCompleteListener<InstanceIdResult> {
    public final RegisterWayActivity activity;

    public PushTokenCallback(RegisterWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        // On failure only task.getException() is logged, and registration is skipped.
        if (!task.isSuccessful()) {
            AppLog.logTagged("TAG", "获取token失败：" + task.getException());
            return;
        }
        // 新的推送令牌
        String token = task.getResult().getToken();
        AppLog.logTagged("TAG", "获取推送令牌：" + token);
        RegisterWayActivity.registerPush(activity, token);
    }
}
