/*
 * Confirm listener for deleting a comment. A click from the view with id action asks the adapter
 * to delete the stored share id, then closes the adapter's loading dialog.
 */
package app.ui.adapter;

import android.view.View;

import com.example.ins.R;

/**
 * Acts only when the clicked view is iv_confirm.
 */
public class DeleteCommentConfirmListener implements View.OnClickListener {
    public final CommentListAdapter owner;
    public final String shareId;
    public DeleteCommentConfirmListener(CommentListAdapter feedAdapter2, String shareId) {
        this.owner=feedAdapter2;
        this.shareId=shareId;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks from any other view id are ignored, and the dialog stays open.
        if (id == R.id.action) {
            // The delete is sent before the loading dialog is dismissed.
            owner.deleteComment(shareId);
            CommentListAdapter.getLoadingDialog(owner).dismiss();
        }
    }
}
