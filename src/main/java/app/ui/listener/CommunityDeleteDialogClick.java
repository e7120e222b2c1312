/*
 * Handles a click in a community-detail dialog by checking whether the signed-in user published
 * the post. It compares the intent's publisherId with the userId stored in shared preferences. On
 * a match it runs the activity's callShowShareDialog step; otherwise it shows a not-author toast.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import common.util.AlertUtil;

import app.util.SharedPrefs;

import com.example.ins.R;
import com.example.ins.ui.activity.CommunityDetailActivity;

public class CommunityDeleteDialogClick implements View.OnClickListener {
    public final Dialog dialog;
    public final CommunityDetailActivity activity;

    public CommunityDeleteDialogClick(CommunityDetailActivity activity, Dialog summary) {
        this.activity = activity;
        this.dialog = summary;
    }

    @Override
    public void onClick(View view) {
        // The publisherId extra must be present, because equals is called on it directly.
        String id = this.activity.getIntent().getStringExtra("publisherId");
        if (id.equals(SharedPrefs.getString("userId"))) {
            CommunityDetailActivity.callShowShareDialog(this.activity);
        } else {
            AlertUtil.showToast(this.activity, R.string.not_author_not_delete, this.activity, Toast.LENGTH_LONG);
        }
        // The dialog is dismissed on both branches, so one click always closes it.
        dialog.dismiss();
    }
}
