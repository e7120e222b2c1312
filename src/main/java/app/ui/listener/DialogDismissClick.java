/*
 * Click listener that only closes the dialog it was given.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.example.ins.ui.activity.CommunityDetailActivity;

public class DialogDismissClick implements View.OnClickListener {
    public final Dialog dialog;

    /**
     * The activity argument is accepted but not kept.
     */
    public DialogDismissClick(CommunityDetailActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
