/*
 * Handles the response for interest label categories: it closes the activity's progress dialog,
 * logs the raw body, then parses the JSON and appends one LabelBean per group of the category
 * whose slug is xqbq, refreshing the label view after each append.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;
import app.util.AppLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.LabelActivity;
import com.example.ins.ui.bean.LabelBean;

import java.util.Locale;

public class LabelFetchCallback implements SuccessCallback {
    public final LabelActivity activity;

    public LabelFetchCallback(LabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // The dialog is dismissed before parsing, so it closes even when the body is malformed.
        LabelActivity.getProgressDialog(activity).dismiss();
        AppLog.logTagged("TAG", (Object) (response + "获取兴趣标签分类"));
        try {
            JSONArray jsonarr = JSON.parseObject(response).getJSONArray("data");
            for (int i = 0; i < jsonarr.size(); i++) {
                JSONObject jsondata = jsonarr.getJSONObject(i);
                // Only the category with slug xqbq contributes labels; a category without a slug
                // throws here and ends parsing.
                if (jsondata.getString("slug").equals("xqbq")) {
                    JSONArray jsonGroup = jsondata.getJSONArray("groupEntities");
                    for (int j = 0; j < jsonGroup.size(); j++) {
                        JSONObject jsonobj = jsonGroup.getJSONObject(j);
                        String id = jsonobj.getString("id");
                        JSONObject jsonLang = jsonobj.getJSONObject("nameI18n");
                        String lang = Locale.getDefault().getLanguage();
                        String name;
                        // Names use the device language when it is zh or en and fall back to en
                        // otherwise, so a device set to fr shows the en name.
                        if (lang.equals("zh") || lang.equals("en")) {
                            name = jsonLang.getString(lang);
                        } else {
                            name = jsonLang.getString("en");
                        }
                        LabelActivity.getLabelList(activity).add(new LabelBean(id, name, false));
                        LabelActivity.refreshLabels(activity);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
