/*
 * Handles a delete tap. When the adapter's publisherId equals the userId stored in SharedPrefs, it
 * opens the adapter's confirm dialog for the text; otherwise it shows a long toast with
 * delete_mistake_answer.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.util.SharedPrefs;

import com.example.ins.R;

public class DeleteClickListener implements View.OnClickListener {
    public final CommentAdapter host;
    public final String text;
    public final Dialog dialog;

    public DeleteClickListener(CommentAdapter commentAdapter, String text, Dialog dialog) {
        this.host = commentAdapter;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (host.publisherId.equals(SharedPrefs.getString("userId"))) {
            CommentAdapter.showConfirmDialog(host,text);
        } else {
            Toast.makeText(CommentAdapter.getContext(host),CommentAdapter.getContext(host).getResources().getString(R.string.delete_mistake_answer),Toast.LENGTH_LONG).show();
        }
        // Dismissal runs on both branches, so the dialog closes even when deletion is refused.
        dialog.dismiss();
    }
}
