/*
 * Success callback for the comment delete request: it ignores the response body and shows a long
 * toast with a string resource, taking the context from the adapter.
 */
package app.ui.adapter;

import android.widget.Toast;

import app.net.callback.SuccessCallback;

public class DeleteCommentCallback implements SuccessCallback {
    public final CommentAdapter adapter;

    public DeleteCommentCallback(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(String str) {
        Toast.makeText(CommentAdapter.getContext(adapter), 
                CommentAdapter.getContext(adapter).getResources().getString(2131755208),
                Toast.LENGTH_LONG).show();
    }
}
