/*
 * Handles a server reply by parsing the body as JSON. On a code of "200", it dismisses the owner's
 * dialog and shows the favourite success tip as a long toast.
 */
package app.speech;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;

import app.net.callback.SuccessCallback;

public class JsonResponseHandler implements SuccessCallback {

    public JsonResponseHandler(final WordBridge owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String resp) {
        final JSONObject json = JSON.parseObject(resp);
        final String code = json.getString("code");
        // Any other code leaves the dialog open and shows nothing.
        if (code.equals("200")) {

            owner.loadingDialog.dismiss();
            final Context context = owner.context;
            final String msg = context.getResources().getString(R.string.favorite_success_tip);
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }

    public final WordBridge owner;

}
