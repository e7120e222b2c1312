/*
 * Links a web page to native word lookup. Page JavaScript calls translateMethod with a JSON
 * string, and that string's result field is passed to ShowDialogTask on the app handler. queryWord
 * and addFavorite each POST the JSON object {"value": value} to a server endpoint and hand the
 * reply to a handler built with this bridge. SpeechListener also receives this bridge when its
 * field is initialized.
 */
package app.speech;

import common.util.AppUtils;

import android.content.Context;
import android.webkit.JavascriptInterface;

import app.net.ApiRequest;
import app.ui.dialog2.ProfileDialog;
import app.util.AppLog;

import com.just.agentweb.AgentWeb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizer;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerListener;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerParameters;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.WeakHashMap;

public class WordBridge {

    public Context context;
    public String lastText = null;
    public ProfileDialog loadingDialog;
    public YoudaoSpeechSynthesizerParameters synthesizerParams;
    public YoudaoSpeechSynthesizer synthesizer;
    public YoudaoSpeechSynthesizerListener listener = new SpeechListener(this);

    public WordBridge(AgentWeb webFrom, Context context) {
        this.context = context;
        loadingDialog = new ProfileDialog(context, 2131820743);
    }



    /**
     * Page JavaScript calls this on a WebView background thread, so the dialog work is handed to
     * ShowDialogTask through AppUtils.getHandler() instead of running here.
     */
    @JavascriptInterface
    public void  translateMethod(String result){
        AppLog.logTagged("TAG", (Object) (result+"返回的h5"));
        // fastjson throws if result is not a JSON object, and a missing result key yields null.
        String value =JSON.parseObject(result).getString("result");
        AppUtils.getHandler().post(new ShowDialogTask(this,value));
    }




    public final void queryWord(final String value){

        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("value", value);

        // The empty parameter map is required, because post() rejects a non-empty map when a raw
        // body is set. This body makes the call a raw JSON POST; for the value "apple", the body
        // is {"value":"apple"}.
        new ApiRequest(
                "/api/1/word/query",
                new WeakHashMap<>(),
                null,
                null,
                null,
                new LookupResponseHandler(this, value),
                null,
                null,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString()),
                null,
                null
        )
                .post();
    }



    public final void addFavorite(String value) {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("value", value);
        // The same raw JSON POST as queryWord, but the reply goes to JsonResponseHandler, and no
        // failure or error callback is set.
        new ApiRequest(
                "/api/1/word/favorite/add",
                new WeakHashMap<>(),
                null,
                null,
                null,
                new JsonResponseHandler(this),
                null,
                null,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString()),
                null,
                null
        )
                .post();
    }

}
