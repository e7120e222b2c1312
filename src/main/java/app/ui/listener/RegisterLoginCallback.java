/*
 * Handles the registration response on RegisterInfoActivity. A code of "200" stores the auth
 * token, social value, user name, id, avatar and followed topic ids in SharedPrefs. It also clears
 * levelStatus and records the login time, then opens TeacherInvitationCodeActivity and closes this
 * screen. Any other code shows the server's msg in a long toast when msg is non-empty.
 */
package app.ui.listener;

import android.content.Intent;
import android.widget.Toast;

import app.net.callback.SuccessCallback;
import app.util.AppLog;
import app.util.SharedPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.RegisterInfoActivity;
import com.example.ins.ui.activity.TeacherInvitationCodeActivity;

import java.util.HashSet;
import java.util.Set;

public class RegisterLoginCallback implements SuccessCallback {
    public final RegisterInfoActivity activity;

    public RegisterLoginCallback(RegisterInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        AppLog.logTagged("TAG", (Object) "注册数据");
        JSONObject json = JSON.parseObject(response);
        String code = json.getString("code");
        // code is compared as a string, so a response without a code field makes equals throw on
        // null.
        if (code.equals("200")) {
            JSONObject data = json.getJSONObject("data");
            String accessToken = data.getString("access_token");
            String tokenType = data.getString("token_type");
            // The token type and the token are joined with one space; for example, token_type
            // "Bearer" and access_token "abc" are stored as "Bearer abc".
            SharedPrefs.putString2("Authorization", tokenType + " " + accessToken);
            SharedPrefs.putString2("social", RegisterInfoActivity.getSocial(activity));
            JSONObject user = data.getJSONObject("user");
            String userName = user.getString("userName");
            String headIcon = user.getString("headIcon");
            String userId = user.getString("userId");

            SharedPrefs.putString2("username", userName);
            SharedPrefs.putString2("userId", userId);
            SharedPrefs.putString2("userHeader", headIcon);
            // 保存关注的主题ID
            JSONArray topicIds = user.getJSONArray("topicIds");
            // A set drops duplicate topic ids. If topicIds is missing, the size call below throws.
            Set<String> topics = new HashSet<>();
            for (int i = 0; i < topicIds.size(); i++) {
                String s = topicIds.getString(i);
                topics.add(s);
            }
            SharedPrefs.putStringSet2("topicIds", topics);
            // 保存身份属性
            SharedPrefs.putString2("levelStatus", "");
            // 保存登录时间
            SharedPrefs.putString2("current_time", "" + System.currentTimeMillis());
            // The next screen is started before finish, so leaving the invitation screen does not
            // return to this registration form.
            activity.startActivity(
                    new Intent(activity, TeacherInvitationCodeActivity.class));// 注册账号成功进入教师邀请码页面
            activity.finish();
        } else {
            String msg = json.getString("msg");
            // A null or empty msg shows nothing, so in that case this path gives no feedback.
            if (msg != null && !"".equals(msg)) {
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            }
        }
    }
}
