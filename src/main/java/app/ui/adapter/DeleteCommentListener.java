/*
 * Click listener that asks the CommunityPostAdapter to show its confirm dialog for the stored
 * comment id, then dismisses the dialog this click came from.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

public class DeleteCommentListener implements View.OnClickListener {
    public final CommunityPostAdapter fragment;
    public final String commentId;
    public final Dialog dialog;

    public DeleteCommentListener(CommunityPostAdapter fragment, String commentId, Dialog dialog) {
        this.fragment = fragment;
        this.commentId = commentId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.showConfirmDialog(commentId);
        dialog.dismiss();
    }
}
