package app.ui.adapter;

import android.view.View;

/**
 * Handles clicks in CommentAdapter's confirmation dialog by starting the delete request for the
 * stored comment id and closing that dialog.
 */
public class DeleteConfirmListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final String commentId;

    public DeleteConfirmListener(CommentAdapter adapter, String str) {
        this.adapter = adapter;
        this.commentId = str;
    }

    @Override
    public void onClick(View view) {
        // Only the view with this id acts; any other click leaves the dialog open.
        if (view.getId() == 2131296843) {
            CommentAdapter.deleteComment(adapter, commentId);
            CommentAdapter.getConfirmDialog(adapter).dismiss();
        }
    }
}
