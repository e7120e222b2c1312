/*
 * A Runnable that dismisses the material's comment dialog first. It then opens the question
 * message board for members or SubscribeActivity for others. It reaches the activity through the
 * activity field of the MaterialsDetailClickListener it was built with.
 */
package app.ui.listener;

import android.app.Activity;

import com.example.ins.ui.activity.MaterialsDetailActivity;
import com.example.ins.ui.activity.QuestionMsgBoardActivity;
import com.example.ins.ui.activity.SubscribeActivity;

public class MaterialsDetailNavTask implements Runnable {
    public final MaterialsDetailClickListener host;

    public MaterialsDetailNavTask(MaterialsDetailClickListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        MaterialsDetailActivity.getCommentDialog(host.activity).dismiss();
        if (host.activity.isMember()) {
            // The albumId intent extra and the material id must both be numeric strings or
            // parseLong throws; the board opens with the subject type "read_album".
            QuestionMsgBoardActivity.startWithSubject((Activity) host.activity,
                    Long.parseLong(host.activity.getIntent().getStringExtra("albumId")), "read_album",
                    Long.parseLong(MaterialsDetailActivity.getMaterialId(host.activity)));
        } else {
            SubscribeActivity.start((Activity) host.activity);
        }
    }
}
