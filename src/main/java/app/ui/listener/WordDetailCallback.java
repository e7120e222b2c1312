/*
 * Loads word details: when the response's code is "200", the whole response is parsed again into a
 * WordQueryBean and handed to the activity; any other code leaves the screen unchanged.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.WordDetailActivity;
import com.example.ins.ui.bean.WordQueryBean;

public class WordDetailCallback implements SuccessCallback {

    public final WordDetailActivity activity;

    public WordDetailCallback(WordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        //解析，根据code是否是200
        JSONObject jsonObject = JSON.parseObject(response);
        String code = jsonObject.getString("code");
        if (code.equals("200")) {
            // fromJson receives the full response text, not just the data object.
            WordQueryBean bean = WordDetailActivity.fromJson(activity, response, WordQueryBean.class);
            WordDetailActivity.setWordDetail(activity, bean);
        }
    }

}
