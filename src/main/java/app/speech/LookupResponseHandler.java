/*
 * Fills the owner's word dialog from a dictionary lookup reply, and does nothing unless the code
 * is "200". The path depends on the data.moduleJson.items array. When it is empty, the title comes
 * from data.zhPy, a translator fills the subtitle later through TranslateCallback, and the left
 * icon synthesizes the word. Otherwise the first item gives the title, its explainText gives the
 * subtitle, and it gives the left icon a voice listener. A second item, if present, fills the
 * lower row with its own voice listener.
 */
package app.speech;

import android.view.View;

import app.dict.util.LangCode;
import app.dict.util.LangConverter;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.youdao.sdk.ydonlinetranslate.Translator;
import com.youdao.sdk.ydtranslate.TranslateParameters;

public class LookupResponseHandler implements SuccessCallback {

    public LookupResponseHandler(final WordBridge bridge, final String w) {
        this.owner = bridge;
        this.word = w;
    }

    @Override
    public void onSuccess(final String resp) {
        final JSONObject json = JSON.parseObject(resp);
        final String code = json.getString("code");
        if (code.equals("200")) {
            final JSONObject resultValue = json.getJSONObject("data");
            final String flag = resultValue.getString("status");
            final JSONObject items = resultValue.getJSONObject("moduleJson");
            final JSONArray thisIs = items.getJSONArray("items");

            // Loop index shared by every pinyin loop below.
            int i;

            // With no dictionary entries, the code falls back to the top-level zhPy array and to
            // machine translation.
            if (thisIs.size() == 0) {

                final StringBuilder text3 = new StringBuilder();
                text3.append(word).append(" ");
                final JSONArray zhPyContent = resultValue.getJSONArray("zhPy");
                final int len = zhPyContent.size();
                // Five or more pinyin parts push the pinyin onto its own line. So "好" with ["hǎo"]
                // gives "好 hǎo", while five parts give "好 ", a newline, then the parts joined with
                // no separator.
                if (len >= 5) {
                    text3.append("\n");
                }

                for (i = 0; i < zhPyContent.size(); i++) {
                    text3.append(zhPyContent.get(i));
                }

                owner.loadingDialog
                .titleView.setText(text3);

                // Source and target codes are looked up under the keys for Chinese and English.
                // The subtitle is set only once the callback's result is posted through
                // AppUtils.getHandler().
                final LangCode from = LangConverter.codes.get("中文");
                final LangCode to = LangConverter.codes.get("英文");
                final TranslateParameters parm =
                        new TranslateParameters.Builder().source("Sample_Android").from(from).to(to).build();
                final Translator translator = new Translator(parm);
                final TranslateCallback callback = new TranslateCallback(this);
                translator.lookup(word, null, callback);

                // Without an entry there is no recorded voice URL, so this icon always synthesizes
                // the word itself.
                owner.loadingDialog
                        .leftIcon.setOnClickListener(
                                new SpeakClickListener(this));

            } else {
                final StringBuilder text3 = new StringBuilder();
                text3.append(word).append(" ");
                // Only the first entry feeds the title, the subtitle and the left icon.
                final JSONObject item = thisIs.getJSONObject(0);
                final JSONArray zhPyContent = item.getJSONArray("zhPy");
                int len = zhPyContent.size();
                if (len >= 5) {
                    text3.append("\n");
                }

                for (i = 0; i < zhPyContent.size(); i++) {
                    text3.append(zhPyContent.get(i));
                }

                owner.loadingDialog
                        .titleView.setText(text3);

                owner.loadingDialog
                        .subtitleView.setText(item.getString("explainText"));

                // 获取有道的sdk来获取本词典的中文发音
                owner.loadingDialog
                        .leftIcon.setOnClickListener(
                                new ZhVoiceClickListener(this, item)
                        );

                len = thisIs.size();

                // A second entry makes the container row visible; entries after index 1 are never
                // shown.
                if (len > 1) {
                    final StringBuilder t1 = new StringBuilder();
                    t1.append(word).append(" ");
                    final JSONObject item1 = thisIs.getJSONObject(1);
                    final JSONArray zhPy1 = item1.getJSONArray("zhPy");
                    len = zhPy1.size();
                    if (len >= 5) {
                        t1.append("\n");
                    }

                    for (i = 0; i < zhPy1.size(); i++) {
                        t1.append(zhPy1.get(i));
                    }

                    owner.loadingDialog
                            .container.setVisibility(View.VISIBLE);
                    owner.loadingDialog
                            .leftLabel.setText(t1);
                    owner.loadingDialog
                            .rightLabel.setText(item1.getString("explainText"));
                    // The lower icon plays or synthesizes like the top one, but it goes through
                    // VoiceTask.
                    owner.loadingDialog
                            .actionIcon.setOnClickListener(
                                    new VoiceClickListener(this, item1)
                            );

                }
            }

        }
    }

    public final WordBridge owner;
    public final String word;
}
