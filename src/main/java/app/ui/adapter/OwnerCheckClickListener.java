/*
 * Handles the delete choice in a comment's action dialog. Only the comment's publisher or the
 * adapter's user may go on to the confirm dialog; anyone else sees a toast.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.util.SharedPrefs;

import com.example.ins.R;

public class OwnerCheckClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final CommentListAdapter adapter;
    public final String id;

    public OwnerCheckClickListener(CommentListAdapter feedAdapter2, String id, Dialog dialog) {
        this.adapter = feedAdapter2;
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The stored userId must match either publisher id; duration 1 is Toast.LENGTH_LONG.
        if (!CommentListAdapter.getPublisherId(adapter).equals(SharedPrefs.getString("userId")) && !adapter.userId.equals(SharedPrefs.getString("userId"))) {
            Toast.makeText(CommentListAdapter.getContext(adapter), CommentListAdapter.getContext(adapter).getResources().getString(R.string.only_publisher_can_dismiss_the_post), 1).show();
        } else {
            this.adapter.showConfirmDialog(id);
        }
        // The action dialog closes on both paths.
        dialog.dismiss();
    }
}
