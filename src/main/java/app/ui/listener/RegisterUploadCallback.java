/*
 * Error callback for a register info upload; it logs the error message with a fixed suffix under
 * tag TAG and ignores the code.
 */
package app.ui.listener;

import app.util.AppLog;
import app.net.callback.ErrorCallback;

import com.example.ins.ui.activity.RegisterInfoActivity;

public class RegisterUploadCallback implements ErrorCallback {
    public RegisterUploadCallback(RegisterInfoActivity activity) {
    }

    @Override
    public void onError(int code, String message) {
        AppLog.logTagged("TAG", (Object) (message + "上传文件数据"));
    }
}
