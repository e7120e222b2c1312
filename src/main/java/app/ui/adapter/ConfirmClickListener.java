/*
 * Acts only on clicks whose view id is R.id.action: it asks the host CommunityPostAdapter to
 * delete the post named by value, then dismisses the host's loadingDialog. Clicks on any other
 * view do nothing.
 */
package app.ui.adapter;

import android.view.View;

import com.example.ins.R;

public class ConfirmClickListener implements View.OnClickListener {
    public final CommunityPostAdapter host;
    public final String value;

    public ConfirmClickListener(CommunityPostAdapter host, String value) {
        this.host = host;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action) {
            host.deletePost(value);
            host.loadingDialog.dismiss();
        }
    }
}
