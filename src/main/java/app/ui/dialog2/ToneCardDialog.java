/*
 * Shows four tone buttons for one syllable made of the initial and final given to the constructor.
 * onCreate posts both parts to the pinyin card endpoint, and the response fills four tone names
 * and their audio addresses. Tapping a tone posts a SubmitTask to the AppUtils handler, which
 * plays that address; the close view dismisses the dialog.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import common.util.AppUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;

import java.util.WeakHashMap;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ToneCardDialog extends Dialog implements View.OnClickListener {
    public TextView toneName1View;
    public TextView toneName2View;
    public TextView toneName3View;
    public TextView toneName4View;
    public TextView closeView;
    public ImageView tone1Button;
    public ImageView tone2Button;
    public ImageView tone3Button;
    public ImageView tone4Button;
    public String initial;
    public String finalSound;
    /**
     * The addresses start as "", so a tone tapped before the response arrives posts a SubmitTask
     * with an empty address.
     */
    public String tone1Url = "";
    public String tone2Url = "";
    public String tone3Url = "";
    public String tone4Url = "";

    public ToneCardDialog(Context context,String initial,String finalSound, int themeResId) {
        super(context, themeResId);
        this.initial = initial;
        this.finalSound = finalSound;
    }


    /**
     * Playback runs later on the handler's thread, not inside the click, so this method returns at
     * once.
     */
    public void playUrl(String value) {
        Handler handler = AppUtils.getHandler();
        SubmitTask submitTask = new SubmitTask(this,value);
        handler.post(submitTask);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.tone1:
                playUrl(tone1Url);
                break;
            case R.id.tone2:
                playUrl(tone2Url);
                break;
            case R.id.tone3:
                playUrl(tone3Url);
                break;
            case R.id.tone4:
                playUrl(tone4Url);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        this.setContentView(R.layout.dialog_tone_card);

        this.toneName1View = findViewById(R.id.title1);
        this.toneName2View = findViewById(R.id.title2);
        this.toneName3View = findViewById(R.id.title3);
        this.toneName4View = findViewById(R.id.title4);
        this.closeView = findViewById(R.id.close);


        this.tone1Button = this.findViewById(R.id.tone1);
        this.tone2Button = this.findViewById(R.id.tone2);
        this.tone3Button = this.findViewById(R.id.tone3);
        this.tone4Button = this.findViewById(R.id.tone4);


        closeView.setOnClickListener(this);
        tone1Button.setOnClickListener(this);
        tone2Button.setOnClickListener(this);
        tone3Button.setOnClickListener(this);
        tone4Button.setOnClickListener(this);

        // The request keys shengMu and yunMu carry the initial and final as they were passed in.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("shengMu", this.initial);
        jsonObject.put("yunMu", this.finalSound);

        WeakHashMap<String, String> headers = new WeakHashMap<>();
        String content = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        SuccessCallback callback = (SuccessCallback) response -> {
            JSONObject json = JSON.parseObject(response);

            try {
                // A missing code makes getInteger return null. Unboxing it throws inside the try,
                // so the catch prints it and no tone is filled.
                int code = json.getInteger("code");
                if (code == 200) {
                    JSONObject data = json.getJSONObject("data");

                    // The tones are filled in order. If one toneObj is missing, the exception
                    // stops the rest, but the tones before it keep their names and addresses.
                    JSONObject toneObj1 = data.getJSONObject("toneObj1");
                    String name1 = toneObj1.getString("name");
                    this.toneName1View.setText(name1);
                    this.tone1Url = toneObj1.getString("url");

                    JSONObject toneObj2 = data.getJSONObject("toneObj2");
                    String name2 = toneObj2.getString("name");
                    this.toneName2View.setText(name2);
                    this.tone2Url = toneObj2.getString("url");

                    JSONObject toneObj3 = data.getJSONObject("toneObj3");
                    String name3 = toneObj3.getString("name");
                    this.toneName3View.setText(name3);
                    this.tone3Url = toneObj3.getString("url");

                    JSONObject toneObj4 = data.getJSONObject("toneObj4");
                    String name4 = toneObj4.getString("name");
                    this.toneName4View.setText(name4);
                    this.tone4Url = toneObj4.getString("url");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // A POST with the JSON body. Only the success callback is given, so a failed request
        // leaves the "" defaults and the layout's titles.
        ApiRequest request = new ApiRequest("/api/1/pinyin/card", headers, null, null, null, callback, null, null, requestBody, null, null);
        request.post();
    }
}
