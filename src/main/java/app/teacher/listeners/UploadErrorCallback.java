/*
 * Upload error callback that only logs the error text; the code argument is unused.
 */
package app.teacher.listeners;

import com.example.ins.teacher.activity.TeacherInfoActivity;
import app.net.callback.ErrorCallback;
import app.util.AppLog;

@SuppressWarnings("ALL")
public class UploadErrorCallback implements ErrorCallback {

    /**
     * The activity argument is not stored.
     */
    public UploadErrorCallback(TeacherInfoActivity activity) {}

    @Override
    public void onError(int code, String result) {
        AppLog.logTagged("TAG", (Object) (result + "上传文件数据"));
    }
}
