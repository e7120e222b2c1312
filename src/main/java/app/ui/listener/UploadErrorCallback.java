/*
 * Handles a failed file upload by logging its message with a fixed suffix under the tag TAG;
 * nothing on screen changes.
 */
package app.ui.listener;

import app.net.callback.ErrorCallback;
import app.util.AppLog;

import com.example.ins.ui.activity.InfoActivity;

public class UploadErrorCallback implements ErrorCallback {

    public UploadErrorCallback(InfoActivity activity){
    }

    @Override
    public void onError(int error, String msg) {
        AppLog.logTagged("TAG",(Object) (msg+"上传文件数据"));
    }

}
