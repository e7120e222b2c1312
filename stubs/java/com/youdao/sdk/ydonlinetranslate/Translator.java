// Stand-in for the Youdao online translation SDK's Translator; the vendor's translation server can't
// be had. It posts the query with the SDK's request parameters (app.request.RequestParams) to
// {host}/translate, where host is the system property youdao.host (the vendor's host otherwise), and
// hands on the answer {errorCode, translations}: errorCode 0 is a result, n > 0 names the
// n-th TranslateErrorCode.
package com.youdao.sdk.ydonlinetranslate;

import app.dict.util.DictUtils;
import app.dict.util.ErrorCode;
import app.dict.util.SdkConfig;
import app.request.RequestParams;
import app.request.http.RequestCallback;

import com.youdao.sdk.ydonlinetranslate.other.ErrorCodeMapper;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Translator {
    private static final int TIMEOUT_MILLIS = 10000;
    private final TranslateParameters parameters;

    public Translator(TranslateParameters parameters) {
        this.parameters = parameters;
    }

    /** Translates input; the listener hears on the SDK's request thread. */
    public void lookup(final String input, final String requestId, final TranslateListener listener) {
        RequestParams request = new RequestParams(SdkConfig.context);
        request.query = input;
        Map<String, String> params = request.buildParams();
        params.put("from", parameters.getFrom().code);
        params.put("to", parameters.getTo().code);
        params.put("source", parameters.getSource());
        String host = System.getProperty("youdao.host",
                SdkConfig.isInternational ? "https://inter.youdao.com" : "https://openapi.youdao.com");
        DictUtils.runAsync(host + "/translate", params, new RequestCallback() {
            @Override
            public void onError(ErrorCode error) {
                listener.onError(TranslateErrorCode.HTTP_REQUEST_ERROR, requestId);
            }

            @Override
            public void onResult(String answer) {
                Translate result = new Translate();
                try {
                    JSONObject json = new JSONObject(answer);
                    int code = json.getInt("errorCode");
                    if (code != 0) {
                        listener.onError(ErrorCodeMapper.toErrorCode(code), requestId);
                        return;
                    }
                    result.setQuery(input);
                    result.setFrom(parameters.getFrom().code);
                    result.setTo(parameters.getTo().code);
                    result.setTranslations(list(json.getJSONArray("translations")));
                } catch (JSONException e) {
                    listener.onError(TranslateErrorCode.JSON_PARSE_PARAMETER_ERROR, requestId);
                    return;
                }
                listener.onResult(result, input, requestId);
            }
        }, TIMEOUT_MILLIS);
    }

    private static List<String> list(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}
