/*
 * Handles the first page of the fans list. It dismisses the loading dialog, and on code 200 it
 * stores the reported total, parses the items and installs a fresh FollowAdapter wired for
 * load-more on the fans RecyclerView. Any other code closes the dialog and leaves the list
 * untouched.
 */
package app.ui.learn;

import app.course.parse.FansParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.FollowAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.fragment.FansFragment;

import java.util.ArrayList;

  public class FansListResponseCallback implements SuccessCallback {

    public final FansFragment fragment;

    public FansListResponseCallback(FansFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
      fragment.dialog.dismiss();
      JSONObject res = JSON.parseObject(response);
      if (res.getInteger("code") == 200) {
        JSONObject data = res.getJSONObject("data");
        // The total arrives as a string and is parsed here, so a non-numeric value throws before
        // any adapter is built.
        fragment.totalCount = Integer.parseInt(data.getString("total"));
        BaseDataSet parser = new FansParser();
        parser.data = response;
        ArrayList<DataMap> items = parser.getItems();
        fragment.followAdapter = new FollowAdapter(fragment.getActivity(), items);
        fragment.followAdapter.setOnLoadMoreListener(fragment, fragment.mRvFans);
        fragment.mRvFans.setAdapter(fragment.followAdapter);
      }
    }
  }
