/*
 * Handles the first page of live classes. It dismisses the loader, then on code 200 stores the
 * total, parses the items with CourseListParser and installs a new CourseItemAdapter, wired for
 * load-more, on the live class RecyclerView. Other codes show the server's msg text as a long
 * message instead.
 */
package app.ui.learn;

import app.course.parse.CourseListParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.CourseItemAdapter;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.fragment.LiveFragment;

import java.util.ArrayList;

  public class LiveClassResponseCallback implements SuccessCallback {

    public final LiveFragment fragment;

    public LiveClassResponseCallback(LiveFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
      LiveFragment.getLoader(fragment).dismiss();
      JSONObject res = JSON.parseObject(response);
      if (res.getInteger("code") == 200) {
        JSONObject data = res.getJSONObject("data");
        LiveFragment.setAllTotalCount(fragment, Integer.parseInt(data.getString("total")));
        BaseDataSet parser = new CourseListParser();
        parser.data = response;
        ArrayList<DataMap> items = parser.getItems();
        // Each successful first page replaces the adapter, so items appended by earlier load-more
        // pages are dropped.
        LiveFragment.setAllAdapter(fragment, new CourseItemAdapter(fragment.getActivity(), items));
        LiveFragment.getAllAdapter(fragment).setOnLoadMoreListener(fragment, fragment.mRvLiveClass);
        fragment.mRvLiveClass.setAdapter(LiveFragment.getAllAdapter(fragment));
      } else {
        MessageDialogs.showLong( fragment.getActivity(), res.getString("msg"));
      }
    }
  }
