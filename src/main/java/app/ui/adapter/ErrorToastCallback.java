/*
 * For every response it is handed, shows a long toast with the host context's tip_failed_to_paly
 * string. The JSON body is never read.
 */
package app.ui.adapter;

import android.widget.Toast;

import app.net.callback.SuccessCallback;

import com.example.ins.R;

public class ErrorToastCallback implements SuccessCallback {
    public final CommunityPostAdapter host;

    public ErrorToastCallback(CommunityPostAdapter host) {
        this.host = host;
    }

    @Override
    public void onSuccess(String json) {
        Toast.makeText(host.context, host.context.getResources().getString(R.string.tip_failed_to_paly), Toast.LENGTH_LONG).show();
    }
}
