/*
 * Shows reading material. On code 200 it parses the response with MaterialRecordParser and sets a
 * new ImageAdapter on mRvRead; any other code shows the server's "msg" in a dialog.
 */
package app.ui.learn;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.ImageAdapter;
import app.ui.dialog2.MessageDialogs;
import app.course.parse.MaterialRecordParser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.fragment.LearnFragment;

import java.util.ArrayList;

public class LearnReadCallback implements SuccessCallback {

    public final LearnFragment fragment;

    public LearnReadCallback(LearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        JSONObject object = JSON.parseObject(data);
        // getInteger returns a boxed value, so a response without "code" throws on unboxing before
        // either branch, and nothing in this method catches it.
        int status = object.getInteger("code");
        if (status == 200) {
            BaseDataSet parser = new MaterialRecordParser();
            parser.setData(data);
            ArrayList<DataMap> albums = parser.getItems();
            ImageAdapter contributeAdapter = new ImageAdapter(fragment.getActivity(), albums);
            fragment.mRvRead.setAdapter(contributeAdapter);
        } else {
            MessageDialogs.show(fragment.getActivity(), object.getString("msg"));
        }
    }
}
