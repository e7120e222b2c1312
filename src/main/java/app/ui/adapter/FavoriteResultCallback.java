package app.ui.adapter;

import android.widget.Toast;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;

public class FavoriteResultCallback implements SuccessCallback {

    public final TopicPostAdapter owner;
    public final int mode;

    public FavoriteResultCallback(TopicPostAdapter owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject json = JSON.parseObject(response);
        // code is compared as a string, and a missing code throws NullPointerException. Any other
        // code leaves the follow state unchanged with no message.
        if (json.getString("code").equals("200")) {
            // mode 0 clears the follow and shows a toast; mode 1 sets it quietly. Other modes do
            // nothing.
            if (mode == 0) {
                TopicPostAdapter.setFollowed(owner, false);
                Toast.makeText(TopicPostAdapter.getContext(owner), TopicPostAdapter.getContext(owner).getResources().getString(R.string.cancel_like), Toast.LENGTH_LONG).show();
            } else if (mode == 1)
                TopicPostAdapter.setFollowed(owner, true);
        }
    }
}
