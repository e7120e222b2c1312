/*
 * When a request from CommentListAdapter succeeds, shows the localized request-success message as
 * a long toast, using that adapter's context. The response content is ignored.
 */
package app.ui.adapter;

import android.widget.Toast;

import app.net.callback.SuccessCallback;

import com.example.ins.R;

public class ToastCallback implements SuccessCallback {
    public final CommentListAdapter $this;

    @Override
    public void onSuccess(String content) {
        Toast.makeText($this.context, $this.context.getResources().getString(R.string.request_success), Toast.LENGTH_LONG).show();
    }

    public ToastCallback(CommentListAdapter $receiver) {
        this.$this = $receiver;
    }
}
