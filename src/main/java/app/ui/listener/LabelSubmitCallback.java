/*
 * Handles the server reply to a label submission. On code "200" it stores the returned label ids
 * in shared preferences and moves on to HomeActivity, closing the label screen; otherwise it shows
 * the server's msg in a long toast.
 */
package app.ui.listener;

import android.content.Intent;
import android.widget.Toast;

import app.net.callback.SuccessCallback;
import app.util.SharedPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.HomeActivity;
import com.example.ins.ui.activity.LabelActivity;

import java.util.HashSet;
import java.util.Set;

public class LabelSubmitCallback implements SuccessCallback {
    public final LabelActivity activity;

    public LabelSubmitCallback(LabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        // Dismissed first so the loading dialog closes even when the reply cannot be parsed.
        LabelActivity.getLoadingDialog(activity).dismiss();
        try {
            JSONObject formatted = JSON.parseObject(s);
            String code = formatted.getString("code");
            // code is read as a string, so a numeric 200 in the JSON matches too; a missing code
            // throws and is caught below, leaving the screen open.
            if (code.equals("200")) {
                JSONObject data = formatted.getJSONObject("data");
                JSONArray ids = data.getJSONArray("ids");
                // A set, so repeated ids in the reply are stored once.
                Set<String> idSet = new HashSet<>();
                for (int index = 0; index < ids.size(); index++) {
                    String id = ids.getString(index);
                    idSet.add(id);
                }
                SharedPrefs.putStringSet2("labelIds", idSet);
                activity.startActivity(new Intent(activity, HomeActivity.class));
                // Finishing removes the label screen from the back stack, so pressing back on the
                // home screen does not return here.
                activity.finish();
            } else {
                String message = formatted.getString("msg");
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Parse failures are only logged; no toast or navigation follows.
            e.printStackTrace();
        }
    }
}
