/*
 * Reads the app's raw client_secret JSON resource and uses fastjson to return the client_id string
 * from its "web" object.
 */
package com.example.ins.ui.bean;

import common.util.AppUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class GoogleClient {

    public static String readClientId() {
        InputStream in = AppUtils.getApp().getResources().openRawResource(R.raw.client_secret);
        BufferedReader br = new BufferedReader(new InputStreamReader(in));
        String line;
        String result = "";
        try {
            // Lines are joined without separators; this keeps the document parseable because JSON
            // never needs whitespace between tokens.
            while ((line = br.readLine()) != null) {
                result += line;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        JSONObject jsonObject = JSON.parseObject(result);
        JSONObject webObject = jsonObject.getJSONObject("web");
        return webObject.getString("client_id");
    }
}
