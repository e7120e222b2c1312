/*
 * Handles the first fans page: closes the loading dialog. On code 200 it stores the total count,
 * parses the items and installs a new fans adapter on mRvFans, with the fragment as load-more
 * listener.
 */
package app.ui.learn;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.FansAdapter;
import app.course.parse.FansParser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.fragment.FansFragment;

import java.util.ArrayList;

public class FansResponseCallback implements SuccessCallback {

    public final FansFragment fragment;

    public FansResponseCallback(FansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        // The dialog closes before the code is checked, so it also closes on other codes. Those
        // leave the list unchanged and show no message.
        fragment.dialog.dismiss();
        JSONObject object = JSON.parseObject(data);
        int status = object.getInteger("code");
        if (status == 200) {
            JSONObject object2 = object.getJSONObject("data");
            // totalCount sets the page bounds in FansPagingTask. A "total" that is not numeric
            // makes parseInt throw.
            fragment.totalCount = Integer.parseInt(object2.getString("total"));
            BaseDataSet parser = new FansParser();
            parser.setData(data);
            ArrayList<DataMap> contributors = parser.getItems();
            fragment.fansAdapter = new FansAdapter(fragment.getActivity(), contributors);
            fragment.fansAdapter.setOnLoadMoreListener(fragment, fragment.mRvFans);
            fragment.mRvFans.setAdapter(fragment.fansAdapter);
        }
    }
}
